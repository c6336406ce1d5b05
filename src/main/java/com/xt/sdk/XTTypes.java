/*
 * Declares the data holders and constant groups an SDK uses for configuration, login, messaging,
 * conferences, media formats, resources and friends, all nested as public static classes of one
 * container. Most holders are mutable public-field objects whose toString concatenates their
 * fields and walks any nested list, numbering entries with a running index. Several holders take
 * their defaults from the constant groups: XTPayloadInfo reads XTPayloadValue, XTVideoInfo reads
 * XTVideoFormat and XTCameraIndex, XTAudioInfo reads XTAudioFormat, and XTConferenceInfo reads
 * XTConferenceStartType. XTResourceInfo is the only holder with behavior beyond printing, sorting
 * its nodes in place through their compareTo. The one piece of shared mutable state is
 * XTPayloadValue, whose non-final statics are read each time an XTPayloadInfo is constructed.
 */
package com.xt.sdk;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * XTTypes has no fields or methods of its own; it only groups the nested classes, so code refers
 * to each one as XTTypes.Name or imports it directly.
 */
public class XTTypes {
    /**
     * Holds three endpoint strings that stay null until a caller assigns them; nothing here checks
     * their format.
     */
    public static class XTServerInfo {
        public String httpUrl;
        public String websocketUrl;
        public String coverLoginWebsocketUrl;
        /**
         * Each URL is wrapped in single quotes, so an unset field prints as 'null' rather than
         * being left out.
         */
        @Override
        public String toString() {
            return "XTServerInfo{" +
                    "httpUrl='" + httpUrl + '\'' +
                    ", websocketUrl='" + websocketUrl + '\'' +
                    ", coverLoginWebsocketUrl='" + coverLoginWebsocketUrl + '\'' +
                    '}';
        }
    }

    /**
     * The field initializers read XTPayloadValue when each instance is constructed, so by default
     * both encode and decode video start at 98 and both encode and decode audio start at 8. If
     * code has reassigned those statics beforehand, new instances pick up the new values, while
     * existing instances keep what they were built with.
     */
    public static class XTPayloadInfo {
        public int encodeVideoPayload = XTPayloadValue.VIDEO_H264_98;
        public int encodeAudioPayload = XTPayloadValue.AUDIO_PCMA_8;
        public int decodeVideoPayload = XTPayloadValue.VIDEO_H264_98;
        public int decodeAudioPayload = XTPayloadValue.AUDIO_PCMA_8;

        @Override
        public String toString() {
            return "XTPayloadInfo{" +
                    "encodeVideoPayload=" + encodeVideoPayload +
                    ", encodeAudioPayload=" + encodeAudioPayload +
                    ", decodeVideoPayload=" + decodeVideoPayload +
                    ", decodeAudioPayload=" + decodeAudioPayload +
                    '}';
        }
    }

    /**
     * These payload numbers are public static but not final, so they are not compile-time
     * constants: they cannot serve as switch case labels, and any code can reassign them, which
     * changes the defaults of every XTPayloadInfo created afterwards.
     */
    public static class XTPayloadValue {
        //AudioPayload
        public static int AUDIO_PCMU_0 = 0;
        /**
         * Source order is not numeric order here: 4 is declared before 2, so code scanning these
         * constants should not assume they ascend.
         */
        public static int AUDIO_G723_4 = 4;
        public static int AUDIO_G726_2 = 2;
        public static int AUDIO_PCMA_8 = 8;

        public static int AUDIO_AAC_96 = 96;
        /**
         * The value 104 is shared by AUDIO_PCMU_104 and VIDEO_MDVC_H265_104, so a payload number
         * alone cannot identify a codec; the caller must also know whether it is handling an audio
         * or a video payload.
         */
        public static int AUDIO_PCMU_104 = 104;
        public static int AUDIO_PCMU_105 = 105;
        public static int AUDIO_PCMU_106 = 106;
        public static int AUDIO_PCMU_107 = 107;
        public static int AUDIO_PCMU_108 = 108;
        public static int AUDIO_PCMU_109 = 109;
        public static int AUDIO_PCMU_110 = 110;
        public static int AUDIO_OPUS_111 = 111;
        /**
         * The PCMA entries run consecutively from 115 to 121, just as the PCMU entries above run
         * from 104 to 110, with AUDIO_OPUS_111 sitting between the two ranges.
         */
        public static int AUDIO_PCMA_115 = 115;
        public static int AUDIO_PCMA_116 = 116;
        public static int AUDIO_PCMA_117 = 117;
        public static int AUDIO_PCMA_118 = 118;
        public static int AUDIO_PCMA_119 = 119;
        public static int AUDIO_PCMA_120 = 120;
        public static int AUDIO_PCMA_121 = 121;
        /**
         * The AAC entries from 122 to 128 are consecutive; together with AUDIO_AAC_96 there are
         * eight AAC values in all.
         */
        public static int AUDIO_AAC_122 = 122;
        public static int AUDIO_AAC_123 = 123;
        public static int AUDIO_AAC_124 = 124;
        public static int AUDIO_AAC_125 = 125;
        public static int AUDIO_AAC_126 = 126;
        public static int AUDIO_AAC_127 = 127;
        public static int AUDIO_AAC_128 = 128;


        //VideoPayload
        public static int VIDEO_H264_98 = 98;
        /**
         * The video numbers are 98, 100, 103 and 104; only 104 collides with an audio value.
         */
        public static int VIDEO_H265_100 = 100;
        public static int VIDEO_MDVC_H264_103 = 103;
        public static int VIDEO_MDVC_H265_104 = 104;

    }

    /**
     * Only serverInfo and payloadInfo have no default: both start null and nothing in this class
     * creates them, so a caller must assign them wherever they are needed. Every other field
     * starts with the value written on its declaration.
     */
    public static class XTConfig{
        public XTServerInfo serverInfo;
        public XTPayloadInfo payloadInfo;
        private String localIPAddress;
        public boolean enableNativeRecorder = false;
        public boolean enableAudioDataReceived = false;
        public boolean enableVideoDataReceived = false;
        public boolean enableDecodedAudioDataReceived = false;
        public boolean enableDecodedVideoDataReceived = false;
        /**
         * The receive start port is 40000 and the send start port is 40050, so the two defaults
         * are 50 apart; nothing here checks that ranges derived from them stay apart.
         */
        public int rtpRcvStartPort = 40000;
        public int rtpSendStartPort = 40050;
        public int encoderSipRegisterPort = 20010;
        public int decoderSipRegisterPort = 20020;
        public String sipProxyIp = "";
        public int sipProxyPort = 0;
        public int deviceType = 3;
        /**
         * Only two booleans default to true, this one and enableHardDecoderForVideo; every other
         * enable flag starts false.
         */
        public boolean withDecoderSipID = true;
        public boolean enableJavaAudioPlayer = false;
        public int decoderVideoClarity = 4;
        public boolean enableReportRecvFlowBySipInfo = false;
        public boolean enableReportNetFlowInfo = false;
        public boolean enableHardDecoderForVideo = true;
        public boolean enableOldSceneServiceName = false;
        public boolean enableMediaCodecPlayerForVideo = false;
        /**
         * Unlike the other numeric settings this one carries no unit in its name, and the class
         * applies no range check to it.
         */
        public int maxVideoFrameSizeForMediaCodecPlayer = 30;

        /**
         * Nested serverInfo and payloadInfo are printed through their own toString, or as null
         * when unset; string fields are quoted while numbers and booleans are not.
         */
        @Override
        public String toString() {
            return "XTConfig{" +
                    "serverInfo=" + serverInfo +
                    ", payloadInfo=" + payloadInfo +
                    ", localIPAddress='" + localIPAddress + '\'' +
                    ", enableNativeRecorder=" + enableNativeRecorder +
                    ", enableAudioDataReceived=" + enableAudioDataReceived +
                    ", enableVideoDataReceived=" + enableVideoDataReceived +
                    ", enableDecodedAudioDataReceived=" + enableDecodedAudioDataReceived +
                    ", enableDecodedVideoDataReceived=" + enableDecodedVideoDataReceived +
                    ", rtpRcvStartPort=" + rtpRcvStartPort +
                    ", rtpSendStartPort=" + rtpSendStartPort +
                    ", encoderSipRegisterPort=" + encoderSipRegisterPort +
                    ", decoderSipRegisterPort=" + decoderSipRegisterPort +
                    ", sipProxyIp='" + sipProxyIp + '\'' +
                    ", sipProxyPort=" + sipProxyPort +
                    ", deviceType=" + deviceType +
                    ", withDecoderSipID=" + withDecoderSipID +
                    ", enableJavaAudioPlayer=" + enableJavaAudioPlayer +
                    ", decoderVideoClarity=" + decoderVideoClarity +
                    ", enableReportRecvFlowBySipInfo=" + enableReportRecvFlowBySipInfo +
                    ", enableReportNetFlowInfo=" + enableReportNetFlowInfo +
                    ", enableHardDecoderForVideo=" + enableHardDecoderForVideo +
                    ", enableOldSceneServiceName=" + enableOldSceneServiceName +
                    ", enableMediaCodecPlayerForVideo=" + enableMediaCodecPlayerForVideo +
                    ", maxVideoFrameSizeForMediaCodecPlayer=" + maxVideoFrameSizeForMediaCodecPlayer +
                    '}';
        }
    }

    /**
     * Video sources for XTMedia.switchVideoRecorder(int, int).
     */
    public static class XTVideoRecorderType {
        /**
         * Only one source value exists, 0, so any other number passed as a source has no named
         * meaning in this class.
         */
        public static final int XTVideoSource_Camera_YUV = 0;
    }

    /**
     * XTVideoInfo's constructor uses XT_FRONT_CAMERA, value 1, as its default cameraIndex.
     */
    public static class XTCameraIndex{
        public static final int XT_BACK_CAMERA = 0;
        public static final int XT_FRONT_CAMERA = 1;
    }

    /**
     * Success is zero and the single error code is minus one, so callers can test either equality
     * with RET_OK or a negative result.
     */
    public static class ReturnValue {
        public static final int RET_OK = 0;
        public static final int RET_ERR = -1;
    }

    /**
     * Mixes static result codes with instance login data: 0 marks success and each failure reason
     * is a distinct negative number from -1 to -5, but no instance field stores a code, so the
     * result must travel separately from the object.
     */
    public static class XTLoginInfo {
        public static final int CODE_SUCCESS_AS_NO_REASON = 0;
        public static final int CODE_FAIL_AS_NO_REASON = -1;
        public static final int CODE_FAIL_AS_NO_NETWORK = -2;
        public static final int CODE_FAIL_AS_TIMEOUT = -3;
        public static final int CODE_FAIL_AS_PASSWORD_ERROR = -4;
        public static final int CODE_FAIL_AS_USER_NAME_ERROR = -5;

        public String userID;
        public String userName;
        public String tokenKey;
        /**
         * Prints the three fields in declaration order, joined by ", " and unquoted, so a null
         * field shows as the text null.
         */
        @Override
        public String toString() {
            String msg;
            msg = "userID=" + userID;
            msg += ", userName=" + userName;
            msg += ", tokenKey=" + tokenKey;
            return msg;
        }
    }

    /**
     * splitType is kept as a String, and each member entry's index is a String too, so neither is
     * range-checked here.
     */
    public static class XTScreenInfo {
        public String splitType;
        public List<XTScreenMemberNameInfo> screenMemberName;
        public static class XTScreenMemberNameInfo {
            public String index;
            public String memberID;
            public String memberName;
            public String encoderID;
            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", memberID=" + memberID;
                msg += ", memberName=" + memberName;
                msg += ", encoderID=" + encoderID;
                return msg;
            }
        }
        /**
         * Starts with splitType and appends each list entry with its position, e.g. two entries
         * give "splitType=X, screenMemberName[0]=..., screenMemberName[1]=..."; a null or empty
         * list adds nothing after splitType.
         */
        @Override
        public String toString() {
            String msg;
            msg = "splitType=" + splitType;
            if (screenMemberName != null) {
                int i = 0;
                for (XTScreenMemberNameInfo item : screenMemberName) {
                    msg += ", screenMemberName[" + i + "]=" + item.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Carries the same fields as XTIFrame plus sipId; neither class overrides toString, so
     * printing one gives Object's default class-name-and-hash form.
     */
    public static class XTMediaMsg {
        public String sipId;
        public int payload;
        public int width;
        public int height;
        public String type;
        public String streamId;
    }

    /**
     * Keeps payload, size, type and streamId for a frame but, unlike XTMediaMsg, has no sipId.
     */
    public static class XTIFrame {
        public int payload;
        public int width;
        public int height;
        public String type;
        public String streamId;
    }

    /**
     * resources may be null; both sortByOnline variants check for that and then do nothing.
     */
    public static class XTResourceInfo {
        public String subscribeID;
        public List<XTResourceNode> resources;

        /**
         * Implementing Comparable lets Collections.sort order nodes without a separate Comparator;
         * the ordering reads only isOnline and resourceName.
         */
        public static class XTResourceNode implements Comparable<XTResourceNode>{
            public String busStatus;
            public String deviceType;
            public boolean isOnline;
            public String parentId;
            public boolean isChecked;
            public String resourceID;
            public String resourceName;
            public String resourceType;

            // Online nodes come first; nodes with the same online state are ordered by name
            @Override
            public int compareTo(XTResourceNode v2) {
                // When both nodes are online the names decide through String.compareTo, which
                // compares UTF-16 code units, so uppercase sorts before lowercase: "Zed" comes
                // before "alpha".
                if (isOnline && v2.isOnline) {
                    return resourceName.compareTo(v2.resourceName);
                }
                else {
                    // With mixed states the online node is always smaller. Example: online "b",
                    // offline "a" and online "a" sort to online "a", online "b", offline "a".
                    if (isOnline) {
                        return -1;
                    }else if (v2.isOnline) {
                        return 1;
                    }else {
                        // Both offline also falls back to the names. Any path that reaches
                        // String.compareTo needs a non-null resourceName on both nodes, or a
                        // NullPointerException is thrown; two nodes with the same online state and
                        // name compare as 0.
                        return resourceName.compareTo(v2.resourceName);
                    }
                }
            }

            /**
             * isChecked is printed last even though it is declared before resourceID.
             */
            @Override
            public String toString() {
                String msg;
                msg = "busStatus=" + busStatus;
                msg += ", deviceType=" + deviceType;
                msg += ", isOnline=" + isOnline;
                msg += ", parentId=" + parentId;
                msg += ", resourceID=" + resourceID;
                msg += ", resourceName=" + resourceName;
                msg += ", resourceType=" + resourceType;
                msg += ", isChecked=" + isChecked;
                return msg;
            }
        }

        /**
         * Sorts this object's own list in place. Collections.sort is stable, so nodes that compare
         * as 0 keep their relative order, and the list must be modifiable or the sort throws
         * UnsupportedOperationException.
         */
        public void sortByOnline() {
            if (resources != null) {
                Collections.sort(resources);
            }
        }

        /**
         * Static form for a list not wrapped in an XTResourceInfo; it applies the same null check
         * and the same in-place ordering.
         */
        public static void sortByOnline(List<XTResourceNode> resources) {
            if (resources != null) {
                Collections.sort(resources);
            }
        }

        /**
         * Each resource is appended as "resources[i]=..." with i counted from 0; a null list
         * leaves only the subscribeID part.
         */
        @Override
        public String toString() {
            String msg;
            msg = "subscribeID=" + subscribeID;
            if (resources != null) {
                int i = 0;
                for (XTResourceNode resource : resources) {
                    msg += ", resources[" + i + "]=" + resource.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Every department field, including usercount, is a String, so counts arrive as text and are
     * not parsed here.
     */
    public static class XTDepartmentInfo {
        public String subscribeID;
        public List<XTDepartmentNode> nodes;

        public static class XTDepartmentNode{
            public String departmentid;
            public String name;
            public String parentid;
            public String usercount;

            @Override
            public String toString() {
                String msg;
                msg = "departmentid=" + departmentid;
                msg += ", name=" + name;
                msg += ", parentid=" + parentid;
                msg += ", usercount=" + usercount;
                return msg;
            }
        }

        /**
         * Walks nodes in list order and numbers them from 0; a null or empty list prints only
         * subscribeID.
         */
        @Override
        public String toString() {
            String msg;
            msg = "subscribeID=" + subscribeID;
            if (nodes != null) {
                int i = 0;
                for (XTDepartmentNode node : nodes) {
                    msg += ", nodes[" + i + "]=" + node.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Holds two independent lists, members and screenMembers, and either may be null; nothing here
     * keeps them consistent with each other.
     */
    public static class XTConferenceDetail{
        public String operatorID;
        public String sceneID;
        public String sceneName;
        public String sceneType;
        public String conferenceMode;
        public String description;
        /**
         * IsConfMuted, with a capital I, is a separate flag from isAllMuted below; this class
         * never derives one from the other.
         */
        public boolean IsConfMuted;

        public boolean isDiscuss;
        public boolean isAllMuted;
        public boolean isPaused;
        public List<XTConferenceMember> members;

        public String mediaType;
        public static class XTConferenceMember {
            public boolean audioAbility;
            public boolean isChecked;
            public String index;
            public boolean isBroadCast;
            public boolean isChairManSetAudio;
            public boolean isChairManSetMicrophone;
            public boolean isChairManSetVideo;
            public boolean isJoinWhiteBoard;
            public boolean isShare;
            public boolean isSpeak;
            public boolean isShareVideo;
            public String role;
            public String status;
            public String userID;
            public String userName;
            public boolean microphoneAbility;
            public boolean videoAbility;

            public String resourceType;
            public String decoderID;
            public String encoderID;
            public String encoderSipID;

            /**
             * Prints all 21 member fields, quoting string fields and leaving booleans bare, in an
             * order that differs from declaration order.
             */
            @Override
            public String toString() {
                return "XTConferenceMember{" +
                        "index='" + index + '\'' +
                        ", isBroadCast=" + isBroadCast +
                        ", isChairManSetAudio=" + isChairManSetAudio +
                        ", isChairManSetMicrophone=" + isChairManSetMicrophone +
                        ", isChairManSetVideo=" + isChairManSetVideo +
                        ", isJoinWhiteBoard=" + isJoinWhiteBoard +
                        ", isShare=" + isShare +
                        ", isShareVideo=" + isShareVideo +
                        ", isSpeak=" + isSpeak +
                        ", role='" + role + '\'' +
                        ", status='" + status + '\'' +
                        ", userID='" + userID + '\'' +
                        ", userName='" + userName + '\'' +
                        ", resourceType='" + resourceType + '\'' +
                        ", videoAbility=" + videoAbility +
                        ", audioAbility=" + audioAbility +
                        ", microphoneAbility=" + microphoneAbility +
                        ", isChecked=" + isChecked +
                        ", decoderID='" + decoderID + '\'' +
                        ", encoderID='" + encoderID + '\'' +
                        ", encoderSipID='" + encoderSipID + '\'' +
                        '}';
            }
        }

        /**
         * screenMembers is declared between the nested classes, which has no effect on how it is
         * accessed.
         */
        public List<XTLayoutMember> screenMembers;
        /**
         * screenIndex here is an int, whereas XTScreenMemberNameInfo keeps its index as a String.
         */
        public static class XTLayoutMember{
            public int screenIndex;
            public String userID;
            public String userName;

            @Override
            public String toString() {
                String msg;
                msg = "screenIndex=" + screenIndex;
                msg += ", userID=" + userID;
                msg += ", userName=" + userName;
                return msg;
            }
        }

        /**
         * Prints the scene fields and both lists, but leaves out conferenceMode, isDiscuss,
         * isAllMuted and isPaused, so those values never appear in output from this method.
         */
        @Override
        public String toString() {
            String msg;
            msg = "operatorID=" + operatorID;
            msg += ", sceneID=" + sceneID;
            msg += ", sceneName=" + sceneName;
            msg += ", sceneType=" + sceneType;
            msg += ", mediaType=" + mediaType;
            msg += ", description=" + description;
            msg += ", IsConfMuted=" + IsConfMuted;
            if (members != null) {
                int i = 0;
                for (XTConferenceMember member : members) {
                    msg += ", members[" + i + "]=" + member.toString();
                    i++;
                }
            }
            if (screenMembers != null) {
                int i = 0;
                for (XTLayoutMember member : screenMembers) {
                    msg += ", screenMembers[" + i + "]=" + member.toString();
                    i++;
                }
            }

            return msg;
        }
    }

    /**
     * The codes are distinct and range from 0x100001 to 0x100026, with no code from 0x10001A to
     * 0x10001F; declaration order does not follow numeric order, so a new code must be checked
     * against the whole list rather than just the last line.
     */
    public static class XTMsgType{
        /**
         * protected, so only code in com.xt.sdk or subclasses of XTMsgType can name this code,
         * while every other code here is public.
         */
        protected static final int XT_MSG_TYPE_COVER_LOGIN_RESULT = 0x100002;
        public static final int XT_MSG_TYPE_OTHER_WS_MESSAGE = 0x100001;
        public static final int XT_MSG_TYPE_COVER_LOGOUT = 0x100003;
        public static final int XT_MSG_TYPE_REFRESH_SCREEN_NAME = 0x100004;
        public static final int XT_MSG_TYPE_TOKEN_EXPIRE = 0x100005;
        public static final int XT_MSG_TYPE_BUSINESS_STATUS = 0x100006;
        public static final int XT_MSG_TYPE_CONFERENCE_DETAIL = 0x100007;
        public static final int XT_MSG_TYPE_CONFERENCE_STOPPED = 0x100008;


        public static final int XT_MSG_TYPE_DEPARTMENT_LIST = 0x100009;
        public static final int XT_MSG_TYPE_INFORM_ADD_RESOURCE_STATUS = 0x10000A;
        public static final int XT_MSG_TYPE_INFORM_REFRESH_RESOURCE_STATUS = 0x10000B;
        public static final int XT_MSG_TYPE_INFORM_SHOW_REMIND = 0x10000C;
        public static final int XT_MSG_TYPE_INFORM_SHOW_MESSAGE = 0x10000D;

        public static final int XT_MSG_TYPE_ENCODER_SIP_INVITE = 0x10000E;
        /**
         * The BYE and INVITE codes interleave: encoder BYE 0x100010 lies between decoder INVITE
         * 0x10000F and decoder BYE 0x100011.
         */
        public static final int XT_MSG_TYPE_ENCODER_SIP_BYE = 0x100010;
        public static final int XT_MSG_TYPE_DECODER_SIP_INVITE = 0x10000F;
        public static final int XT_MSG_TYPE_DECODER_SIP_BYE = 0x100011;

        public static final int XT_MSG_TYPE_IFRAME_RECEIVED = 0x100012;
        public static final int XT_MSG_TYPE_INFORM_START_GROUP_MEDIA = 0x100013;
        public static final int XT_MSG_TYPE_INFORM_STOP_GROUP_MEDIA = 0x100014;
        public static final int XT_MSG_TYPE_INFORM_VOICE_REMIND = 0x100015;
        public static final int XT_MSG_TYPE_INFORM_FRIEND_NOTIFY = 0x100016;
        public static final int XT_MSG_TYPE_INFORM_AGREE_FRIEND_NOTIFY = 0x100017;

        public static final int XT_MSG_TYPE_SIP_REGISTER_FAILED = 0x100018;
        public static final int XT_MSG_TYPE_INFORM_STOP_MEDIA_BY_LOCAL = 0x100019;

        public static final int XT_MSG_TYPE_DECODE_SIP_INFO = 0x100020;
        public static final int XT_MSG_TYPE_DECODE_MEDIA_RELATION = 0x100021;
        public static final int XT_MSG_TYPE_DECODE_MEDIA_INFO = 0x100022;
        public static final int XT_MSG_TYPE_DECODE_MEDIA_CLOSED = 0x100023;

        public static final int XT_MSG_TYPE_PUSH_NET_FLOW_INFO = 0x100025;

        /**
         * Declared after 0x100025 but valued 0x100024, it fills the gap left in the sequence
         * above.
         */
        public static final int XT_MSG_TYPE_SIP_REGISTER_SUCCESS = 0x100024;
        public static final int XT_MSG_TYPE_PULL_NET_FLOW_INFO = 0x100026;
    }

    /**
     * status is a plain int that nothing restricts to the three constants, so any value a caller
     * assigns is kept.
     */
    public static class XTBusinessStatus {
        public static final int WEB_SOCKET_CONNECT = 0;
        public static final int WEB_SOCKET_RECONNECT = 1;
        public static final int WEB_SOCKET_DISCONNECT = 2;
        public int status;
    }

    /**
     * Values rise from LOG_ALL at 0 to LOG_FATAL at 5, one step apart.
     */
    public static class XTLogLevel{
        public static final int LOG_ALL = 0;
        public static final int LOG_DEBUG = 1;
        public static final int LOG_INFO = 2;
        public static final int LOG_WARN = 3;
        public static final int LOG_ERROR = 4;
        public static final int LOG_FATAL = 5;
    }

    /**
     * closeTime is an int whose unit this class does not fix.
     */
    public static class XTRemindInfo{
        public int closeTime;
        public String text;

        @Override
        public String toString() {
            String msg;
            msg = "closeTime=" + closeTime;
            msg += ", text=" + text;
            return msg;
        }
    }

    /**
     * buttons is left out of the output entirely when null and otherwise printed with
     * List.toString brackets, e.g. ", buttons=[OK, Cancel]".
     */
    public static class XTShowMessageInfo{
        public String msgId;
        public String text;
        public String title;
        public String content;
        public List<String> buttons;
        @Override
        public String toString() {
            String msg;
            msg = "msgId=" + msgId;
            msg += ", text=" + text;
            msg += ", title=" + title;
            msg += ", content=" + content;
            if (buttons != null) {
                msg += ", buttons=" + buttons.toString();
            }
            return msg;
        }
    }

    /**
     * The constructor fills every String field and the member list, so a fresh instance prints no
     * null values until a caller sets one back to null.
     */
    public static class XTConferenceInfo {
        public String sceneID;
        public String sceneName;
        public String description;
        public boolean isMediaProcessing;
        public boolean needPassword;
        public String operatorName;
        public String startType; //即开immediately 或 预约arrange
        public String mediaType;
        public String password;
        public String arrangeTime;
        public String arrangeLength;
        public String createTime;
        public boolean microphoneDisabled;
        /**
         * protected, so only code in com.xt.sdk or subclasses can change it; the constructor sets
         * it to false.
         */
        protected boolean isInspireConference;

        public List<XTConferenceMemberInfo> members;

        /**
         * arrangeLength is a String here, defaulting to "30", while XTArrangeConferenceDetail
         * keeps arrangeLength as an int, so moving data between them needs a conversion.
         */
        public XTConferenceInfo() {
            sceneID = "";
            sceneName = "";
            description = "";
            isMediaProcessing = true;
            operatorName = "";
            // members starts as an empty ArrayList, so callers can add to it without a null check.
            members = new ArrayList<XTConferenceMemberInfo>();
            // The default comes from XTConferenceStartType.immediateConference, the string
            // "immediately".
            startType = XTConferenceStartType.immediateConference;
            mediaType = "VideoAndAudio";
            needPassword = false;
            password = "";
            arrangeTime = "";
            arrangeLength = "30";
            microphoneDisabled = false;
            createTime = "";
            isInspireConference = false;
        }

        public static class XTConferenceMemberInfo{
            public int index;
            public String userID;
            public String userName;
            protected boolean isInspireConference;

            /**
             * Only this constructor sets isInspireConference explicitly; the four-argument one
             * relies on Java's default false, so both produce the same value.
             */
            public XTConferenceMemberInfo() {
                isInspireConference =false;
            }

            /**
             * index, userID, userName and resourceType are stored as given, with no validation.
             */
            public XTConferenceMemberInfo(int index, String userID, String userName, String resourceType) {
                this.index = index;
                this.userID = userID;
                this.userName = userName;
                this.resourceType = resourceType;
            }

            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", userID=" + userID;
                msg += ", userName=" + userName;
                msg += ", resourceType=" + resourceType;
                return msg;
            }
            /**
             * Declared after toString; field position in the class does not affect access.
             */
            public String resourceType;
        }

        /**
         * Leaves out password, arrangeTime, arrangeLength, createTime, microphoneDisabled and
         * isInspireConference; members are appended as "members[i]=..." counted from 0.
         */
        @Override
        public String toString() {
            String msg = "";

            msg += "sceneID=" + sceneID;
            msg += ", sceneName=" + sceneName;
            msg += ", description=" + description;
            msg += ", isMediaProcessing=" + isMediaProcessing;
            msg += ", operatorName=" + operatorName;
            msg += ", needPassword=" + needPassword;
            msg += ", startType=" + startType;
            msg += ", mediaType=" + mediaType;

            if (members != null) {
                int i = 0;
                for (XTConferenceMemberInfo member : members) {
                    msg += ", members[" + i + "]=" + member.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * startType holds one of these two strings; nothing enforces it, so any other string is kept
     * as given.
     */
    public static class XTConferenceStartType {
        public static final String immediateConference = "immediately";
        public static final String arrangeConference = "arrange";
    }

    /**
     * The only format constant here, used as XTVideoInfo's default format.
     */
    public static class XTVideoFormat {
        public static final int VIDEO_H264 = 4097;
    }

    /**
     * cameraSurfaceHolder and surfaceTexture are not set by the constructor and start null, so a
     * caller must supply whichever one it needs.
     */
    public static class XTVideoInfo {
        public int format;
        public int width;
        public int height;
        public int fps;
        public int kbpsBitRate;
        public int qp;
        public int cameraIndex;
        public SurfaceHolder cameraSurfaceHolder;
        public boolean enableHardEncode;
        public boolean isLandscape;
        public boolean enableScale;
        public SurfaceTexture surfaceTexture;

        /**
         * Defaults are H264 at 1920 by 1080, 20 fps and 1024 in kbpsBitRate, with qp 0, the front
         * camera, hardware encoding on, landscape on and scaling off.
         */
        public XTVideoInfo() {
            format = XTVideoFormat.VIDEO_H264;
            width = 1920;
            height = 1080;
            cameraIndex = XTCameraIndex.XT_FRONT_CAMERA;
            fps = 20;
            qp = 0;
            kbpsBitRate = 1024;
            enableHardEncode = true;
            isLandscape = true;
            enableScale = false;
        }
    }

    /**
     * AUDIO_UNKNOWN is -1, outside the non-negative values of the known formats.
     */
    public static class XTAudioFormat {
        public static final int AUDIO_AAC = 0;
        public static final int AUDIO_G711A = 1;
        public static final int AUDIO_UNKNOWN = -1;
    }

    public static class XTAudioInfo {
        public int format;
        public int sampleRate;
        public int channel;
        public int bits;

        /**
         * Defaults to G711A at 8000 Hz, one channel, 16 bits; raw samples at these settings come
         * to 8000 × 1 × 16 = 128000 bits, or 16000 bytes, per second.
         */
        public XTAudioInfo() {
            format = XTAudioFormat.AUDIO_G711A;
            sampleRate = 8000;
            channel = 1;
            bits = 16;
        }

        @Override
        public String toString() {
            return "XTAudioInfo{" +
                    "format=" + format +
                    ", sampleRate=" + sampleRate +
                    ", channel=" + channel +
                    ", bits=" + bits +
                    '}';
        }
    }

    /**
     * Every field, including responseCode and returnValue, is a String, and data stays as text
     * that this class does not decode into any type.
     */
    public static class XTHttpResponse {
        public String responseCode;
        public String responseDesc;
        public String returnValue;
        public String data;

        @Override
        public String toString() {
            String msg;
            msg = "responseCode=" + responseCode;
            msg += ", responseDesc=" + responseDesc;
            msg += ", returnValue=" + returnValue;
            msg += ", data=" + data;
            return msg;
        }
    }

    /**
     * The only list wrapper here with no count field; the list size is the sole count.
     */
    public static class XTInProgressConferenceListInfo {
        public List<XTInProgressConferenceListItem> list;
        public static class XTInProgressConferenceListItem implements Serializable {
            public String sceneName;
            public String chairmanName;
            public String sceneID;
            public String description;
            public String chairmanID;
            public String beginTime;
            @Override
            public String toString() {
                String msg;
                msg = "sceneName=" + sceneName;
                msg += ", chairmanName=" + chairmanName;
                msg += ", sceneID=" + sceneID;
                msg += ", description=" + description;
                msg += ", chairmanID=" + chairmanID;
                msg += ", beginTime=" + beginTime;
                return msg;
            }
        }

        /**
         * Unlike the other list printers this one puts each entry on its own line ending in "\n",
         * and returns an empty string when the list is null or empty.
         */
        @Override
        public String toString() {
            String msg = "";
            if (list != null) {
                int i = 0;
                for (XTInProgressConferenceListItem item : list) {
                    msg += "list[" + i + "]=" + item.toString() + "\n";
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * The class and its nested types are Serializable, but Java serialization of a detail succeeds
     * only if the runtime List held in members is serializable too, as ArrayList is.
     */
    public static class XTInProgressConferenceDetail implements Serializable{
        public String sceneID;
        public String sceneName;
        public String description;
        public boolean isMediaProcessing;
        public boolean isPaused;
        public XTChairmanInfo chairman;
        public String beginTime;
        public List<XTInProgressConferenceMemberInfo> members;
        /**
         * A separate type from the two other XTChairmanInfo classes in this file, despite
         * identical fields; only this one is Serializable, and none of them can be assigned to
         * another.
         */
        public static class XTChairmanInfo implements Serializable {
            public String userID;
            public String userName;
            @Override
            public String toString() {
                String msg;
                msg = "userName=" + userName;
                msg += ", userID=" + userID;
                return msg;
            }
        }
        public static class XTInProgressConferenceMemberInfo implements Serializable {
            public String status;
            public String role;
            public String userID;
            public String userName;
            @Override
            public String toString() {
                String msg;
                msg = "userName=" + userName;
                msg += ", userID=" + userID;
                msg += ", role=" + role;
                msg += ", status=" + status;
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg = "";
            msg += "sceneID=" + sceneID;
            msg += ", sceneName=" + sceneName;
            msg += ", description=" + description;
            msg += ", beginTime=" + beginTime;
            msg += ", isMediaProcessing=" + isMediaProcessing;
            msg += ", isPaused=" + isPaused;
            // A null chairman still prints the key with empty text, "chairman=", whereas
            // XTHistoryConferenceDetail omits the key entirely.
            msg += ", chairman=" + (chairman != null ? chairman.toString() : "");
            if (members != null) {
                int i = 0;
                for (XTInProgressConferenceMemberInfo member : members) {
                    msg += ", members[" + i + "]=" + member.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * totalCount is an independent field; nothing here ties it to list.size(), so it can differ
     * from the number of items actually held.
     */
    public static class XTHistoryConferenceListInfo {
        public int totalCount;
        public List<XTHistoryConferenceListItem> list;
        /**
         * Not Serializable, unlike XTInProgressConferenceDetail.XTChairmanInfo.
         */
        public static class XTChairmanInfo {
            public String userID;
            public String userName;

            @Override
            public String toString() {
                String msg;
                msg = "userName=" + userName;
                msg += ", userID=" + userID;
                return msg;
            }
        }
        public static class XTHistoryConferenceListItem {
            public String sceneID;
            public String sceneName;
            public String description;
            public String confMode;
            public boolean isVideo;
            public String beginTime;
            public String endTime;
            public boolean isMediaProcessing;
            public XTChairmanInfo chairman;

            @Override
            public String toString() {
                String msg;
                msg = "sceneID=" + sceneID;
                msg += ", sceneName=" + sceneName;
                msg += ", description=" + description;
                msg += ", confMode=" + confMode;
                msg += ", isVideo=" + isVideo;
                msg += ", beginTime=" + beginTime;
                msg += ", endTime=" + endTime;
                msg += ", isMediaProcessing=" + isMediaProcessing;
                // A null chairman prints as "chairman=" with nothing after it.
                msg += ", chairman=" + (chairman != null ? chairman.toString() : "");
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg;
            msg = "totalCount=" + totalCount;
            if (list != null) {
                int i = 0;
                for (XTHistoryConferenceListItem item : list) {
                    msg += ", list[" + i + "]=" + item.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Its XTChairmanInfo is declared inside this class and is not the same type as the other
     * chairman classes.
     */
    public static class XTHistoryConferenceDetail {
        public String beginTime;
        public String description;
        public String sceneID;
        public String sceneName;
        public String endTime;
        public boolean isMediaProcessing;
        public List<XTHistoryConferenceMemberInfo> members;
        public static class XTHistoryConferenceMemberInfo {
            public String userName;
            public String userID;
            public int index;

            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", userName=" + userName;
                msg += ", userID=" + userID;
                return msg;
            }
        }

        public static class XTChairmanInfo {
            public String userID;
            public String userName;


            @Override
            public String toString() {
                String msg;
                msg = "userName=" + userName;
                msg += ", userID=" + userID;
                return msg;
            }
        }
        /**
         * Declared after its nested type; this field is the only place
         * XTHistoryConferenceDetail.XTChairmanInfo is used.
         */
        public XTChairmanInfo chairman;

        @Override
        public String toString() {
            String msg = "";

            msg += "sceneName=" + sceneName;
            msg += ", sceneID=" + sceneID;
            msg += ", description=" + description;
            msg += ", beginTime=" + beginTime;
            msg += ", endTime=" + endTime;
            msg += ", isMediaProcessing=" + isMediaProcessing;
            // With a null chairman the key is skipped altogether rather than printed empty.
            if (chairman != null){
                msg += ", chairman=" + chairman.toString();
            }

            if (members != null) {
                int i = 0;
                for (XTHistoryConferenceMemberInfo item : members) {
                    msg += ", members[" + i + "]=" + item.toString();
                    i++;
                }
            }

            return msg;
        }
    }

    /**
     * totalCount is stored apart from list and can differ from its size.
     */
    public static class XTArrangeConferenceListInfo {
        public int totalCount;
        public List<XTArrangeConferenceListItem> list;
        public static class XTArrangeConferenceListItem implements Serializable {
            public String sceneID;
            public String sceneName;
            public String arrangeTime;
            @Override
            public String toString() {
                String msg = "";
                msg += "sceneID=" + sceneID;
                msg += ", sceneName=" + sceneName;
                msg += ", arrangeTime=" + arrangeTime;
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg = "";
            msg += "totalCount=" + totalCount;
            if (list != null) {
                int i = 0;
                for (XTArrangeConferenceListItem item : list) {
                    msg += ", list[" + i + "]=" + item.toString();
                    i++;
                }
            }

            return msg;
        }
    }

    /**
     * arrangeLength is an int here, unlike the String in XTConferenceInfo; microphoneAbility is a
     * String here, while XTConferenceMember keeps a boolean of the same name.
     */
    public static class XTArrangeConferenceDetail {
        public String createTime;
        public String arrangeTime;
        public int arrangeLength;
        public String sceneID;
        public String sceneName;
        public String creatorName;
        public String description;
        public String schemeID;
        public String mediaType;
        public String microphoneAbility;
        public String pwd;
        @Override
        public String toString() {
            return "XTArrangeConferenceDetail{" +
                    "createTime='" + createTime + '\'' +
                    ", arrangeTime='" + arrangeTime + '\'' +
                    ", arrangeLength=" + arrangeLength +
                    ", sceneID='" + sceneID + '\'' +
                    ", sceneName='" + sceneName + '\'' +
                    ", creatorName='" + creatorName + '\'' +
                    ", description='" + description + '\'' +
                    ", schemeID='" + schemeID + '\'' +
                    ", mediaType='" + mediaType + '\'' +
                    ", microphoneAbility='" + microphoneAbility + '\'' +
                    ", pwd='" + pwd + '\'' +
                    '}';
        }
    }

    /**
     * Items are Serializable but this wrapper is not, so only individual items can go through Java
     * serialization.
     */
    public static class XTConferenceGroupListInfo{
        public int totalCount;
        public List<XTConferenceGroupListItem> list;

        public static class XTConferenceGroupListItem implements Serializable{
            public String groupName;
            public String groupType;
            public String groupID;
            public String creatorID;
            public String creatorName;
            public String description;
            public String sceneID;
            public String createDate;

            @Override
            public String toString() {
                String msg = "";
                msg += "groupName=" + groupName;
                msg += ", groupType=" + groupType;
                msg += ", groupID=" + groupID;
                msg += ", creatorID=" + creatorID;
                msg += ", creatorName=" + creatorName;
                msg += ", description=" + description;
                msg += ", sceneID=" + sceneID;
                msg += ", createDate=" + createDate;
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg = "";
            msg += "totalCount=" + totalCount;
            if (list != null) {
                int i = 0;
                for (XTConferenceGroupListItem item : list) {
                    msg += ", list[" + i + "]=" + item.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Its nested XTConferenceGroupUserInfo holds userName, while the same-named type in
     * XTConferenceGroupInfo holds isSpectator instead; the two are distinct types.
     */
    public static class XTConferenceGroupDetail{
        public String groupName;
        public String description;
        public String password;
        public String groupID;
        public String creatorID;
        public boolean isDefaultScheme;
        public boolean needPassword;

        public List<XTConferenceGroupUserInfo> meetingUsers;

        public static class XTConferenceGroupUserInfo{
            public int index;
            public String userName;
            public String userID;

            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", userName=" + userName;
                msg += ", userID=" + userID;
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg;
            msg = "groupName=" + groupName;
            msg += ", description=" + description;
            msg += ", password=" + password;
            msg += ", groupID=" + groupID;
            msg += ", creatorID=" + creatorID;
            msg += ", isDefaultScheme=" + isDefaultScheme;
            msg += ", needPassword=" + needPassword;
            if (meetingUsers != null) {
                int i = 0;
                for (XTConferenceGroupUserInfo info : meetingUsers) {
                    msg += ", meetingUsers[" + i + "]=" + info.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * Defaults: description and schemeID are empty, password has a fixed non-empty default,
     * confMod is "Discuss", and both member lists start null until assigned.
     */
    public static class XTConferenceGroupInfo{
        public String groupName;
        public String description = "";
        public String groupID;
        public String schemeID = "";
        public boolean isDefaultScheme;
        public boolean needPassword;
        public String password = "1234";
        public String confMod = "Discuss";

        public List<XTConferenceGroupUserInfo> meetingUsers;
        public List<XTConferenceGroupDeviceInfo> meetingDevices;

        public static class XTConferenceGroupUserInfo{
            public int index;
            public String userID;
            /**
             * isSpectator is a String, not a boolean, so its value is kept as text.
             */
            public String isSpectator;

            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", userID=" + userID;
                msg += ", isSpectator=" + isSpectator;
                return msg;
            }
        }

        public static class XTConferenceGroupDeviceInfo{
            public int index;
            public String deviceID;

            @Override
            public String toString() {
                String msg;
                msg = "index=" + index;
                msg += ", deviceID=" + deviceID;
                return msg;
            }
        }

        /**
         * Prints users and devices as separate numbered sequences, each counted from 0, and skips
         * either list when it is null.
         */
        @Override
        public String toString() {
            String msg;
            msg = "groupName=" + groupName;
            msg += ", description=" + description;
            msg += ", groupID=" + groupID;
            msg += ", schemeID=" + schemeID;
            msg += ", isDefaultScheme=" + isDefaultScheme;
            msg += ", needPassword=" + needPassword;
            msg += ", password=" + password;
            msg += ", confMod=" + confMod;
            if (meetingUsers != null) {
                int i = 0;
                for (XTConferenceGroupUserInfo info : meetingUsers) {
                    msg += ", meetingUsers[" + i + "]=" + info.toString();
                    i++;
                }
            }
            if (meetingDevices != null) {
                int i = 0;
                for (XTConferenceGroupDeviceInfo info : meetingDevices) {
                    msg += ", meetingDevices[" + i + "]=" + info.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    /**
     * count is independent of users; nothing here keeps it equal to users.size().
     */
    public static class XTFriendListInfo{
        public int count;
        public List<XTFriendItem> users;
        public static class XTFriendItem{
            public String userName;
            public String pinyin;
            public String userId;
            public String phoneNumber;
            public String sipId;



            @Override
            public String toString() {
                String msg;
                msg = "userId=" + userId;
                msg += ", userName=" + userName;
                msg += ", phoneNumber=" + phoneNumber;
                msg += ", pinyin=" + pinyin;
                msg += ", sipId=" + sipId;
                return msg;
            }
        }

        @Override
        public String toString() {
            String msg;
            msg = "count=" + count;
            if (users != null) {
                int i = 0;
                for (XTFriendItem user : users) {
                    msg += ", users[" + i + "]=" + user.toString();
                    i++;
                }
            }
            return msg;
        }
    }

    public static class XTScreenCaptureInfo{
        public int width;
        public int height;
        public int dpi;
        public int bitRate;
        public int frameRate;
        public int iFrameInterval;
        public String virtualDisplayName;

        /**
         * Defaults to a 720 by 1280 display, so height exceeds width, with dpi 1, bitRate 512000,
         * frameRate 20, iFrameInterval 1 and a fixed virtual display name.
         */
        public XTScreenCaptureInfo() {
            virtualDisplayName = "XTVirtualDisplay";
            width = 720;
            height = 1280;
            dpi = 1;
            bitRate = 512000;
            frameRate = 20;
            iFrameInterval = 1;
        }


    }
}
