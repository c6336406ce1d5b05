/*
 * Push payload describing a scene: its type, name, ID, description and media type, a conference
 * mute flag, an operator ID, and a members list. The role and flag strings in that list drive the
 * query methods. Each query scans members in list order and treats a null or empty list as no
 * result. Role tests compare against the three ROLE_OF constants. The speaker and sharing checks
 * look for the substring true in string flags, while isMeetingMute needs an exact match.
 */
package com.aldavia.xtwebadapter.websocket.push;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serializable through Java serialization, which is why Member must implement Serializable too:
 * the members list is one of the serialized fields.
 */
public class RefreshActivedSceneDetailParam extends BaseWssPushParam implements Serializable {
    /**
     * 主席角色
     */
    public final static String ROLE_OF_CHAIRMAN = "chairman";
    /**
     * 成员角色
     */
    public final static String ROLE_OF_MEMBER = "member";
    /**
     * 发言人角色
     */
    public final static String ROLE_OF_SPEAK = "speak";
    private String sceneType;
    private String sceneName;
    /**
     * Null when the push omits members, and every query below guards against both null and an
     * empty list before scanning.
     */
    private List<Member> members;
    private String sceneID;
    private String description;
    private String mediaType;
    /**
     * The field name starts with a capital letter, so Gson expects the JSON key IsConfMuted
     * spelled exactly that way.
     */
    private String IsConfMuted;
    private String operatorID;

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * Returns the live list, so edits made through it change what later queries find.
     */
    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public String getSceneID() {
        return sceneID;
    }

    public void setSceneID(String sceneID) {
        this.sceneID = sceneID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getIsConfMuted() {
        return IsConfMuted;
    }

    public void setIsConfMuted(String IsConfMuted) {
        this.IsConfMuted = IsConfMuted;
    }

    /**
     * 获取当前发言人，没有发言人时取主席
     *
     * @return 当前发言人
     */
    public String getSpeakerUserId() {
        // Holds the last chairman seen, and it is used only when no speak-role member exists
        // anywhere in the list.
        Member member = null;
        if (members != null && members.size() > 0) {
            for (Member memberTemp : members) {
                // A speak-role member returns at once, ahead of any chairman. Example: [chairman
                // A, member B, speak C] returns C, while [chairman A, chairman D] returns D, the
                // later chairman.
                if (ROLE_OF_SPEAK.equals(memberTemp.getRole())) {
                    return memberTemp.getUserID();
                }
                if (ROLE_OF_CHAIRMAN.equals(memberTemp.getRole())) {
                    member = memberTemp;
                }
            }
            if (member != null) {
                return member.getUserID();
            }
        }
        return null;
    }

    /**
     * Unlike getSpeakerUserId, a chairman counts here only when its isSpeak flag contains true,
     * and there is no fallback, so this returns null when neither case applies.
     */
    public String getCurSpeakerUserId() {
        if (members != null && members.size() > 0) {
            for (Member memberTemp : members) {
                if (ROLE_OF_SPEAK.equals(memberTemp.getRole())) {
                    return memberTemp.getUserID();
                }
                String isSpeak = memberTemp.isSpeak;
                // List order decides between the two cases. Example: [chairman A with isSpeak
                // true, speak C] returns A because A comes first, but if A's isSpeak is empty, C
                // is returned.
                if (ROLE_OF_CHAIRMAN.equals(memberTemp.getRole()) && !TextUtils.isEmpty(isSpeak)) {
                    if (isSpeak.contains("true")) {
                        return memberTemp.getUserID();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取成员信息
     *
     * @return 最新的成员信息
     */
    public Member getSelfMember(String selfUserId) {
        // Null when no member matches, and a null selfUserId matches a member whose userID is
        // null.
        Member member = null;
        if (members != null && members.size() > 0) {
            for (Member memberTemp : members) {
                if (Objects.equals(selfUserId, memberTemp.getUserID())) {
                    member = memberTemp;
                    break;
                }
            }
        }
        return member;
    }

    /**
     * 获取主席
     *
     * @return 主席
     */
    public String getChairmanUserId() {
        String userId = null;
        if (members != null && members.size() > 0) {
            for (Member memberTemp : members) {
                // Takes the first chairman and stops, whereas the fallback in getSpeakerUserId
                // keeps the last one, so the two results differ when several chairmen are listed.
                if (ROLE_OF_CHAIRMAN.equals(memberTemp.getRole())) {
                    userId = memberTemp.getUserID();
                    break;
                }
            }
        }
        return userId;
    }

    public boolean isCurShare(String selfUserId) {
        if (members != null && members.size() > 0) {
            for (Member memberTemp : members) {
                // A matching member with an empty isShareVideo is skipped and the scan continues,
                // so a later entry with the same ID can still decide the result.
                if (Objects.equals(selfUserId, memberTemp.userID) && !TextUtils.isEmpty(memberTemp.isShareVideo)) {
                    // This is a substring test, so any flag text containing true returns true.
                    // False is returned when no matching member has a non-empty flag.
                    return memberTemp.isShareVideo.contains("true");
                }
            }
        }
        return false;
    }

    /**
     * 会议静音状态
     *
     * @return true 处于静音  false 音频开启
     */
    public boolean isMeetingMute() {
        // Exact, case-sensitive match, so null, TRUE or a padded value all read as unmuted.
        return "true".equals(IsConfMuted);
    }

    /**
     * Every field is a string, flags included. The queries above read role, userID, isSpeak and
     * isShareVideo, the last two directly rather than through their getters.
     */
    public static class Member implements Serializable {
        private String resourceType;
        private String role;
        private String userName;
        private String status;
        private String userID;
        private String index;
        private String microphoneAbility;
        private String videoAbility;
        private String audioAbility;
        private String isShareVideo;
        private String isBroadCast;
        private String isShare;
        private String decoderID;
        private String encoderID;
        private String isJoinWhiteBoard;
        /**
         * Consulted only for chairman members, in getCurSpeakerUserId.
         */
        private String isSpeak;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getVideoAbility() {
            return videoAbility;
        }

        public void setVideoAbility(String videoAbility) {
            this.videoAbility = videoAbility;
        }

        public String getIsJoinWhiteBoard() {
            return isJoinWhiteBoard;
        }

        public void setIsJoinWhiteBoard(String isJoinWhiteBoard) {
            this.isJoinWhiteBoard = isJoinWhiteBoard;
        }

        public String getMicrophoneAbility() {
            return microphoneAbility;
        }

        public void setMicrophoneAbility(String microphoneAbility) {
            this.microphoneAbility = microphoneAbility;
        }

        public String getAudioAbility() {
            return audioAbility;
        }

        public void setAudioAbility(String audioAbility) {
            this.audioAbility = audioAbility;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getIsShareVideo() {
            return isShareVideo;
        }

        public void setIsShareVideo(String isShareVideo) {
            this.isShareVideo = isShareVideo;
        }

        public String getIsBroadCast() {
            return isBroadCast;
        }

        public void setIsBroadCast(String isBroadCast) {
            this.isBroadCast = isBroadCast;
        }

        public String getIsSpeak() {
            return isSpeak;
        }

        public void setIsSpeak(String isSpeak) {
            this.isSpeak = isSpeak;
        }

        public String getEncoderID() {
            return encoderID;
        }

        public void setEncoderID(String encoderID) {
            this.encoderID = encoderID;
        }

        public String getDecoderID() {
            return decoderID;
        }

        public void setDecoderID(String decoderID) {
            this.decoderID = decoderID;
        }
    }
}
