package com.aldavia.xtwebadapter.http.request;

import java.util.List;

/**
 * Request body of addConferenceGroup, serialized with Gson. The names follow the SDK's conference
 * group shape (XTTypes.XTConferenceGroupInfo).
 */
public class AddMeetingGroup {
    public String groupName;
    public String description;
    public boolean needPassword;
    public String password;
    public List<MeetingUser> meetingUsers;
    public List<MeetingDevice> meetingDevices;

    public static class MeetingUser {
        public int index;
        public String userID;
    }

    public static class MeetingDevice {
        public int index;
        public String deviceID;
    }
}
