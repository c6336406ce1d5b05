/*
 * Push payload for screen labels. screenMemberName holds JSON array text, which
 * getScreenMemberNameList decodes with Gson into entries that each pair a screen index, a member
 * name and an encoder ID. A splitType string comes alongside it.
 */
package com.aldavia.xtwebadapter.websocket.push;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

public class RefreshScreenNameParam extends BaseWssPushParam {
    /**
     * Raw JSON text rather than a decoded list, so it is parsed again on every
     * getScreenMemberNameList call.
     */
    private String screenMemberName;
    private String splitType;

    public String getSplitType() {
        return splitType;
    }

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public void setScreenMemberName(String screenMemberName) {
        this.screenMemberName = screenMemberName;
    }

    public String getScreenMemberName() {
        return screenMemberName;
    }

    public List<ScreenMemberNameBean> getScreenMemberNameList() {
        // Stays null when parsing fails, because malformed JSON is logged and swallowed rather
        // than thrown. A null screenMemberName also yields null, without any log entry.
        List<ScreenMemberNameBean> screenMemberNameList = null;
        try {
            Gson gson = new Gson();
            screenMemberNameList = gson.fromJson(getScreenMemberName(), new TypeToken<List<ScreenMemberNameBean>>() {
            }.getType());
        } catch (Exception ex) {
            Logger.e("getScreenMemberNameList error : " + ex.getMessage());
        }

        return screenMemberNameList;
    }

    /**
     * Element type of the decoded array. All three fields are strings, index included, so a
     * numeric index must be parsed by the caller.
     */
    public static class ScreenMemberNameBean {
        private String index;
        private String memberName;
        private String encoderID;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getEncoderID() {
            return encoderID;
        }

        public void setEncoderID(String encoderID) {
            this.encoderID = encoderID;
        }
    }
}
