/*
 * Turns XML text into a list of stream relations. convertXml walks the document event by event
 * with an XmlPullParser. Each relation start tag opens a new ServiceInfo, text inside the four
 * known child tags fills its fields, and the relation end tag appends the entry to the result. The
 * fields are plain strings with accessors and no parsing of their own.
 */
package com.aldavia.xtwebadapter.websocket.push;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ServiceInfo {
    private String toStreamid;
    private String fromResourceid;
    private String fromResourceidChannel;
    private String fromStreamid;

    public String getToStreamid() {
        return toStreamid;
    }

    public void setToStreamid(String toStreamid) {
        this.toStreamid = toStreamid;
    }

    public String getFromResourceid() {
        return fromResourceid;
    }

    public void setFromResourceid(String fromResourceid) {
        this.fromResourceid = fromResourceid;
    }

    public String getFromResourceidChannel() {
        return fromResourceidChannel;
    }

    public void setFromResourceidChannel(String fromResourceidChannel) {
        this.fromResourceidChannel = fromResourceidChannel;
    }

    public String getFromStreamid() {
        return fromStreamid;
    }

    public void setFromStreamid(String fromStreamid) {
        this.fromStreamid = fromStreamid;
    }

    /**
     * Never returns null: on a parse error the exception is printed and the relations finished so
     * far are returned. Example:
     * <relation><to-streamid>7</to-streamid><from-streamid>9</from-streamid></relation> yields one
     * entry with toStreamid 7, fromStreamid 9, and the other two fields null.
     */
    public static List<ServiceInfo> convertXml(String xmlStr) {
        XmlPullParser parser;
        List<ServiceInfo> list = new ArrayList<>();
        try {
            // 生成工厂类实例
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // 获取解析实例
            parser = factory.newPullParser();

            // 设置xml输入源
            StringReader stringReader = new StringReader(xmlStr);
            parser.setInput(stringReader);
            // The relation currently being filled. It is null outside a relation, so text found
            // there is ignored.
            ServiceInfo info = null;
            // Name of the last start tag, which TEXT events use to pick the field. END_TAG clears
            // it, so text after a closing tag is not assigned to anything.
            String nodeName = null;
            // 判断是否读完解析文档
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                int currentEvent = parser.getEventType();
                // 判断解析事件，开始节点
                if (currentEvent == XmlPullParser.START_TAG) {
                    nodeName = parser.getName();
                    if ("relation".equals(nodeName)) {
                        // A new relation start tag before the end tag replaces the open entry,
                        // which is dropped without being added.
                        info = new ServiceInfo();
                    }
                }
                // 判断解析事件  是否值
                else if (parser.getEventType() == XmlPullParser.TEXT) {
                    if (info != null) {
                        String value = parser.getText();
                        // Tags other than these four are ignored, and a repeated tag inside one
                        // relation overwrites the earlier value.
                        if ("to-streamid".equals(nodeName)) {
                            info.setToStreamid(value);
                        } else if ("from-resourceid".equals(nodeName)) {
                            info.setFromResourceid(value);
                        } else if ("from-resourceid-channel".equals(nodeName)) {
                            info.setFromResourceidChannel(value);
                        } else if ("from-streamid".equals(nodeName)) {
                            info.setFromStreamid(value);
                        }
                    }
                }
                // 判断解析事件，结束节点
                else if (parser.getEventType() == XmlPullParser.END_TAG) {
                    // 如果读完一个relation节点，那么在集合中添加一个info对象
                    if ("relation".equals(parser.getName()) && info != null) {
                        // Only a relation that reaches its own end tag is added to the list.
                        list.add(info);
                        // Reset so that text between relations cannot leak into the finished
                        // entry.
                        info = null;
                    }
                    nodeName = null;

                }
                // 解析事件的推进：将解析器向下推进一个节点
                parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
