// Stand-in (stubs/): Robolectric shadow of the native methods of com.xt.sdk.XTBusiness (the maker's meeting-server client).
package standin;

import com.xt.sdk.XTBusiness;
import com.xt.sdk.XTTypes;
import com.xt.sdk.XTTypes.XTMsgType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.PlatformState.Call;
import standin.PlatformState.Conference;
import standin.PlatformState.Group;
import standin.PlatformState.Member;
import standin.PlatformState.User;

/**
 * STAND-IN, not a rebuild: the meeting-server client and media signalling of the native library
 * libXTSDK, as a Robolectric shadow of the native methods of com.xt.sdk.XTBusiness (registered in
 * robolectric.properties). Answers come from {@link PlatformState}; pushes go through the
 * IXTCallback given to initialize, on the stand-in's own thread. Opens no socket, moves no media.
 * Natives not listed keep Robolectric's default result (0, false, null).
 * {@link #incomingCall} and {@link #inviteToConference} let another directory user act.
 */
@Implements(XTBusiness.class)
public class ShadowXTBusiness {

    private static PlatformState state() {
        return PlatformState.get();
    }

    // ---------------------------------------------------------------- session and directory

    @Implementation
    protected int native_start(String serverIP, String serverPort, String authCode) {
        // XTSDK passes userID, userName and tokenKey here.
        synchronized (state()) {
            if (state().sessions.get(authCode) == null) {
                return -1;
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_SIP_REGISTER_SUCCESS, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_BUSINESS_STATUS, obj("status", 0).toString());
        return 0;
    }

    // The app passes the organisation first and the subscription id second.
    @Implementation
    protected int native_subscribeOrganizationUser(String subscribeId, String orgId) {
        return postDepartments(orgId, false);
    }

    @Implementation
    protected int native_subscribeOrganizationDevice(String subscribeId, String orgId) {
        return postDepartments(orgId, true);
    }

    private int postDepartments(String subscription, boolean devices) {
        JSONArray nodes = new JSONArray();
        synchronized (state()) {
            for (PlatformState.Department d : state().departments) {
                if (d.devices == devices) {
                    nodes.put(obj("departmentid", d.id, "name", d.name, "parentid", d.parentId,
                            "usercount", String.valueOf(devices ? devicesIn(d.id).size() : usersIn(d.id).size())));
                }
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_DEPARTMENT_LIST, obj("subscribeID", subscription, "nodes", nodes).toString());
        return 0;
    }

    // The app passes the department first and the subscription id second.
    @Implementation
    protected int native_subscribeUsersStatus(String subscribeId, String userIds) {
        JSONArray resources = new JSONArray();
        synchronized (state()) {
            for (User u : usersIn(subscribeId)) {
                resources.put(obj("resourceID", u.id, "resourceName", u.name, "resourceType", "User",
                        "parentId", u.department, "isOnline", u.online, "busStatus", "", "deviceType", ""));
            }
        }
        return postResources(userIds, resources);
    }

    @Implementation
    protected int native_subscribeDevicesStatus(String subscribeId, String deviceIds) {
        JSONArray resources = new JSONArray();
        synchronized (state()) {
            for (PlatformState.Device d : devicesIn(subscribeId)) {
                resources.put(obj("resourceID", d.id, "resourceName", d.name, "resourceType", "Device",
                        "parentId", d.department, "isOnline", d.online, "busStatus", "", "deviceType", "Camera"));
            }
        }
        return postResources(deviceIds, resources);
    }

    private int postResources(String subscription, JSONArray resources) {
        if (resources.length() > 0) {
            state().post(XTMsgType.XT_MSG_TYPE_INFORM_ADD_RESOURCE_STATUS,
                    obj("subscribeID", subscription, "resources", resources).toString());
        }
        return 0;
    }

    private static List<User> usersIn(String department) {
        List<User> list = new ArrayList<>();
        for (User u : state().users) {
            if (u.department.equals(department)) {
                list.add(u);
            }
        }
        return list;
    }

    private static List<PlatformState.Device> devicesIn(String department) {
        List<PlatformState.Device> list = new ArrayList<>();
        for (PlatformState.Device d : state().devices) {
            if (d.department.equals(department)) {
                list.add(d);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- conferences

    @Implementation
    protected int native_startConference(XTTypes.XTConferenceInfo info, boolean isForAck) {
        Conference c = new Conference();
        synchronized (state()) {
            User self = state().self;
            if (self == null) {
                return -1;
            }
            c.sceneID = state().newId();
            c.sceneName = info.sceneName;
            c.description = info.description;
            c.needPassword = info.needPassword;
            c.password = info.password;
            c.microphoneDisabled = info.microphoneDisabled;
            c.startType = info.startType;
            c.arrangeTime = info.arrangeTime;
            c.arrangeLength = info.arrangeLength;
            c.createTime = PlatformState.now();
            c.chairmanID = self.id;
            c.creatorName = self.name;
            addMember(c, self);
            for (XTTypes.XTConferenceInfo.XTConferenceMemberInfo m : info.members) {
                addMember(c, state().userById(m.userID));
            }
            state().conferences.put(c.sceneID, c);
            if (XTTypes.XTConferenceStartType.arrangeConference.equals(info.startType)) {
                c.state = Conference.ARRANGED;
                return 0;
            }
            c.beginTime = c.createTime;
        }
        sendStart(c);
        return 0;
    }

    @Implementation
    protected int native_startGroupConference(String requestId, String type, boolean isForAck, boolean isRecord) {
        Conference c = new Conference();
        synchronized (state()) {
            Group g = state().groups.get(requestId);
            User self = state().self;
            if (g == null || self == null) {
                return -1;
            }
            Conference held = state().conferences.get(g.sceneID);
            if (held != null && Conference.ACTIVE.equals(held.state)) {
                return -1;
            }
            if (held != null) {   // an earlier meeting of the group stays in the history under its number
                state().conferences.put(state().newId(), state().conferences.remove(g.sceneID));
            }
            c.sceneID = g.sceneID;
            c.sceneName = g.groupName;
            c.description = g.description;
            c.needPassword = g.needPassword;
            c.password = g.password;
            c.groupID = g.groupID;
            // The app passes isRecord false to start with everybody muted (its all-mute switch).
            c.microphoneDisabled = c.allMuted = !isRecord;
            c.createTime = c.beginTime = PlatformState.now();
            c.chairmanID = self.id;
            c.creatorName = self.name;
            addMember(c, self);
            for (String id : g.userIds) {
                addMember(c, state().userById(id));
            }
            state().conferences.put(c.sceneID, c);
        }
        sendStart(c);
        return 0;
    }

    @Implementation
    protected int native_joinConference2(String conferenceId, String userName, boolean isAudioPlay,
                                         boolean isVideoRecord, boolean isAudioRecord) {
        Conference c;
        synchronized (state()) {
            c = state().conferences.get(conferenceId);
            User self = state().self;
            if (c == null || self == null || Conference.ENDED.equals(c.state)) {
                return -1;
            }
            if (Conference.ARRANGED.equals(c.state)) {
                c.state = Conference.ACTIVE;
                c.beginTime = PlatformState.now();
            }
            Member m = addMember(c, self);
            m.status = "online";
            m.audioAbility = !isAudioPlay;
            m.videoAbility = !isVideoRecord;
            m.microphoneAbility = !isAudioRecord;
        }
        sendStart(c);
        return 0;
    }

    @Implementation
    protected int native_stopConference(String conferenceId, boolean isChairman, boolean isForce) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            Member me = c == null ? null : member(c, selfId());
            if (me == null) {
                return -1;
            }
            me.status = "offline";
            boolean othersIn = false;
            for (Member m : c.members) {
                othersIn |= "online".equals(m.status);
            }
            if ((isChairman && isForce) || !othersIn) {
                c.state = Conference.ENDED;
                c.endTime = PlatformState.now();
                c.broadcastPwd = null;
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_ENCODER_SIP_BYE, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_BYE, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_CONFERENCE_STOPPED, obj("sceneID", conferenceId).toString());
        return 0;
    }

    @Implementation
    protected int native_addMemberToConference(String conferenceId,
                                               List<XTTypes.XTConferenceInfo.XTConferenceMemberInfo> conferenceMembers,
                                               boolean isForAck) {
        Conference c;
        synchronized (state()) {
            c = state().conferences.get(conferenceId);
            if (c == null) {
                return -1;
            }
            for (XTTypes.XTConferenceInfo.XTConferenceMemberInfo m : conferenceMembers) {
                addMember(c, state().userById(m.userID));
            }
        }
        sendDetail(c);
        return 0;
    }

    @Implementation
    protected int native_removeMemberFromConference(String conferenceId, List<String> conferenceMemberIds) {
        Conference c;
        synchronized (state()) {
            c = state().conferences.get(conferenceId);
            if (c == null) {
                return -1;
            }
            c.members.removeIf(m -> conferenceMemberIds.contains(m.userID));
            c.screen.removeAll(conferenceMemberIds);
        }
        if (conferenceMemberIds.contains(selfId())) {
            state().post(XTMsgType.XT_MSG_TYPE_CONFERENCE_STOPPED, obj("sceneID", conferenceId).toString());
        } else {
            sendDetail(c);
        }
        return 0;
    }

    @Implementation
    protected int native_publishMemberMediaStatus(String conferenceId, List<String> memberIds, String mediaType, boolean status) {
        // status is the new on-state; the member's ability flag is its inverse.
        return changeMembers(conferenceId, memberIds, m -> {
            if ("VIDEO_RECORDER".equals(mediaType)) {
                m.videoAbility = !status;
            } else if ("AUDIO_RECORDER".equals(mediaType)) {
                m.microphoneAbility = !status;
            } else if ("AUDIO_PLAYER".equals(mediaType)) {
                m.audioAbility = !status;
            }
        });
    }

    @Implementation
    protected int native_setMultiSpeakerByChairman(String conferenceId, List<String> memberIds) {
        return changeMembers(conferenceId, memberIds, m -> setSpeak(m, true));
    }

    @Implementation
    protected int native_cancelMultiSpeakerByChairman(String conferenceId, List<String> memberIds) {
        return changeMembers(conferenceId, memberIds, m -> setSpeak(m, false));
    }

    @Implementation
    protected int native_applySpeakingByMember(String conferenceId) {
        return changeMembers(conferenceId, Collections.singletonList(selfId()), m -> setSpeak(m, true));
    }

    @Implementation
    protected int native_cancelSpeakingByMember(String conferenceId) {
        return changeMembers(conferenceId, Collections.singletonList(selfId()), m -> setSpeak(m, false));
    }

    private static void setSpeak(Member m, boolean on) {
        m.isSpeak = on;
        if (!"chairman".equals(m.role)) {
            m.role = on ? "speak" : "member";
        }
    }

    private interface MemberChange {
        void apply(Member m);
    }

    private int changeMembers(String conferenceId, List<String> memberIds, MemberChange change) {
        Conference c;
        synchronized (state()) {
            c = state().conferences.get(conferenceId);
            if (c == null) {
                return -1;
            }
            for (Member m : c.members) {
                if (memberIds.contains(m.userID)) {
                    change.apply(m);
                }
            }
        }
        sendDetail(c);
        return 0;
    }

    @Implementation
    protected int native_replyShowMessage(String targetId, String show) {
        JSONObject shown;
        synchronized (state()) {
            shown = state().shownMessages.remove(targetId);
        }
        if (shown == null) {
            return -1;
        }
        boolean accept = show.equals(shown.optJSONArray("buttons").optString(0));
        String sceneID = shown.optString("sceneID");
        if (sceneID.isEmpty()) {
            synchronized (state()) {
                Call call = call(Call.RINGING, false);
                if (call != null) {
                    call.state = accept ? Call.CONNECTED : Call.REFUSED;
                }
            }
            if (accept) {
                sendMediaStart();
            }
            return 0;
        }
        if (!accept) {
            // a declined invitation takes the user off the inviting conference
            synchronized (state()) {
                Conference c = state().conferences.get(sceneID);
                if (c != null) {
                    c.members.removeIf(m -> m.userID.equals(selfId()));
                }
            }
            return 0;
        }
        return native_joinConference2(sceneID, "", true, true, true);
    }

    // ---------------------------------------------------------------- calls, monitoring, live

    @Implementation
    protected int native_startVideoCall(String userName, String userId, String userIds) {
        User callee;
        synchronized (state()) {
            callee = state().userById(userId);
            if (callee != null && state().self != null) {
                Call call = new Call();
                call.callerId = state().self.id;
                call.calleeId = callee.id;
                call.state = callee.online ? Call.RINGING : Call.UNANSWERED;
                state().calls.add(call);
            }
        }
        // the callee answers through answerCall
        if (callee == null || !callee.online) {
            state().post(XTMsgType.XT_MSG_TYPE_INFORM_SHOW_REMIND, obj("closeTime", 3, "text", "对方不在线，呼叫超时").toString());
        }
        return 0;
    }

    @Implementation
    protected int native_stopCall(String userName, String userId, String reqid) {
        endCall(Call.CONNECTED);
        sendMediaStop();
        state().post(XTMsgType.XT_MSG_TYPE_INFORM_STOP_MEDIA_BY_LOCAL, "{}");
        return 0;
    }

    @Implementation
    protected int native_cancelBusiness(String type, String requestId, String target) {
        endCall(Call.RINGING);
        sendMediaStop();
        return 0;
    }

    private static void endCall(String callState) {
        synchronized (state()) {
            Call call = call(callState, true);
            if (call == null) {
                call = call(callState, false);
            }
            if (call != null) {
                call.state = Call.ENDED;
            }
        }
    }

    /** The newest call of the signed-in user in this state, placed by them (caller) or to them. */
    private static Call call(String callState, boolean caller) {
        for (int i = state().calls.size() - 1; i >= 0; i--) {
            Call call = state().calls.get(i);
            if (call.state.equals(callState) && selfId().equals(caller ? call.callerId : call.calleeId)) {
                return call;
            }
        }
        return null;
    }

    @Implementation
    protected int native_startPlayDevice(String deviceId, String requestId) {
        boolean online = false;
        synchronized (state()) {
            for (PlatformState.Device d : state().devices) {
                online |= d.id.equals(deviceId) && d.online;
                d.playing |= d.id.equals(deviceId) && d.online;
            }
        }
        if (!online) {
            state().post(XTMsgType.XT_MSG_TYPE_INFORM_SHOW_REMIND, obj("closeTime", 3, "text", "设备不在线").toString());
            return -1;
        }
        state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_INVITE, obj("resourceID", deviceId).toString());
        state().post(XTMsgType.XT_MSG_TYPE_IFRAME_RECEIVED, obj("width", 1280, "height", 720).toString());
        return 0;
    }

    @Implementation
    protected int native_stopPlayDevice(String deviceId, String requestId) {
        synchronized (state()) {
            for (PlatformState.Device d : state().devices) {
                d.playing &= !d.id.equals(deviceId);
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_BYE, obj("resourceID", deviceId).toString());
        state().post(XTMsgType.XT_MSG_TYPE_INFORM_STOP_MEDIA_BY_LOCAL, "{}");
        return 0;
    }

    @Implementation
    protected int native_publishWSMessage(String funName, String content, String service) {
        JSONObject params = content.isEmpty() ? new JSONObject() : parse(content);
        String sceneID = params.optString("sceneID");
        Conference c;
        synchronized (state()) {
            // the camera controls of a monitoring device (direction, zoom, stop)
            for (PlatformState.Device d : state().devices) {
                if (funName.endsWith("Control") && d.id.equals(params.optString("resourceID"))) {
                    d.controls.add((funName + " " + params.optString("direction", params.optString("zoom"))).trim());
                }
            }
            c = state().conferences.get(sceneID);
            if (c != null && "publishStartBroadcastConference".equals(funName)) {
                boolean on = "true".equals(params.optString("isBroadcast"));
                c.broadcastPwd = on ? params.optString("broadcastPwd") : null;
            } else if (c != null && "publishSetScreenFixedMember".equals(funName)) {
                JSONArray screen = parseArray(params.optString("screenMembers", "[]"));
                c.screen.clear();
                for (int i = 0; i < screen.length(); i++) {
                    c.screen.add(screen.optJSONObject(i).optString("userID"));
                }
            }
        }
        if (c == null) {
            return 0;
        }
        if ("publishStartBroadcastConference".equals(funName)) {
            JSONObject data = obj("sceneID", sceneID, "isBroadcast", c.broadcastPwd != null);
            state().post(XTMsgType.XT_MSG_TYPE_OTHER_WS_MESSAGE,
                    obj("funName", "InformStartBroadcastConference", "data", data.toString()).toString());
        } else if ("publishSetScreenFixedMember".equals(funName)) {
            sendDetail(c);
        } else if ("publishStartPlayConference".equals(funName)) {
            synchronized (state()) {
                if (c.broadcastPwd == null || !c.broadcastPwd.equals(params.optString("password"))) {
                    state().post(XTMsgType.XT_MSG_TYPE_INFORM_SHOW_REMIND, obj("closeTime", 3, "text", "观看直播失败").toString());
                    return -1;
                }
                c.viewers.add(selfId());
            }
            state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_INVITE, obj("sceneID", sceneID).toString());
            state().post(XTMsgType.XT_MSG_TYPE_IFRAME_RECEIVED, obj("width", 1280, "height", 720).toString());
        } else if ("publishStopPlayConference".equals(funName)) {
            synchronized (state()) {
                c.viewers.remove(selfId());
            }
            state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_BYE, obj("sceneID", sceneID).toString());
            state().post(XTMsgType.XT_MSG_TYPE_INFORM_STOP_MEDIA_BY_LOCAL, "{}");
        }
        return 0;
    }

    // ---------------------------------------------------------------- lists and details

    @Implementation
    protected String native_queryArrangeConferenceList(String isComing, int pageIndex, int pageSize) {
        // The app asks for everything (pageIndex Integer.MAX_VALUE), so every arranged conference
        // of the user comes back.
        JSONArray list = new JSONArray();
        synchronized (state()) {
            for (Conference c : mine(Conference.ARRANGED)) {
                list.put(obj("sceneID", c.sceneID, "sceneName", c.sceneName, "arrangeTime", c.arrangeTime));
            }
        }
        return ok(obj("totalCount", list.length(), "list", list));
    }

    @Implementation
    protected String native_queryArrangeConferenceDetail(String conferenceId, int pageIndex) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            if (c == null || !Conference.ARRANGED.equals(c.state)) {
                return fail("会议不存在");
            }
            return ok(obj("sceneID", c.sceneID, "sceneName", c.sceneName, "arrangeTime", c.arrangeTime,
                    "arrangeLength", Integer.parseInt(c.arrangeLength), "createTime", c.createTime,
                    "creatorName", c.creatorName, "description", c.description, "schemeID", "",
                    "mediaType", "VideoAndAudio", "microphoneAbility", c.microphoneDisabled ? "CLOSE" : "OPEN",
                    "pwd", c.password));
        }
    }

    @Implementation
    protected String native_editArrangeConference(XTTypes.XTConferenceInfo info, int type) {
        synchronized (state()) {
            Conference c = state().conferences.get(info.sceneID);
            boolean found = c != null && Conference.ARRANGED.equals(c.state);
            if (found) {
                c.sceneName = info.sceneName;
                c.description = info.description;
                c.arrangeTime = info.arrangeTime;
                c.arrangeLength = info.arrangeLength;
                c.needPassword = info.needPassword;
                c.password = info.password;
                c.microphoneDisabled = info.microphoneDisabled;
            }
            return obj("responseCode", found ? 0 : 1, "responseDesc", found ? "" : "会议不存在",
                    "returnValue", obj("result", found)).toString();
        }
    }

    @Implementation
    protected String native_cancelArrangeConference(String conferenceId, int type) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            boolean found = c != null && Conference.ARRANGED.equals(c.state);
            if (found) {
                state().conferences.remove(conferenceId);
            }
            return obj("responseCode", found ? 0 : 1, "responseDesc", found ? "" : "会议不存在",
                    "data", obj("isSuccess", found)).toString();
        }
    }

    @Implementation
    protected String native_queryHistoryConferenceList(String conferenceId, String conferenceTime, String venue,
                                                       String pageIndex, int pageSize, boolean isDesc, int isOverdue) {
        JSONArray list = new JSONArray();
        int total;
        synchronized (state()) {
            List<Conference> ended = mine(Conference.ENDED);
            ended.sort((a, b) -> isDesc ? b.endTime.compareTo(a.endTime) : a.endTime.compareTo(b.endTime));
            total = ended.size();
            int from = Integer.parseInt(pageIndex);
            for (Conference c : ended.subList(Math.min(from, total), Math.min(from + pageSize, total))) {
                list.put(obj("sceneID", c.sceneID, "sceneName", c.sceneName, "description", c.description,
                        "confMode", "Discuss", "isVideo", true, "beginTime", c.beginTime, "endTime", c.endTime,
                        "isMediaProcessing", false, "chairman", chairman(c)));
            }
        }
        return ok(obj("totalCount", total, "list", list));
    }

    @Implementation
    protected String native_queryHistoryConferenceDetail(String conferenceId, int pageIndex) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            if (c == null || !Conference.ENDED.equals(c.state)) {
                return fail("会议不存在");
            }
            JSONArray members = new JSONArray();
            for (int i = 0; i < c.members.size(); i++) {
                Member m = c.members.get(i);
                members.put(obj("index", i, "userID", m.userID, "userName", m.userName));
            }
            return ok(obj("sceneID", c.sceneID, "sceneName", c.sceneName, "description", c.description,
                    "beginTime", c.beginTime, "endTime", c.endTime, "isMediaProcessing", false,
                    "members", members, "chairman", chairman(c)));
        }
    }

    @Implementation
    protected String native_checkConferenceById(String conferenceId, int type) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            if (c == null || Conference.ENDED.equals(c.state)) {
                return obj("responseCode", 1, "responseDesc", "会议不存在").toString();
            }
            return obj("responseCode", 0, "responseDesc", "",
                    "data", obj("responseDescribe", "", "needPassword", c.needPassword)).toString();
        }
    }

    @Implementation
    protected String native_checkConferencePassword(String conferenceId, String password, int type) {
        synchronized (state()) {
            Conference c = state().conferences.get(conferenceId);
            boolean right = c != null && (!c.needPassword || c.password.equals(password));
            return obj("responseCode", right ? 0 : 1, "responseDesc", right ? "" : "密码错误",
                    "data", obj("responseDescribe", "", "needPassword", c != null && c.needPassword)).toString();
        }
    }

    // ---------------------------------------------------------------- meeting groups

    @Implementation
    protected String native_addConferenceGroup(String groupJson, int type) {
        JSONObject o = parse(groupJson);
        synchronized (state()) {
            Group g = new Group();
            g.groupID = state().newId();
            g.sceneID = state().newId();
            g.creatorID = selfId();
            g.createDate = PlatformState.now();
            readGroup(g, o);
            state().groups.put(g.groupID, g);
        }
        return obj("responseCode", 0, "responseDesc", "", "data", true).toString();
    }

    @Implementation
    protected String native_editConferenceGroup(String groupJson, int type) {
        JSONObject o = parse(groupJson);
        synchronized (state()) {
            Group g = state().groups.get(o.optString("groupID"));
            if (g == null) {
                return ShadowXTSDK.response("1", "会议组不存在", "false");
            }
            readGroup(g, o);
            g.defaultScheme = o.optBoolean("isDefaultScheme");
        }
        return ShadowXTSDK.response("0", "", "true");
    }

    @Implementation
    protected String native_removeConferenceGroup(String groupIds, int type) {
        synchronized (state()) {
            state().groups.keySet().removeAll(Arrays.asList(groupIds.split(",")));
        }
        return ShadowXTSDK.response("0", "", "true");
    }

    @Implementation
    protected String native_queryConferenceGroupList(String groupName, String usingPosition, int needUsers, int type) {
        // The app passes the first index as usingPosition and the page size as needUsers.
        JSONArray list = new JSONArray();
        int total;
        synchronized (state()) {
            List<Group> groups = new ArrayList<>();
            for (Group g : state().groups.values()) {
                if (g.groupName.contains(groupName) && (selfId().equals(g.creatorID) || g.userIds.contains(selfId()))) {
                    groups.add(g);
                }
            }
            total = groups.size();
            int from = Integer.parseInt(usingPosition);
            for (Group g : groups.subList(Math.min(from, total), Math.min(from + needUsers, total))) {
                User creator = state().userById(g.creatorID);
                list.put(obj("groupID", g.groupID, "groupName", g.groupName, "groupType", "", "creatorID", g.creatorID,
                        "creatorName", creator == null ? "" : creator.name, "description", g.description,
                        "sceneID", g.sceneID, "createDate", g.createDate));
            }
        }
        return ok(obj("totalCount", total, "list", list));
    }

    @Implementation
    protected String native_queryConferenceGroupDetail(String groupId, int type) {
        synchronized (state()) {
            Group g = state().groups.get(groupId);
            if (g == null) {
                return fail("会议组不存在");
            }
            JSONArray users = new JSONArray();
            for (int i = 0; i < g.userIds.size(); i++) {
                User u = state().userById(g.userIds.get(i));
                users.put(obj("index", i, "userID", u.id, "userName", u.name));
            }
            return ok(obj("groupID", g.groupID, "groupName", g.groupName, "description", g.description,
                    "password", g.password, "creatorID", g.creatorID, "isDefaultScheme", g.defaultScheme,
                    "needPassword", g.needPassword, "meetingUsers", users));
        }
    }

    private static void readGroup(Group g, JSONObject o) {
        g.groupName = o.optString("groupName");
        g.description = o.optString("description");
        g.needPassword = o.optBoolean("needPassword");
        g.password = o.optString("password");
        g.userIds.clear();
        JSONArray users = o.optJSONArray("meetingUsers");
        for (int i = 0; users != null && i < users.length(); i++) {
            String id = users.optJSONObject(i).optString("userID");
            if (state().userById(id) != null && !g.userIds.contains(id)) {
                g.userIds.add(id);
            }
        }
    }

    // ---------------------------------------------------------------- another user acts

    /**
     * The directory user with this account calls the user signed in on this phone; the call
     * arrives as SHOW_MESSAGE. Returns the message id.
     */
    public static String incomingCall(String fromAccount) {
        User from = state().userByAccount(fromAccount);
        synchronized (state()) {
            Call call = new Call();
            call.callerId = from.id;
            call.calleeId = selfId();
            state().calls.add(call);
        }
        return show(from, "视频呼叫", from.name + " 呼叫你", "", "接听");
    }

    /**
     * The directory user with this account starts a conference with the user signed in on this
     * phone and invites them; the invitation arrives as SHOW_MESSAGE. Returns the message id.
     */
    public static String inviteToConference(String fromAccount) {
        User from = state().userByAccount(fromAccount);
        Conference c;
        synchronized (state()) {
            c = startedBy(from, from.name + "的临时讨论会议");
            addMember(c, state().self).status = "offline";
        }
        return show(from, "邀请入会", from.name + " 邀请你加入会议 " + c.sceneName, c.sceneID, "加入");
    }

    /**
     * The callee of the signed-in user's ringing call answers it (the media starts) or refuses it.
     */
    public static void answerCall(boolean accept) {
        User callee;
        synchronized (state()) {
            Call call = call(Call.RINGING, true);
            if (call == null) {
                return;
            }
            call.state = accept ? Call.CONNECTED : Call.REFUSED;
            callee = state().userById(call.calleeId);
        }
        if (accept) {
            sendMediaStart();
        } else {
            state().post(XTMsgType.XT_MSG_TYPE_INFORM_SHOW_REMIND,
                    obj("closeTime", 3, "text", callee.name + "拒绝了你的呼叫请求").toString());
        }
    }

    /**
     * The directory user with this account starts a conference and live streams it with this
     * password ("" for none). Returns the conference id.
     */
    public static String liveStream(String fromAccount, String password) {
        User from = state().userByAccount(fromAccount);
        synchronized (state()) {
            Conference c = startedBy(from, from.name + "的直播会议");
            c.broadcastPwd = password;
            return c.sceneID;
        }
    }

    /** A running conference this user started, chairs and is the first member of. Call holding the state. */
    private static Conference startedBy(User from, String sceneName) {
        Conference c = new Conference();
        c.sceneID = state().newId();
        c.sceneName = sceneName;
        c.createTime = c.beginTime = PlatformState.now();
        c.chairmanID = from.id;
        c.creatorName = from.name;
        addMember(c, from);
        state().conferences.put(c.sceneID, c);
        return c;
    }

    /** The directory user with this account joins the conference (as their own app would). */
    public static void joinConference(String account, String sceneID) {
        Conference c;
        synchronized (state()) {
            User u = state().userByAccount(account);
            c = state().conferences.get(sceneID);
            u.online = true;
            addMember(c, u).status = "online";
        }
        sendDetail(c);
    }

    /** The media server reports the members' stream bitrates of the conference (DECODE_SIP_INFO). */
    public static void reportNetFlow(String sceneID) {
        StringBuilder src = new StringBuilder(), dst = new StringBuilder();
        synchronized (state()) {
            for (Member m : state().conferences.get(sceneID).members) {
                src.append("<src-resource><resource-id>enc-").append(m.userID).append("</resource-id><recv-bitrate>")
                        .append(m.uploadKbps).append("</recv-bitrate></src-resource>");
                dst.append("<dst-resource><resource-id>dec-").append(m.userID).append("</resource-id><recv-bitrate>")
                        .append(m.receiveKbps).append("</recv-bitrate></dst-resource>");
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_DECODE_SIP_INFO, "<info><groupid>" + sceneID + "</groupid><src-resources>"
                + src + "</src-resources><dst-resources>" + dst + "</dst-resources></info>");
    }

    private static String show(User from, String title, String text, String sceneID, String accept) {
        String msgId = state().newId();
        JSONObject params = obj("senderID", from.id, "senderName", from.name, "sceneID", sceneID);
        JSONArray content = new JSONArray().put(obj("command", obj("params", params)));
        JSONObject msg = obj("msgId", msgId, "title", title, "text", text, "content", content.toString(),
                "buttons", new JSONArray().put(accept).put("拒绝"));
        synchronized (state()) {
            state().shownMessages.put(msgId, obj("sceneID", sceneID, "buttons", msg.optJSONArray("buttons")));
        }
        state().post(XTMsgType.XT_MSG_TYPE_INFORM_SHOW_MESSAGE, msg.toString());
        return msgId;
    }

    // ---------------------------------------------------------------- pushes

    private static void sendMediaStart() {
        state().post(XTMsgType.XT_MSG_TYPE_ENCODER_SIP_INVITE, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_INVITE, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_IFRAME_RECEIVED, obj("width", 1280, "height", 720).toString());
    }

    private static void sendMediaStop() {
        state().post(XTMsgType.XT_MSG_TYPE_ENCODER_SIP_BYE, "{}");
        state().post(XTMsgType.XT_MSG_TYPE_DECODER_SIP_BYE, "{}");
    }

    /** The conference's detail with the user among the members, then the media invites. */
    private static void sendStart(Conference c) {
        sendDetail(c);
        sendMediaStart();
    }

    private static void sendDetail(Conference c) {
        JSONArray members = new JSONArray();
        JSONArray screenMembers = new JSONArray();
        JSONArray screenNames = new JSONArray();
        synchronized (state()) {
            for (int i = 0; i < c.members.size(); i++) {
                Member m = c.members.get(i);
                members.put(obj("index", String.valueOf(i), "userID", m.userID, "userName", m.userName,
                        "role", m.role, "status", m.status, "resourceType", "User",
                        "microphoneAbility", m.microphoneAbility, "videoAbility", m.videoAbility,
                        "audioAbility", m.audioAbility, "isSpeak", m.isSpeak,
                        "encoderID", "enc-" + m.userID, "decoderID", "dec-" + m.userID,
                        "encoderSipID", "sip-enc-" + m.userID));
            }
            List<String> screen = new ArrayList<>(c.screen);
            for (Member m : c.members) {
                if (!screen.contains(m.userID)) {
                    screen.add(m.userID);
                }
            }
            screen.removeIf(id -> member(c, id) == null);
            for (int i = 0; i < screen.size(); i++) {
                Member m = member(c, screen.get(i));
                screenMembers.put(obj("screenIndex", i, "userID", m.userID, "userName", m.userName));
                screenNames.put(obj("index", String.valueOf(i), "memberID", m.userID, "memberName", m.userName,
                        "encoderID", "enc-" + m.userID));
            }
        }
        state().post(XTMsgType.XT_MSG_TYPE_CONFERENCE_DETAIL, obj("operatorID", c.chairmanID, "sceneID", c.sceneID,
                "sceneName", c.sceneName, "sceneType", "Conference", "conferenceMode", "Discuss",
                "description", c.description, "IsConfMuted", c.allMuted, "isDiscuss", true,
                "isAllMuted", c.allMuted, "isPaused", false, "mediaType", "VideoAndAudio",
                "members", members, "screenMembers", screenMembers).toString());
        state().post(XTMsgType.XT_MSG_TYPE_REFRESH_SCREEN_NAME,
                obj("splitType", String.valueOf(screenNames.length()), "screenMemberName", screenNames).toString());
    }

    // ---------------------------------------------------------------- helpers

    private static String selfId() {
        User self = state().self;
        return self == null ? "" : self.id;
    }

    /** Conferences in this state that the signed-in user created or belongs to. */
    private static List<Conference> mine(String conferenceState) {
        List<Conference> list = new ArrayList<>();
        for (Conference c : state().conferences.values()) {
            if (conferenceState.equals(c.state) && (selfId().equals(c.chairmanID) || member(c, selfId()) != null)) {
                list.add(c);
            }
        }
        return list;
    }

    private static Member member(Conference c, String userId) {
        for (Member m : c.members) {
            if (m.userID.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    /** Adds the directory user once (chairman if they created it); others are in while online. */
    private static Member addMember(Conference c, User u) {
        if (u == null) {
            return null;
        }
        Member m = member(c, u.id);
        if (m == null) {
            m = new Member();
            m.userID = u.id;
            m.userName = u.name;
            m.status = u.online ? "online" : "offline";
            if (u.id.equals(c.chairmanID)) {
                m.role = "chairman";
            } else {
                m.microphoneAbility = c.microphoneDisabled;
            }
            c.members.add(m);
        }
        return m;
    }

    private static JSONObject chairman(Conference c) {
        User u = state().userById(c.chairmanID);
        return obj("userID", c.chairmanID, "userName", u == null ? "" : u.name);
    }

    private static String ok(JSONObject data) {
        return ShadowXTSDK.response("0", "", data.toString());
    }

    private static String fail(String desc) {
        return ShadowXTSDK.response("1", desc, null);
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            ShadowXTSDK.put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static JSONArray parseArray(String json) {
        try {
            return new JSONArray(json);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
