/*
 * Push payload pairing a sceneID with data, which is JSON array text rather than a decoded list.
 * The lookup methods decode that text with Gson into Data entries and search them by resourceID.
 * Each lookup decodes the string again, so repeated calls repeat the parsing and hand back new
 * Data objects each time.
 */
package com.aldavia.xtwebadapter.websocket.push;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Objects;

public class InformStartGroupMediaParam extends BaseWssPushParam {

    private String sceneID;

    /**
     * setData replaces the raw text, and later lookups see the new value because nothing is
     * cached.
     */
    private String data;

    public String getSceneID() {
        return sceneID;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {

        return data;
    }

    /**
     * 获取列表
     *
     * @return List<Data>
     */
    public List<Data> getDataList() {
        // Null or empty data yields null rather than an empty list. The JSON literal [] yields an
        // empty list, and malformed JSON makes Gson throw out of this method and out of both
        // lookups.
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the List<Data> element type at runtime, so
            // Gson builds Data objects instead of generic maps.
            return new Gson().fromJson(data, new TypeToken<List<Data>>() {
            }.getType());
        }
    }

    /**
     * 按用户 ID 获取对应数据
     *
     * @return Data
     */
    public Data getDataByUserId(String userId) {
        List<Data> list = getDataList();
        if (list != null && list.size() > 0) {
            for (Data data : list) {
                // The first entry whose resourceID equals userId wins. Objects.equals also lets a
                // null userId match an entry that has no resourceID.
                if (Objects.equals(data.getResourceID(), userId)) {
                    return data;
                }
            }
        }
        return null;
    }

    public String getEncoderSipIdByUserId(String userId) {
        List<Data> list = getDataList();
        if (list != null && list.size() > 0) {
            for (Data data : list) {
                if (Objects.equals(data.getResourceID(), userId)) {
                    // A null result can mean either no matching entry or a match whose
                    // encoderSipID is absent, and callers cannot tell which.
                    return data.getEncoderSipID();
                }
            }
        }
        return null;
    }

    /**
     * One element of the data array. Gson fills fields by their names, so the JSON keys must match
     * them exactly, for example isMP and encoderSipID.
     */
    public static class Data {
        private String resourceID;
        private String resourceType;
        private String mediaGroupID;
        private String encoderSipID;
        /**
         * False when the entry omits it, since this is a primitive boolean.
         */
        private boolean isMP;
        private String channel;
        private String mediaType;
        /**
         * Set to 0 when the entry omits it, since this is a primitive int.
         */
        private int screenIndex;

        public int getScreenIndex() {
            return screenIndex;
        }

        public void setScreenIndex(int screenIndex) {
            this.screenIndex = screenIndex;
        }

        public String getResourceID() {
            return resourceID;
        }

        public void setResourceID(String resourceID) {
            this.resourceID = resourceID;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getMediaGroupID() {
            return mediaGroupID;
        }

        public void setMediaGroupID(String mediaGroupID) {
            this.mediaGroupID = mediaGroupID;
        }

        public String getEncoderSipID() {
            return encoderSipID;
        }

        public void setEncoderSipID(String encoderSipID) {
            this.encoderSipID = encoderSipID;
        }

        public boolean isMP() {
            return isMP;
        }

        public void setMP(boolean MP) {
            isMP = MP;
        }


        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }
    }
}
