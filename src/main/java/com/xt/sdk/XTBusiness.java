package com.xt.sdk;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java side of the SDK's business calls. Most public methods reject a null or empty key argument
 * with -1 before reaching native code, so -1 can mean either a bad argument or a native failure.
 * Inspire (协同) conference operations are not separate natives. They are built as JSON here and
 * sent through publishWSMessage to the inspireSceneService target.
 */
public class XTBusiness {
	private String TAG = XTBusiness.class.getName();
	
	/**
	 * The string values below are the function and service names placed in outgoing messages.
	 * Renaming a field is harmless, but changing a value changes what is sent.
	 */
	private String inspireSceneService = "InspireSceneService";
	private String publishStopVoiceInspireConference = "publishStopVoiceInspireConference";
	private String publishRemoveMembersFromSpireConference = "publishRemoveMembersFromSpireConference";
	private String publishSpireConferenceLiving = "publishSpireConferenceLiving";
	private String publishSetSpeakerFromSpireConference = "publishSetSpeakerFromSpireConference";
	private String publishSetMultiSpeakerFromSpireConference = "publishSetMultiSpeakerFromSpireConference";
	private String publishCancelSpeakerFromSpireConference = "publishCancelSpeakerFromSpireConference";
	private String publishCancelMultiSpeakerFromSpireConference = "publishCancelMultiSpeakerFromSpireConference";
	private String publishMemberSpeakFromSpireConference = "publishMemberSpeakFromSpireConference";
	private String publishSetSpireConferenceAllMute = "publishSetSpireConferenceAllMute";
	private String publishSpireDeviceVideoShare = "publishSpireDeviceVideoShare";
	private String publishMemberLeaveSpireConference = "publishMemberLeaveSpireConference";
	private String publishMemberJoinSpireConferenceOfID = "publishMemberJoinSpireConferenceOfID";
	private String publishMemberJoinFromSpireConference = "publishMemberJoinFromSpireConference";
	private String publishStartGroupSpireConference = "publishStartGroupSpireConference";
	
	private String coreControlService = "CoreControlService";
	/**
	 * The field name and its value differ. Only the value, subscribeUsersStatusByStatus, goes into
	 * the message.
	 */
	private String publishSubscribeUserStatusByStatus = "subscribeUsersStatusByStatus";
	private String publishSubscribeDevicesStatusByStatus = "subscribeDevicesStatusByStatus";
	
	private native int native_start(String serverIP, String serverPort, String authCode);
	private native void native_stop();
	
	/**
	 * 登录
	 * @param serverIP 服务器IP
	 * @param serverPort 服务器端口
	 * @param authCode
	 * @return 0: success; -1: fail
	 */
	protected int start(String serverIP, String serverPort, String authCode) {
		return native_start(serverIP, serverPort, authCode);
	}
	
	/** 注销 */
	protected void stop() {
		native_stop();
	}
	
	private native int native_publishWSMessage(String funName, String content, String service);
	
	/**
	 * 发布WS消息
	 * @param funName 消息方法名
	 * @param content 消息内容
	 * @param service 目标服务
	 * @return 0: success; other: fail
	 */
	public int publishWSMessage(String funName, String content, String service) {
		// Only funName is checked. content and service reach the native call as given, including
		// null.
		if (funName == null || funName.isEmpty()) {
			Log.d(TAG, "publishWSMessage invalid funName");
			return -1;
		}
		
		return native_publishWSMessage(funName, content, service);
	}
	
	private native int native_sendWSMessage(String message);
	
	/**
	 * 发送WS消息
	 * @param message 消息内容
	 * @return 0: success; other: fail
	 */
	public int sendWSMessage(String message) {
		if (message == null || message.isEmpty()) {
			Log.d(TAG, "sendWSMessage invalid message");
			return -1;
		}
		
		return native_sendWSMessage(message);
	}
	
	private native int native_startConference(XTTypes.XTConferenceInfo conferenceInfo, boolean isForAck);
	
	/**
	 * 创建并立即开始一个会议
	 * @param conferenceInfo @see XTTypes.XTConferenceInfo
	 * @return 0: success; other: fail
	 */
	public int startConference(XTTypes.XTConferenceInfo conferenceInfo) {
		if (conferenceInfo == null) {
			Log.e(TAG, "startConference conferenceInfo is null");
			return -1;
		}
		
		// The plain and ForAck variants differ only in the isForAck flag given to the same native
		// call.
		return native_startConference(conferenceInfo, false);
	}
	
	/**
	 * 创建并立即开始一个会议
	 * @param conferenceInfo @see XTTypes.XTConferenceInfo
	 * @return 0: success; other: fail
	 */
	public int startConferenceForAck(XTTypes.XTConferenceInfo conferenceInfo) {
		if (conferenceInfo == null) {
			Log.e(TAG, "startConference conferenceInfo is null");
			return -1;
		}
		
		// Same request as startConference, but marked as needing an acknowledgement.
		return native_startConference(conferenceInfo, true);
	}
	
	private native int native_stopConference(String conferenceId, boolean isChairman, boolean isForce);
	
	/**
	 * 结束会议
	 * <p>isForce会议是否强制离开仅isChairman为false时有效</p>
	 * @param conferenceId 会议ID
	 * @param isChairman 是否主席
	 * @param isForce 是否强制，默认false
	 * @return 0: success; other: fail
	 */
	public int stopConference(String conferenceId, boolean isChairman, boolean isForce) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "stopConference conferenceId is null or empty");
			return -1;
		}
		
		return native_stopConference(conferenceId, isChairman, isForce);
	}
	
	private native int native_startGroupConference(String requestId, String type, boolean isForAck, boolean isRecord);
	
	/**
	 * 立即开始一个组会议
	 * @param requestId 请求ID
	 * @param isRecord 是否录制
	 * @return 0: success; other: fail
	 */
	public int startGroupConference(String requestId, boolean isRecord) {
		// The conference type is always "AV", and requestId is not checked here.
		return native_startGroupConference(requestId, "AV", false, isRecord);
	}
	
	/**
	 * 立即开始一个组会议
	 * @param requestId 请求ID
	 * @param isRecord 是否录制
	 * @return 0: success; other: fail
	 */
	public int startGroupConferenceForAck(String requestId, boolean isRecord) {
		// This differs from startGroupConference only in asking for an acknowledgement.
		return native_startGroupConference(requestId, "AV", true, isRecord);
	}
	
	private native int native_publishMemberMediaStatus(String conferenceId, List<String> memberIds, String mediaType, boolean status);
	
	/**
	 * 设置会议成员视频推流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开视频推流 false: 关闭视频推流
	 * @return 0: success; other: fail
	 */
	public int publishMemberVideoRecorderStatus(String conferenceId, List<String> memberIds, boolean status) {
		// Unlike most methods here, no argument is checked before the native call. A null
		// conferenceId or memberIds reaches native code as is.
		return native_publishMemberMediaStatus(conferenceId, memberIds, "VIDEO_RECORDER", status);
	}
	
	/**
	 * 设置会议成员音频推流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开音频推流 false: 关闭音频推流
	 * @return 0: success; other: fail
	 */
	public int publishMemberAudioRecorderStatus(String conferenceId, List<String> memberIds, boolean status) {
		return native_publishMemberMediaStatus(conferenceId, memberIds, "AUDIO_RECORDER", status);
	}
	
	/**
	 * 设置会议成员音频拉流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开音频拉流 false: 关闭音频拉流
	 * @return 0: success; other: fail
	 */
	public int publishMemberAudioPlayerStatus(String conferenceId, List<String> memberIds, boolean status) {
		return native_publishMemberMediaStatus(conferenceId, memberIds, "AUDIO_PLAYER", status);
	}
	
	private native int native_publishConferenceLiving(String conferenceId);
	
	/**
	 * 主席发布会议正在直播
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int publishConferenceLivingByChairman(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "publishConferenceLivingByChairman conferenceId is null or empty");
			return -1;
		}
		
		return native_publishConferenceLiving(conferenceId);
	}
	
	private native int native_addMemberToConference(String conferenceId, List<XTTypes.XTConferenceInfo.XTConferenceMemberInfo> conferenceMembers, boolean isForAck);
	
	/**
	 * 邀请成员加入会议
	 * @param conferenceId 会议ID
	 * @param conferenceMembers 会议成员列表 @see XTTypes.XTConferenceInfo.XTConferenceMemberInfo
	 * @return 0: success; other: fail
	 */
	public int addMemberToConference(String conferenceId, List<XTTypes.XTConferenceInfo.XTConferenceMemberInfo> conferenceMembers) {
		if (conferenceId == null || conferenceId.isEmpty() || conferenceMembers == null || conferenceMembers.size() == 0) {
			Log.e(TAG, "addMemberToConference parameter is invalid");
			return -1;
		}
		
		// Both add-member variants apply the same checks and differ only in isForAck.
		return native_addMemberToConference(conferenceId, conferenceMembers, false);
	}
	
	/**
	 * 邀请成员加入会议
	 * @param conferenceId 会议ID
	 * @param conferenceMembers 会议成员列表 @see XTTypes.XTConferenceInfo.XTConferenceMemberInfo
	 * @return 0: success; other: fail
	 */
	public int addMemberToConferenceForAck(String conferenceId, List<XTTypes.XTConferenceInfo.XTConferenceMemberInfo> conferenceMembers) {
		if (conferenceId == null || conferenceId.isEmpty() || conferenceMembers == null || conferenceMembers.size() == 0) {
			Log.e(TAG, "addMemberToConference parameter is invalid");
			return -1;
		}
		
		return native_addMemberToConference(conferenceId, conferenceMembers, true);
	}
	
	private native int native_removeMemberFromConference(String conferenceId, List<String> conferenceMemberIds);
	
	/**
	 * 从会议中移除会议成员
	 * @param conferenceId 会议ID
	 * @param conferenceMemberIds 会议成员ID列表
	 * @return 0: success; other: fail
	 */
	public int removeMemberFromConference(String conferenceId, List<String> conferenceMemberIds) {
		if (conferenceId == null || conferenceId.isEmpty() || conferenceMemberIds == null || conferenceMemberIds.size() == 0) {
			Log.e(TAG, "removeMemberFromConference parameter is invalid");
			return -1;
		}
		
		return native_removeMemberFromConference(conferenceId, conferenceMemberIds);
	}
	
	private native int native_subscribeOrganizationUser(String subscribeId, String orgId);
	
	/**
	 * 订阅组织用户资源状态
	 * @param subscribeId 订阅者ID
	 * @param orgId 组织ID
	 * @return 0: success; other: fail
	 */
	public int subscribeOrganizationUser(String subscribeId, String orgId) {
		// A null becomes "", so the native side never receives null here. An empty string is
		// passed on, not rejected.
		subscribeId = (subscribeId == null) ? "" : subscribeId;
		orgId = (orgId == null) ? "" : orgId;
		
		return native_subscribeOrganizationUser(subscribeId, orgId);
	}
	
	private native int native_subscribeOrganizationDevice(String subscribeId, String orgId);
	
	/**
	 * 订阅组织设备资源状态
	 * @param subscribeId 订阅者ID
	 * @param orgId 组织ID
	 * @return 0: success; other: fail
	 */
	public int subscribeOrganizationDevice(String subscribeId, String orgId) {
		// Null arguments are replaced with "" instead of failing, the same rule as the user
		// subscription.
		subscribeId = (subscribeId == null) ? "" : subscribeId;
		orgId = (orgId == null) ? "" : orgId;
		
		return native_subscribeOrganizationDevice(subscribeId, orgId);
	}
	
	private native int native_subscribeUsersStatus(String subscribeId, String userIds);
	
	/**
	 * 订阅用户资源状态
	 * @param subscribeId 订阅者ID
	 * @param userIds 用户ID列表使用,分割
	 * @return 0: success; other: fail
	 */
	public int subscribeUsersStatus(String subscribeId, String userIds) {
		// userIds is one comma-separated string, e.g. "u1,u2". Null becomes "" rather than an
		// error.
		subscribeId = (subscribeId == null) ? "" : subscribeId;
		userIds = (userIds == null) ? "" : userIds;
		
		return native_subscribeUsersStatus(subscribeId, userIds);
	}
	
	private native int native_subscribeDevicesStatus(String subscribeId, String deviceIds);
	
	/**
	 * 订阅设备资源状态
	 * @param subscribeId 订阅者ID
	 * @param deviceIds 设备ID列表使用,分割
	 * @return 0: success; other: fail
	 */
	public int subscribeDevicesStatus(String subscribeId, String deviceIds) {
		// deviceIds is comma-separated like userIds, and null becomes "".
		subscribeId = (subscribeId == null) ? "" : subscribeId;
		deviceIds = (deviceIds == null) ? "" : deviceIds;
		
		return native_subscribeDevicesStatus(subscribeId, deviceIds);
	}
	
	/**
	 * 用户状态筛选订阅
	 * @param organizationID 被订阅组织ID
	 * @param isOnline true：订阅在线状态资源， false：订阅离线状态资源
	 */
	public int subscribeUsersStatusByStatus(String organizationID, boolean isOnline) {
		if (organizationID == null) {
			// A null organization becomes an empty subscribeID rather than an error.
			organizationID = "";
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("subscribeID", organizationID);
			// The mapping reads opposite to the boolean: online sends "0" and offline sends "1".
			// The value is sent as a string, not a number.
			jsonObject.put("status", isOnline ? "0" : "1");
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSubscribeUserStatusByStatus, content, coreControlService);
	}
	
	/**
	 * 设备状态筛选订阅
	 * @param organizationID 被订阅组织ID
	 * @param isOnline true：订阅在线状态资源， false：订阅离线状态资源
	 */
	public int subscribeDevicesStatusByStatus(String organizationID, boolean isOnline) {
		if (organizationID == null) {
			organizationID = "";
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("subscribeID", organizationID);
			// Same encoding as the user variant: isOnline true becomes "0", false becomes "1".
			jsonObject.put("status", isOnline ? "0" : "1");
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSubscribeDevicesStatusByStatus, content, coreControlService);
	}
	
	private native int native_cancelSubscribeResourceStatus(String subscribeId);
	
	/**
	 * 取消订阅资源状态
	 * @param subscribeId 订阅ID
	 * @return 0: success; other: fail
	 */
	public int cancelSubscribeResourceStatus(String subscribeId) {
		if (subscribeId == null || subscribeId.isEmpty()) {
			Log.e(TAG, "cancelSubscribeResourceStatus subscribeId is invalid");
			return -1;
		}
		
		return native_cancelSubscribeResourceStatus(subscribeId);
	}
	
	private native int native_enableDeviceVideoShare(String conferenceId, String deviceId, String deviceName);
	
	/**
	 * 开启设备视频共享
	 * @param conferenceId 会议ID
	 * @param deviceId 设备ID
	 * @param deviceName 设备名称
	 * @return 0: success; other: fail
	 */
	public int enableDeviceVideoShare(String conferenceId, String deviceId, String deviceName) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "enableDeviceVideoShare conferenceId is invalid");
			return -1;
		}
		
		if (deviceId == null || deviceId.isEmpty()) {
			Log.e(TAG, "enableDeviceVideoShare deviceId is invalid");
			return -1;
		}
		
		// deviceName is optional, and null is sent as "".
		deviceName = (deviceName == null) ? "" : deviceName;
		return native_enableDeviceVideoShare(conferenceId, deviceId, deviceName);
	}
	
	private native int native_disableDeviceVideoShare(String conferenceId);
	
	/**
	 * 取消设备视频共享
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int disableDeviceVideoShare(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "disableDeviceVideoShare conferenceId is invalid");
			return -1;
		}
		
		return native_disableDeviceVideoShare(conferenceId);
	}
	
	private native int native_setSpeakerByChairman(String conferenceId, String memberId);
	
	/**
	 * 主席设置发言人
	 * @param conferenceId 会议ID
	 * @param memberId 会议成员ID
	 * @return 0: success; other: fail
	 */
	public int setSpeakerByChairman(String conferenceId, String memberId) {
		if (conferenceId == null || conferenceId.isEmpty() || memberId == null || memberId.isEmpty()) {
			Log.e(TAG, "setSpeakerByChairman invalid paramter");
			return -1;
		}
		
		return native_setSpeakerByChairman(conferenceId, memberId);
	}
	
	private native int native_setMultiSpeakerByChairman(String conferenceId, List<String> memberIds);
	
	/**
	 * 主席设置多个发言人
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员列表
	 * @return 0: success; other: fail
	 */
	public int setMultiSpeakerByChairman(String conferenceId, List<String> memberIds) {
		if (conferenceId == null || conferenceId.isEmpty() || memberIds == null || memberIds.isEmpty()) {
			Log.e(TAG, "setMultiSpeakerByChairman invalid paramter");
			return -1;
		}
		
		return native_setMultiSpeakerByChairman(conferenceId, memberIds);
	}
	
	private native int native_cancelSpeakerByChairman(String conferenceId);
	
	/**
	 * 主席取消发言人
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int cancelSpeakerByChairman(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "cancelSpeakerByChairman invalid paramter");
			return -1;
		}
		
		return native_cancelSpeakerByChairman(conferenceId);
	}
	
	private native int native_cancelMultiSpeakerByChairman(String conferenceId, List<String> memberIds);
	
	/**
	 * 主席批量取消发言人
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员列表
	 * @return 0: success; other: fail
	 */
	public int cancelMultiSpeakerByChairman(String conferenceId, List<String> memberIds) {
		if (conferenceId == null || conferenceId.isEmpty() || memberIds == null || memberIds.isEmpty()) {
			Log.e(TAG, "cancelMultiSpeakerByChairman invalid paramter");
			return -1;
		}
		
		return native_cancelMultiSpeakerByChairman(conferenceId, memberIds);
	}
	
	private native int native_applySpeakingByMember(String conferenceId);
	
	/**
	 * 成员申请发言
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int applySpeakingByMember(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "applySpeakingByMember invalid paramter");
			return -1;
		}
		
		return native_applySpeakingByMember(conferenceId);
	}
	
	private native int native_cancelSpeakingByMember(String conferenceId);
	
	/**
	 * 成员取消申请发言
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int cancelSpeakingByMember(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "cancelSpeakingByMember invalid paramter");
			return -1;
		}
		
		return native_cancelSpeakingByMember(conferenceId);
	}
	
	private native int native_setConferenceMute(String conferenceId, boolean isAllMute);
	
	/**
	 * 设置会议全静音
	 * @param conferenceId 会议ID
	 * @param isAllMute true：全静音， false：取消全静音
	 * @return 0: success; other: fail
	 */
	public int setConferenceMute(String conferenceId, boolean isAllMute) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "setConferenceMute invalid paramter");
			return -1;
		}
		
		return native_setConferenceMute(conferenceId, isAllMute);
	}
	
	private native int native_joinConference(String conferenceId, String userName);
	
	/**
	 * 成员加入会议
	 * @param conferenceId 会议ID
	 * @param userName 用户名称
	 * @return 0: success; other: fail
	 */
	protected int joinConference(String conferenceId, String userName) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "joinConference invalid paramter");
			return -1;
		}
		
		return native_joinConference(conferenceId, userName);
	}
	
	/**
	 * 成员加入会议
	 * @param conferenceId 会议ID
	 * @return 0: success; other: fail
	 */
	public int joinConference(String conferenceId) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "joinConference invalid paramter");
			return -1;
		}
		
		// This overload always sends an empty userName.
		return native_joinConference(conferenceId, "");
	}
	
	private native int native_joinConference2(String conferenceId, String userName, boolean isAudioPlay, boolean isVideoRecord, boolean isAudioRecord);
	
	/**
	 * 成员加入会议
	 * @param conferenceId 会议ID
	 * @param userName 用户名称
	 * @param isAudioPlay 是否音频拉流
	 * @param isVideoRecord 是否视频推流
	 * @param isAudioRecord 是否音频推流
	 * @return 0: success; other: fail
	 */
	protected int joinConference(String conferenceId, String userName, boolean isAudioPlay, boolean isVideoRecord, boolean isAudioRecord) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "joinConference invalid paramter");
			return -1;
		}
		
		return native_joinConference2(conferenceId, userName, isAudioPlay, isVideoRecord, isAudioRecord);
	}
	
	/**
	 * 成员加入会议
	 * @param conferenceId 会议ID
	 * @param isAudioPlay 是否音频拉流
	 * @param isVideoRecord 是否视频推流
	 * @param isAudioRecord 是否音频推流
	 * @return 0: success; other: fail
	 */
	public int joinConference(String conferenceId, boolean isAudioPlay, boolean isVideoRecord, boolean isAudioRecord) {
		if (conferenceId == null || conferenceId.isEmpty()) {
			Log.e(TAG, "joinConference invalid paramter");
			return -1;
		}
		
		// The user name is always "" on this public overload.
		return native_joinConference2(conferenceId, "", isAudioPlay, isVideoRecord, isAudioRecord);
	}
	
	private native int native_replyShowMessage(String targetId, String show);
	
	/**
	 * 响应播发消息
	 * @param targetId 发送方ID
	 * @param show 是否展示
	 * @return 0: success; other: fail
	 */
	public int replyShowMessage(String targetId, String show) {
		if (targetId == null || targetId.isEmpty() || show == null || show.isEmpty()) {
			Log.e(TAG, "replyShowMessage invalid paramter");
			return -1;
		}
		
		return native_replyShowMessage(targetId, show);
	}
	
	private native int native_publishStopAllBusiness();
	
	/**
	 * 停止所有业务
	 * @return 0: success; other: fail
	 */
	private int stopAllBusiness() {
		return native_publishStopAllBusiness();
	}
	
	private native int native_startPlayDevice(String deviceId, String requestId);
	
	/**
	 * 开始播放设备
	 * @param deviceId 设备ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	public int startPlayDevice(String deviceId, String requestId) {
		if (deviceId == null || deviceId.isEmpty()) {
			Log.e(TAG, "startPlayDevice invalid paramter");
			return -1;
		}
		
		return native_startPlayDevice(deviceId, requestId);
	}
	
	private native int native_stopPlayDevice(String deviceId, String requestId);
	
	/**
	 * 停止播放设备
	 * @param deviceId 设备ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	public int stopPlayDevice(String deviceId, String requestId) {
		if (deviceId == null || deviceId.isEmpty()) {
			Log.e(TAG, "stopPlayDevice invalid paramter");
			return -1;
		}
		
		return native_stopPlayDevice(deviceId, requestId);
	}
	
	private native int native_startPlayUser(String userId, String requestId, String type);
	
	/**
	 * 发起请求播放用户
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	public int startPlayUser(String userId, String requestId) {
		// The default play type is "unicast".
		return startPlayUser(userId, requestId, "unicast");
	}
	
	/**
	 * 发起请求播放用户
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @param type 播放类型
	 * @return 0: success; other: fail
	 */
	public int startPlayUser(String userId, String requestId, String type) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "startPlayUser invalid paramter");
			return -1;
		}
		
		return native_startPlayUser(userId, requestId, type);
	}
	
	private native int native_acceptPlayUser(String userId, String requestId, String type);
	
	/**
	 * 提议拉流用户同意请求
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	private int acceptPlayUser(String userId, String requestId, String type) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "acceptPlayUser invalid paramter");
			return -1;
		}
		
		return native_acceptPlayUser(userId, requestId, type);
	}
	
	private native int native_refusePlayUser(String userId, String requestId, String type);
	
	/**
	 * 提议拉流用户拒绝请求
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	private int refusePlayUser(String userId, String requestId, String type) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "refusePlayUser invalid paramter");
			return -1;
		}
		
		return native_refusePlayUser(userId, requestId, type);
	}
	
	private native int native_stopPlaySelf(String userId, String requestId, String type);
	
	/**
	 * 停止拉流用户
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	public int stopPlaySelf(String userId, String requestId, String type) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "stopPlaySelf invalid paramter");
			return -1;
		}
		
		return native_stopPlaySelf(userId, requestId, type);
	}
	
	private native int native_stopPlayUser(String userId, String requestId);
	
	/**
	 * 停止拉流用户
	 * @param userId 用户ID
	 * @param requestId 请求ID
	 * @return 0: success; other: fail
	 */
	public int stopPlayUser(String userId, String requestId) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "stopPlayUser invalid paramter");
			return -1;
		}
		
		return native_stopPlayUser(userId, requestId);
	}
	
	private native int native_publishDirectionControl(String userId, int direction, int type);
	
	/**
	 * 发布一个PTZ消息
	 * @param userId 用户ID
	 * @param cmdFlag PTZ命令标识
	 * @param cmd PTZ命令
	 * @return 0: success; other: fail
	 */
	public int publishDirectionControl(String userId, int cmdFlag, int cmd) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "publishDirectionControl invalid paramter");
			return -1;
		}
		
		return native_publishDirectionControl(userId, cmdFlag, cmd);
	}
	
	private native int native_publishCaptureIFrame(String userId, String requestId, String type);
	
	/**
	 * 通知某个拉流端，推流端发送第一帧
	 * @param userId 推流用户ID
	 * @param requestId 拉流用户ID
	 * @param type 0: 只发I帧，1: 每秒发10个I，P帧
	 * @return 0: success; other: fail
	 */
	public int publishCaptureIFrame(String userId, String requestId, String type) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "publishCaptureIFrame invalid paramter");
			return -1;
		}
		
		return native_publishCaptureIFrame(userId, requestId, type);
	}
	
	private native int native_startVideoCall(String userName, String userId, String userIds);
	
	/**
	 * 视频呼叫
	 * @param userName 用户名，可以为null
	 * @param userId 呼叫目标ID
	 * @param reqid 请求ID
	 * @return 0: success; other: fail
	 */
	public int startVideoCall(String userName, String userId, String reqid) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "startVideoCall invalid paramter");
			return -1;
		}
		
		return native_startVideoCall(userName, userId, reqid);
	}
	
	private native int native_startAudioCall(String userName, String userId, String reqid);
	
	/**
	 * 音频呼叫
	 * @param userName 用户名，可以为null
	 * @param userId 呼叫目标ID
	 * @param reqid 请求ID
	 * @return 0: success; other: fail
	 */
	public int startAudioCall(String userName, String userId, String reqid) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "startAudioCall invalid paramter");
			return -1;
		}
		
		return native_startAudioCall(userName, userId, reqid);
	}
	
	private native int native_stopCall(String userName, String userId, String reqid);
	
	/**
	 * 结束视频/呼叫
	 * @param userName 用户名，可以为null
	 * @param userId 呼叫目标ID
	 * @param reqid 请求ID
	 * @return 0: success; other: fail
	 */
	public int stopCall(String userName, String userId, String reqid) {
		if (userId == null || userId.isEmpty()) {
			Log.e(TAG, "stopCall invalid paramter");
			return -1;
		}
		
		return native_stopCall(userName, userId, reqid);
	}
	
	private native int native_queryUsersByKey(String key, String usingPosition, String online);
	
	/**
	 * 查询组织用户树
	 * @param key 查询关键字，可以为null
	 * @param usingPosition 是否使用岗位，0：异步请求，1：同步请求
	 * @param online 是否过滤在线用户，true：过滤，false：不过滤
	 * @return 0: success; other: fail
	 */
	public int queryUsersByKey(String key, String usingPosition, String online) {
		// No argument is checked. The three strings, including null, go to native code as given.
		return native_queryUsersByKey(key, usingPosition, online);
	}
	
	private native int native_queryDevicesByKey(String key, String group, String online);
	
	/**
	 * 查询组织设备树
	 * @param key 查询关键字，可以为null
	 * @param group 是否获取组，0：异步请求，1：同步请求
	 * @param updateData 是否强制刷新服务器数据到缓存中，true：是，false：否
	 * @return 0: success; other: fail
	 */
	public int queryDevicesByKey(String key, String group, String updateData) {
		return native_queryDevicesByKey(key, group, updateData);
	}
	
	private native int native_cancelBusiness(String type, String requestId, String target);
	
	/**
	 * 取消业务
	 * @param type 业务类型
	 * @param requestId 请求ID， 在请求发起时生成并带入
	 * @param target 目标业务ID
	 * @return 0: success; other: fail
	 */
	public int cancelBusiness(String type, String requestId, String target) {
		// Only type is required. requestId and target may be null or empty.
		if (type == null || type.isEmpty()) {
			Log.e(TAG, "cancelBusiness invalid paramter");
			return -1;
		}
		
		return native_cancelBusiness(type, requestId, target);
	}
	
	/**
	 * Unwraps a native query result. An empty input comes back unchanged. Otherwise the result is
	 * parsed as XTHttpResponse and only a responseCode of "0" counts as success. On success, data
	 * is preferred over returnValue. Every other case, including a parse that yields null or a
	 * success with neither field set, returns "". Callers therefore cannot tell failure from an
	 * empty payload.
	 */
	private String getResponseData(String result) {
		if (result.isEmpty()) {
			return result;
		}
		
		XTTypes.XTHttpResponse response = XTSDK.getInstance().getUtilInstance().getObjectFromJson(result, XTTypes.XTHttpResponse.class);
		if (response != null && response.responseCode.equals("0")) {
			if (response.data != null) {
				return response.data;
			} else if (response.returnValue != null) {
				return response.returnValue;
			}
		}
		
		return "";
	}
	
	private native String native_queryConferenceList(int pageIndex);
	
	/**
	 * 查询会议列表
	 * @param pageIndex 分页索引
	 * @return 会议列表
	 */
	public String queryInProgressConferenceList(int pageIndex) {
		String result = native_queryConferenceList(pageIndex);
		return getResponseData(result);
	}

	private native String native_queryConferenceDetail(String conferenceId, int pageIndex);
	
	/**
	 * 查询指定会议详情
	 * @param conferenceId 会议ID
	 * @param pageIndex 分页索引
	 * @return 会议详情
	 */
	public String queryInProgressConferenceDetail(String conferenceId, int pageIndex) {
		String result = native_queryConferenceDetail(conferenceId, pageIndex);
		return getResponseData(result);
	}
	
	private native String native_queryHistoryConferenceList(String conferenceId, String conferenceTime, String venue, String pageIndex, int pageSize, boolean isDesc, int isOverdue);
	
	/**
	 * 查询历史会议列表
	 * @param conferenceId 会议ID，可选
	 * @param conferenceTime 会议开始时间，可选
	 * @param venue 会议地址，可选
	 * @param pageIndex 分页索引，大于0
	 * @param pageSize 分页大小，大于0
	 * @param isDesc 时间排序，false：升序，true：降序
	 * @param isOverdue 是否过期，1：过期，0：未过期
	 * @return 历史会议列表
	 */
	public String queryHistoryConferenceList(String conferenceId, String conferenceTime, String venue, int pageIndex, int pageSize, boolean isDesc, int isOverdue) {
		// pageIndex crosses to native code as a decimal string, e.g. 3 becomes "3", while pageSize
		// stays an int.
		String result = native_queryHistoryConferenceList(conferenceId, conferenceTime, venue, String.valueOf(pageIndex), pageSize, isDesc, isOverdue);
		return getResponseData(result);
	}
	
	private native String native_queryHistoryConferenceDetail(String conferenceId, int pageIndex);
	
	/**
	 * 查询历史会议详情
	 * @param conferenceId 会议ID
	 * @param pageIndex 分页索引
	 * @return 历史会议详情
	 */
	public String queryHistoryConferenceDetail(String conferenceId, int pageIndex) {
		String result = native_queryHistoryConferenceDetail(conferenceId, pageIndex);
		return getResponseData(result);
	}
	
	private native String native_queryArrangeConferenceList(String isComing, int pageIndex, int pageSize);
	
	/**
	 * 查询会议安排列表（会议安排信息）
	 * @param isComing 是否只显示即将开始的会议
	 * @param pageIndex 分页索引
	 * @param pageSize 每页会议数量
	 * @return 会议安排列表
	 */
	public String queryArrangeConferenceList(int isComing, int pageIndex, int pageSize) {
		// isComing is converted to its decimal string, e.g. 1 becomes "1", before the native call.
		String result = native_queryArrangeConferenceList(String.valueOf(isComing), pageIndex, pageSize);
		return getResponseData(result);
	}
	
	private native String native_queryArrangeConferenceDetail(String conferenceId, int pageIndex);
	
	/**
	 * 查询会议安排详情
	 * @param conferenceId 会议ID
	 * @param pageIndex 分页索引
	 * @return 会议安排详情
	 */
	public String queryArrangeConferenceDetail(String conferenceId, int pageIndex) {
		String result = native_queryArrangeConferenceDetail(conferenceId, pageIndex);
		return getResponseData(result);
	}
	
	private native String native_cancelArrangeConference(String conferenceId, int type);
	
	/**
	 * 取消预约会议
	 * @param conferenceId 预约会议ID
	 * @param type 推广后使用
	 * @return 0：成功，1：失败
	 */
	public String cancelArrangeConference(String conferenceId, int type) {
		String result = native_cancelArrangeConference(conferenceId, type);
		// Write operations return the native string unchanged, without getResponseData. The caller
		// sees the raw response, not the unwrapped data.
		return result;
	}
	
	private native String native_editArrangeConference(XTTypes.XTConferenceInfo conferenceInfo, int type);
	
	/**
	 * 编辑预约会议
	 * @param conferenceInfo 预约会议信息
	 * @param type 推广后使用
	 * @return 0：成功，1：异常
	 */
	public String editArranageConference(XTTypes.XTConferenceInfo conferenceInfo, int type) {
		String result = native_editArrangeConference(conferenceInfo, type);
		return result;
	}
	
	private native String native_addArrangeConferenceNew(XTTypes.XTConferenceInfo conferenceInfo, int type);
	
	/**
	 * 新增预约会议
	 * @param conferenceInfo 预约会议信息
	 * @return 会议ID
	 */
	public String addArrangeConferenceNew(XTTypes.XTConferenceInfo conferenceInfo, int type) {
		String result = native_addArrangeConferenceNew(conferenceInfo, type);
		return result;
	}
	
	private native String native_editArrangeConferenceNew(XTTypes.XTConferenceInfo conferenceInfo, int type);
	
	/**
	 * 编辑预约会议
	 * @param conferenceInfo 预约会议信息
	 * @return 0：成功，1：异常
	 */
	public String editArrangeConferenceNew(XTTypes.XTConferenceInfo conferenceInfo, int type) {
		String result = native_editArrangeConferenceNew(conferenceInfo, type);
		return result;
	}
	
	private native String native_removeArrangeConferenceNew(String conferenceId, int type);
	
	/**
	 * 删除预约会议
	 * @param conferenceId 预约会议ID
	 * @param type 推广后使用
	 * @return 0：成功，1：异常
	 */
	public String removeArrangeConferenceNew(String conferenceId, int type) {
		String result = native_removeArrangeConferenceNew(conferenceId, type);
		return result;
	}
	
	private native String native_queryArrangeConferenceNew(String conferenceId, int type);
	
	/**
	 * 查询预约会议详情
	 * @param conferenceId 预约会议ID
	 * @param type 推广后使用
	 * @return 预约会议详情
	 */
	public String queryArrangeConferenceNew(String conferenceId, int type) {
		String result = native_queryArrangeConferenceNew(conferenceId, type);
		// Unlike the other *New methods, this query unwraps the response. The caller gets only
		// data or returnValue, or "" on any failure.
		return getResponseData(result);
	}
	
	private native String native_addConferenceGroup(String groupJson, int type);
	
	/**
	 * 新增会议组
	 * @param groupJson 组信息
	 * @param type 推广后使用
	 * @return 组ID
	 */
	public String addConferenceGroup(String groupJson, int type) {
		String result = native_addConferenceGroup(groupJson, type);
		return result;
	}
	
	private native String native_removeConferenceGroup(String groupIds, int type);
	
	/**
	 * 删除会议组
	 * @param groupIds 组ID列表使用","分割
	 * @param type 推广后使用
	 * @return 0：成功，1：失败
	 */
	public String removeConferenceGroups(String groupIds, int type) {
		String result = native_removeConferenceGroup(groupIds, type);
		return result;
	}

	private native String native_queryConferenceGroupList(String groupName, String usingPosition, int needUsers, int type);
	
	/**
	 * 查询会议组列表
	 * @param groupName 会议组名称查询，传null时查询所有
	 * @param usingPosition 泛广后使用
	 * @param needUsers 泛广后使用
	 * @return 会议组列表
	 */
	public String queryConferenceGroupList(String groupName, int usingPosition, int needUsers, int type) {
		String result = native_queryConferenceGroupList(groupName, String.valueOf(usingPosition), needUsers, type);
		return getResponseData(result);
	}
	
	private native String native_queryConferenceGroupDetail(String groupId, int type);
	
	/**
	 * 查询指定会议组详情
	 * @param groupId 会议组ID
	 * @param type 推广后使用
	 * @return 会议组详情
	 */
	public String queryConferenceGroupDetail(String groupId, int type) {
		String result = native_queryConferenceGroupDetail(groupId, type);
		return getResponseData(result);
	}
	
	private native String native_editConferenceGroup(String groupJson, int type);
	
	/**
	 * 修改会议组
	 * @param groupJson 组信息
	 * @param type 推广后使用
	 * @return 0：成功，1：失败
	 */
	public String editConferenceGroup(String groupJson, int type) {
		// An empty or null groupJson returns "" without any native call.
		if (groupJson == null || groupJson.isEmpty()) {
			return "";
		}
		
		String result = native_editConferenceGroup(groupJson, type);
		return result;
	}
	
	private native String native_checkConferenceById(String conferenceId, int type);
	
	/**
	 * 检查会议是否存在
	 * @param conferenceId 会议ID
	 * @param type 泛广后使用
	 * @return 会议是否存在
	 */
	public String checkConferenceById(String conferenceId, int type) {
		// A null or empty ID returns "" without a native call, so "" can mean either a bad
		// argument or an empty result.
		if (conferenceId == null || conferenceId.isEmpty()) {
			return "";
		}
		
		String result = native_checkConferenceById(conferenceId, type);
		return result;
	}
	
	private native String native_checkConferencePassword(String conferenceId, String password, int type);
	
	/**
	 * 检查会议密码
	 * @param conferenceId 会议ID
	 * @param password 会议密码
	 * @param type 泛广后使用
	 * @return 检查结果
	 */
	public String checkConferencePassword(String conferenceId, String password, int type) {
		// Only conferenceId is checked. password reaches native code as given.
		if (conferenceId == null || conferenceId.isEmpty()) {
			return "";
		}
		
		String result = native_checkConferencePassword(conferenceId, password, type);
		return result;
	}
	
	/**
	 * 创建并立即开始一个自由协同会议
	 * @param conferenceInfo 会议信息
	 * @param isForAck 请求是否需要回执，true：需要，false：不需要
	 * @return 0：成功， -1：失败
	 */
	public int startInspireConference(XTTypes.XTConferenceInfo conferenceInfo, boolean isForAck) {
		// This returns -1 silently, without a log entry.
		if (conferenceInfo == null)  {
			return -1;
		}
		
		// This sets the flag on the caller's object and does not clear it afterwards. The same
		// object passed later to startConference would still carry isInspireConference = true. The
		// inspire variant shares native_startConference and differs only by this flag.
		conferenceInfo.isInspireConference = true;
		
		return native_startConference(conferenceInfo, isForAck);
	}
	
	/**
	 * 主席发布协同会议正在直播
	 * @param sceneId 会议场景ID
	 * @return 0：成功，-1：失败
	 */
	public int publishInspireConferenceLivingByChairman(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "publishInspireConferenceLivingByChairman conferenceId is null or empty");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSpireConferenceLiving, content, inspireSceneService);
	}
	
	/**
	 * 主席关闭协同会议
	 * @param sceneId 协同会议场景ID
	 * @return 0：成功，-1：失败
	 */
	private int stopInspireConferenceByChairman(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishStopVoiceInspireConference, content, inspireSceneService);
	}
	
	/**
	 * 成员离开协同会议
	 * @param sceneId 协同会议场景ID
	 * @return 0：成功，-1：失败
	 */
	private int leaveInspireConferenceByMember(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishMemberLeaveSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 关闭协同会议
	 * <p>isForce会议是否强制离开仅isChairman为false时有效</p>
	 * @param sceneId 协同会议场景ID
	 * @param isChairman 是否主席
	 * @param isForce 是否强制，默认false
	 * @return 0: success; other: fail
	 */
	public int stopInspireConference(String sceneId, boolean isChairman, boolean isForce) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "stopInspireConference conferenceId is null or empty");
			return -1;
		}
		
		// The chairman and member paths send different messages under the same sceneID payload.
		// Only a chairman's call uses the stop message. Everyone else sends the leave message.
		if (isChairman) {
			return stopInspireConferenceByChairman(sceneId);
		} else {
			return leaveInspireConferenceByMember(sceneId);
		}
	}
	
	/**
	 * 邀请用户加入会议
	 * @param sceneId 协同会议场景ID
	 * @param conferenceMembers 会议成员列表
	 * @return 0：成功，-1：失败
	 */
	public int addMemberToInspireConference(String sceneId, List<XTTypes.XTConferenceInfo.XTConferenceMemberInfo> conferenceMembers, boolean isForAck) {
		if (conferenceMembers == null || conferenceMembers.size() == 0) {
			return -1;
		}
		
		// Every member object in the caller's list is changed in place. The items still carry the
		// flag after this call returns. Marking the members is the only thing that separates this
		// from addMemberToConference, which uses the same native call.
		for (XTTypes.XTConferenceInfo.XTConferenceMemberInfo item : conferenceMembers) {
			item.isInspireConference = true;
		}

		return native_addMemberToConference(sceneId, conferenceMembers, isForAck);
	}
	
	/**
	 * 从协同会议中移除会议成员
	 * @param sceneId 协同会议场景ID
	 * @param conferenceMemberIds 会议成员ID列表
	 * @return 0：成功，-1：失败
	 */
	public int removeMemberFromInspireConference(String sceneId, List<String> conferenceMemberIds) {
		if (sceneId == null || sceneId.isEmpty() || conferenceMemberIds == null || conferenceMemberIds.isEmpty()) {
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		
		JSONArray array = new JSONArray();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			// Each ID is written at index i, and i always equals the array's current length, so
			// this is a plain append in list order. The array is then stored as its JSON text, not
			// as a nested array. For example, IDs a and b give "memberIDs":"[\"a\",\"b\"]", so the
			// receiver must parse the string again.
			int i = 0;
			for (String userId : conferenceMemberIds) {
				array.put(i, userId);
				i++;
			}
			
			// memberIDs is a string that holds JSON, not a JSON array value.
			jsonObject.put("memberIDs", array.toString());
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishRemoveMembersFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 指定协同会议发言人
	 * @param sceneId 会议场景ID
	 * @param memberId 成员ID
	 * @return 0：成功，-1：失败
	 */
	public int setSpeakerFromInspireConferenceByChairman(String sceneId, String memberId) {
		if (sceneId == null || sceneId.isEmpty() || memberId == null || memberId.isEmpty()) {
			Log.e(TAG, "setSpeakerFromInspireConferenceByChairman invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			jsonObject.put("memberID", memberId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSetSpeakerFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 批量指定协同会议发言人
	 * @param sceneId 会议场景ID
	 * @param memberIds 成员ID列表
	 * @return 0：成功，-1：失败
	 */
	public int setMultiSpeakerFromInspireConferenceByChairman(String sceneId, List<String> memberIds) {
		if (sceneId == null || sceneId.isEmpty() || memberIds == null || memberIds.isEmpty()) {
			Log.e(TAG, "setMultiSpeakerFromInspireConferenceByChairman invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		
		JSONArray array = new JSONArray();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			int i = 0;
			// The index equals the array length on each pass, so IDs keep the order of memberIds.
			// The array goes out as a string, e.g. "memberIDs":"[\"u1\",\"u2\"]".
			for (String userId : memberIds) {
				array.put(i, userId);
				i++;
			}
			
			jsonObject.put("memberIDs", array.toString());
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSetMultiSpeakerFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 取消协同会议中成员的发言权限
	 * @param sceneId 会议场景ID
	 * @return 0：成功，-1：失败
	 */
	public int cancelSpeakerFromInspireConferenceByChairman(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "cancelSpeakerFromInspireConferenceByChairman invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishCancelSpeakerFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 取消协同会议中批量成员的发言权限
	 * @param sceneId 会议场景ID
	 * @param memberIds 成员ID列表
	 * @return 0：成功，-1：失败
	 */
	public int cancelMultiSpeakerFromInspireConferenceByChairman(String sceneId, List<String> memberIds) {
		if (sceneId == null || sceneId.isEmpty() || memberIds == null || memberIds.isEmpty()) {
			Log.e(TAG, "cancelMultiSpeakerFromInspireConferenceByChairman invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		
		JSONArray array = new JSONArray();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
						
			int i = 0;
			// Same encoding as the set-speaker path: the IDs are appended in order, and the result
			// is sent as the string form of a JSON array.
			for (String userId : memberIds) {
				array.put(i, userId);
				i++;
			}
			
			jsonObject.put("memberIDs", array.toString());
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishCancelMultiSpeakerFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 成员申请发言权限
	 * @param sceneId 会议场景ID
	 * @return 0：成功，-1：失败
	 */
	public int applySpeakingByMemberFromInspireConference(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "applySpeakingByMemberFromInspireConference invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			// Apply and cancel share one message name and differ only in isCancel. It is sent as
			// the string "false" here and "true" in the cancel method.
			jsonObject.put("isCancel", String.valueOf(false));
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishMemberSpeakFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 成员取消申请发言权限
	 * @param sceneId 会议场景ID
	 * @return 0：成功，-1：失败
	 */
	public int cancelSpeakingByMemberFromInspireConference(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "cancelSpeakingByMemberFromInspireConference invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			// isCancel "true" turns the shared speak message into a withdrawal of the request.
			jsonObject.put("isCancel", String.valueOf(true));
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishMemberSpeakFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 设置协同会议静音
	 * @param sceneId 会议场景ID
	 * @param isAllMute 是否全静音
	 * @return 0：成功，-1：失败
	 */
	public int setInspireConferenceMute(String sceneId, boolean isAllMute) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "setInspireConferenceMute invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			// The flag is sent as the string "true" or "false", not as a JSON boolean, matching
			// the other inspire messages.
			jsonObject.put("isAllMute", isAllMute ? "true" : "false");
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSetSpireConferenceAllMute, content, inspireSceneService);
	}
	
	/**
	 * 设置协同会议成员视频推流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开视频推流 false: 关闭视频推流
	 * @return 0: success; other: fail
	 */
	public int publishInspireConferenceMemberVideoRecorderStatus(String conferenceId, List<String> memberIds, boolean status) {
		// The _INSPIRE suffix on the media type is the only difference from the ordinary video
		// recorder status call. The same native call serves both conference kinds.
		return native_publishMemberMediaStatus(conferenceId, memberIds, "VIDEO_RECORDER_INSPIRE", status);
	}
	
	/**
	 * 设置协同会议成员音频推流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开音频推流 false: 关闭音频推流
	 * @return 0: success; other: fail
	 */
	public int publishInspireConferenceMemberAudioRecorderStatus(String conferenceId, List<String> memberIds, boolean status) {
		// Same native call as publishMemberAudioRecorderStatus, switched by the
		// AUDIO_RECORDER_INSPIRE type string.
		return native_publishMemberMediaStatus(conferenceId, memberIds, "AUDIO_RECORDER_INSPIRE", status);
	}
	
	/**
	 * 设置协同会议成员音频拉流状态
	 * @param conferenceId 会议ID
	 * @param memberIds 会议成员ID列表
	 * @param status true: 打开音频拉流 false: 关闭音频拉流
	 * @return 0: success; other: fail
	 */
	public int publishInspireConferenceMemberAudioPlayerStatus(String conferenceId, List<String> memberIds, boolean status) {
		// Same native call as publishMemberAudioPlayerStatus, switched by the AUDIO_PLAYER_INSPIRE
		// type string.
		return native_publishMemberMediaStatus(conferenceId, memberIds, "AUDIO_PLAYER_INSPIRE", status);
	}
	
	/**
	 * Builds the shared start/stop share message. The device array is added only when deviceId is
	 * non-empty. The disable path passes "", so that message carries only sceneID and isStart
	 * "false". The single entry always has index 0 and an empty deviceSIPID. Like memberIDs, the
	 * array is sent as its string form rather than as a nested JSON value.
	 */
	private int publishInspireConferenceDeviceVideoShare(String sceneId, String deviceId, String deviceName, boolean isStart) {
		JSONObject jsonObject = new JSONObject();
		JSONObject item = new JSONObject();
		
		JSONArray array = new JSONArray();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			jsonObject.put("isStart", isStart ? "true" : "false");
			
			if (deviceId != null && !deviceId.isEmpty()) {
				item.put("index", 0);
				item.put("deviceID", deviceId);
				item.put("deviceName", deviceName);
				item.put("deviceSIPID", "");
				
				array.put(0, item);
				
				// The device list is stored as the JSON text of a one-element array.
				jsonObject.put("device", array.toString());
			}
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishSpireDeviceVideoShare, content, inspireSceneService);
	}
	
	/**
	 * 开启协同会议设备视频共享
	 * @param sceneId 会议场景ID
	 * @param deviceId 设备ID
	 * @param deviceName 设备名称
	 * @return 0：成功，-1：失败
	 */
	public int enableInspireConferenceDeviceVideoShare(String sceneId, String deviceId, String deviceName) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "enableInspireConferenceDeviceVideoShare conferenceId is invalid");
			return -1;
		}
		
		if (deviceId == null || deviceId.isEmpty()) {
			Log.e(TAG, "enableInspireConferenceDeviceVideoShare deviceId is invalid");
			return -1;
		}
		
		// A null device name is sent as "" inside the device entry.
		deviceName = (deviceName == null) ? "" : deviceName;
		
		return publishInspireConferenceDeviceVideoShare(sceneId, deviceId, deviceName, true);
	}
	
	/**
	 * 关闭设备视频共享
	 * @param sceneId 会议场景ID
	 * @return 0：成功，-1：失败
	 */
	public int disableInspireConferenceDeviceVideoShare(String sceneId) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "disableInspireConferenceDeviceVideoShare conferenceId is invalid");
			return -1;
		}
		
		// Empty deviceId and deviceName make the helper leave out the device array entirely.
		return publishInspireConferenceDeviceVideoShare(sceneId, "", "", false);
	}
	
	/**
	 * 加入协同会议
	 * @param sceneId 会议场景ID
	 * @param isVideoOff 是否关闭视频上传
	 * @param isMicOff 是否关闭音频上传
	 * @param isAudioOff 是否关闭音频播放
	 * @return 0：成功，-1：失败
	 */
	public int joinInspireConference(String sceneId, boolean isVideoOff, boolean isMicOff, boolean isAudioOff) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "joinInspireConference invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			// The parameters name what is switched off, while the message names what is available,
			// so each flag is inverted. For example, isVideoOff true sends videoAbility "false",
			// and all three false send "true" for every ability.
			jsonObject.put("videoAbility", isVideoOff ? "false": "true");
			jsonObject.put("microphoneAbility", isMicOff ? "false" : "true");
			jsonObject.put("audioAbility", isAudioOff ? "false" : "true");
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishMemberJoinSpireConferenceOfID, content, inspireSceneService);
	}
	
	/**
	 * 加入协同会议
	 * @param sceneId 会议场景ID
	 * @param isAgreed true：同意，false：取消
	 * @return 0：成功，-1：失败
	 */
	public int joinInspireConference(String sceneId, boolean isAgreed) {
		if (sceneId == null || sceneId.isEmpty()) {
			Log.e(TAG, "joinInspireConference invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			jsonObject.put("sceneID", sceneId);
			// isAgreed travels under the key isAuto, as the string "true" or "false".
			jsonObject.put("isAuto", isAgreed ? "true" : "false");
			
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishMemberJoinFromSpireConference, content, inspireSceneService);
	}
	
	/**
	 * 立即开始一个组协同会议
	 * @param requestId 会议组ID
	 * @return 0：成功，-1：失败
	 */
	public int startGroupInspireConference(String requestId) {
		if (requestId == null || requestId.isEmpty()) {
			Log.e(TAG, "startGroupInspireConference invalid paramter");
			return -1;
		}
		
		JSONObject jsonObject = new JSONObject();
		String content;
		try {
			// The value passed as requestId is sent as meetingGroupID. An empty value is rejected
			// above, so the message never carries an empty group ID.
			jsonObject.put("meetingGroupID", requestId);
						
			content = jsonObject.toString();
		} catch (JSONException e) {
			return -1;
		}
		
		return publishWSMessage(publishStartGroupSpireConference, content, inspireSceneService);
	}
}
