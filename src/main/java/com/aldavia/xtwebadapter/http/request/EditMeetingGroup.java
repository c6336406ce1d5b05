/*
 * Carries one conference group edit in private fields with getter and setter pairs. A caller fills
 * it through the setters and hands it to Gson, which reads the fields themselves, so the field
 * names, not the accessor names, become the JSON keys. Users are listed with this class's own
 * MeetingUser, which adds a spectator value, while devices reuse AddMeetingGroup's element type.
 */
package com.aldavia.xtwebadapter.http.request;

import java.util.List;

/**
 * Request body of editConferenceGroup, serialized with Gson. The names follow the SDK's conference
 * group shape (XTTypes.XTConferenceGroupInfo); devices use AddMeetingGroup's element type.
 */
public class EditMeetingGroup {
    private String groupID;
    private String groupName;
    private String description;
    private boolean needPassword;
    private String password;
    /**
     * The accessors drop the "is" prefix (isDefaultScheme and setDefaultScheme), but the JSON key
     * stays isDefaultScheme, the name of the field.
     */
    private boolean isDefaultScheme;
    private String schemeID;
    /**
     * Entries are this file's MeetingUser, not AddMeetingGroup.MeetingUser, so a user list built
     * for an add request can't be passed here as it is.
     */
    private List<MeetingUser> meetingUsers;
    private List<AddMeetingGroup.MeetingDevice> meetingDevices;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isDefaultScheme() {
        return isDefaultScheme;
    }

    public void setDefaultScheme(boolean defaultScheme) {
        isDefaultScheme = defaultScheme;
    }

    public String getSchemeID() {
        return schemeID;
    }

    public void setSchemeID(String schemeID) {
        this.schemeID = schemeID;
    }

    public List<MeetingUser> getMeetingUsers() {
        return meetingUsers;
    }

    public void setMeetingUsers(List<MeetingUser> meetingUsers) {
        this.meetingUsers = meetingUsers;
    }

    public List<AddMeetingGroup.MeetingDevice> getMeetingDevices() {
        return meetingDevices;
    }

    public void setMeetingDevices(List<AddMeetingGroup.MeetingDevice> meetingDevices) {
        this.meetingDevices = meetingDevices;
    }

    public static class MeetingUser {
        private int index;
        private String userID;
        /**
         * Held as a String, not a boolean, so whatever text the caller sets is sent unchanged.
         */
        private String isSpectator;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getIsSpectator() {
            return isSpectator;
        }

        public void setIsSpectator(String isSpectator) {
            this.isSpectator = isSpectator;
        }
    }
}
