/*
 * Parses an XML payload into a group id and two lists of resources, source and destination, each
 * holding a resource id and a receive bitrate. convertFromXML returns null early when the text is
 * empty or mentions neither resource list name. Otherwise it parses with DOCTYPE declarations
 * disallowed where the parser supports that, then walks every src-resource and dst-resource
 * element. The by-id lookups search the resulting lists in order.
 */
package com.aldavia.cloud.meeting.bean;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DecodeSipInfo {
    private static final String GROUPID_ATTRIBUTE = "groupid";
    private static final String SRC_RESOURCES_ATTRIBUTE = "src-resources";
    private static final String DST_RESOURCES_ATTRIBUTE = "dst-resources";
    private static final String SRC_RESOURCE_ATTRIBUTE = "src-resource";
    private static final String DST_RESOURCE_ATTRIBUTE = "dst-resource";
    private static final String RESOURCE_ID_ATTRIBUTE = "resource-id";
    private static final String RECV_BITRATE_ATTRIBUTE = "recv-bitrate";

    /**
     * Set only when the document holds exactly one groupid element.
     */
    private String groupid;

    /**
     * Both lists stay null when no matching elements exist, so readers must check for null as the
     * lookup methods do.
     */
    public List<DecodeSipInfo.SrcResource> src_resources;
    public List<DecodeSipInfo.DstResource> dst_resources;

    public DecodeSipInfo(){}

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * Returns the first resource whose id matches, or null when there is none. TextUtils.equals
     * lets a null id match a resource whose id is null.
     */
    public DecodeSipInfo.SrcResource getSrcResourceById(String resourceId){
        if (src_resources != null) {
            for (DecodeSipInfo.SrcResource resource : src_resources) {
                if (TextUtils.equals(resourceId, resource.getResource_id())) return resource;
            }
        }
        return null;
    }

    public DecodeSipInfo.DstResource getDstResourceById(String resourceId){
        if (dst_resources != null) {
            for (DecodeSipInfo.DstResource resource : dst_resources) {
                if (TextUtils.equals(resourceId, resource.getResource_id())) return resource;
            }
        }
        return null;
    }

    public static DecodeSipInfo convertFromXML(String xml) {
        // The check is a plain substring test on the raw text, so passing it does not guarantee
        // that matching elements exist.
        if (TextUtils.isEmpty(xml)
                || !(xml.contains(SRC_RESOURCES_ATTRIBUTE) || xml.contains(DST_RESOURCES_ATTRIBUTE)))
            return null;
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // 禁止DOCTYPE声明，防止外部实体注入；解析器不支持时忽略
        try {
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception ignored) {
        }
        Document document = null;
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            document = documentBuilder.parse(new ByteArrayInputStream(xml.getBytes()));
        } catch (Exception e) {
            Log.e("convertFromXML", e.getMessage());
        }
        if (document != null) {
            DecodeSipInfo decodeSipInfo = new DecodeSipInfo();

            NodeList groupidNodeList = document.getElementsByTagName(GROUPID_ATTRIBUTE);
            // Zero or several groupid elements leave groupid null.
            if (groupidNodeList.getLength() == 1) {
                decodeSipInfo.groupid = groupidNodeList.item(0).getTextContent();
            }

            // getElementsByTagName searches the whole document in document order, so src-resource
            // elements count wherever they are nested.
            NodeList src_resource_node = document.getElementsByTagName(SRC_RESOURCE_ATTRIBUTE);
            for (int i = 0; i < src_resource_node.getLength(); i++) {
                DecodeSipInfo.SrcResource src_resource = new DecodeSipInfo.SrcResource();
                Node srcResourceNode = src_resource_node.item(i);
                NodeList nodeList = srcResourceNode.getChildNodes();
                for (int j = 0; j < nodeList.getLength(); j++) {
                    Node item = nodeList.item(j);
                    // Only direct element children are read; whitespace text nodes and other nodes
                    // are skipped.
                    if(item.getNodeType() != Node.ELEMENT_NODE)
                        continue;

                    // If a child element repeats, the last one wins.
                    if (RESOURCE_ID_ATTRIBUTE.equals(item.getNodeName())){
                        src_resource.setResource_id(item.getTextContent());
                    }else if (RECV_BITRATE_ATTRIBUTE.equals(item.getNodeName())){
                        // A bitrate that is not a number is stored as 0.
                        src_resource.setRecv_bitrate(getLongValueFromString(item.getTextContent()));
                    }
                }
                if (decodeSipInfo.src_resources == null)
                    decodeSipInfo.src_resources = new ArrayList<>(src_resource_node.getLength());
                decodeSipInfo.src_resources.add(src_resource);
            }

            NodeList dst_resource_node = document.getElementsByTagName(DST_RESOURCE_ATTRIBUTE);
            for (int i = 0; i < dst_resource_node.getLength(); i++) {
                DecodeSipInfo.DstResource dst_resource = new DecodeSipInfo.DstResource();
                Node dstResourceNode = dst_resource_node.item(i);
                NodeList nodeList = dstResourceNode.getChildNodes();
                for (int j = 0; j < nodeList.getLength(); j++) {
                    Node item = nodeList.item(j);
                    if(item.getNodeType() != Node.ELEMENT_NODE)
                        continue;
                    if (RESOURCE_ID_ATTRIBUTE.equals(item.getNodeName())){
                        dst_resource.setResource_id(item.getTextContent());
                    }else if (RECV_BITRATE_ATTRIBUTE.equals(item.getNodeName())){
                        dst_resource.setRecv_bitrate(getLongValueFromString(item.getTextContent()));
                    }
                }
                if (decodeSipInfo.dst_resources == null)
                    decodeSipInfo.dst_resources = new ArrayList<>(dst_resource_node.getLength());
                decodeSipInfo.dst_resources.add(dst_resource);
            }
            // A non-null result is returned even when no resources were found, with both lists
            // left null.
            return decodeSipInfo;
        }
        return null;
    }

    /**
     * Holds the fields both resource kinds share; the two subclasses add nothing and only tell
     * source from destination by type.
     */
    public static class BaseResource{
        private String resource_id;
        private long recv_bitrate;

        public String getResource_id() {
            return resource_id;
        }

        public void setResource_id(String resource_id) {
            this.resource_id = resource_id;
        }

        public long getRecv_bitrate() {
            return recv_bitrate;
        }

        public void setRecv_bitrate(long recv_bitrate) {
            this.recv_bitrate = recv_bitrate;
        }

        @Override
        public String toString() {
            return "Resource{" +
                    "resource_id='" + resource_id + '\'' +
                    ", recv_bitrate=" + recv_bitrate +
                    '}';
        }
    }

    public static class SrcResource extends BaseResource{

    }

    public static class DstResource extends BaseResource{

    }

    /**
     * For example "128" gives 128 and "-5" gives -5, while null, "" or "12a" give 0.
     */
    private static long getLongValueFromString(String value){
        long returnValue = 0;
        try {
            returnValue = Long.parseLong(value);
        }catch (Exception e){
            // 无法解析时返回0
        }
        return returnValue;
    }

    /**
     * Appends the unit to the number, so 128 becomes "128kb/s".
     */
    private static String formatRecvBitrate(long recvBitrate){
        String formatValue = recvBitrate + "kb/s";
        return formatValue;
    }
}
