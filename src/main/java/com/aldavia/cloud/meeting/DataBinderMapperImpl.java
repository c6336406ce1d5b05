/*
 * Resolves Android data binding objects for the app's layouts. getDataBinder translates a layout
 * resource id through a SparseIntArray into an internal number from 1 to 75, a switch case is
 * picked by that number, and the root view's tag string then chooses which binding class to
 * construct. getLayoutId runs the reverse way, turning a tag string back into a layout resource
 * id, and convertBrIdToString turns a binding variable id into its name. All lookup tables are
 * static, filled once in static initializers and only read by the methods here.
 * collectDependencies supplies the androidx base adapters mapper so bindings from that library can
 * be resolved as well.
 */
package com.aldavia.cloud.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.databinding.ActivityAppointmentMeetingDetailBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityBindPhoneBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityChangePwdBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityConfigBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityCreateMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityHistoryMeetingDetailBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityInviteMemberBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityJoinMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLayoutMembersBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLiveStreamingMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLiveStreamingMeetingBindingLandImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLiveStreamingMeetingListBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLoginPwdBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityLoginVcodeBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMainBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingBindingLandImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingGroupDetailBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMeetingModeBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityMonitorBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityOrganizationBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityPersonInfoBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivitySearchAddBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityServiceSettingsBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivitySfuMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityShareDownloadUrlBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivitySplashBindingImpl;
import com.aldavia.cloud.meeting.databinding.ActivityVideoCallBindingImpl;
import com.aldavia.cloud.meeting.databinding.DialogInputPasswordBindingImpl;
import com.aldavia.cloud.meeting.databinding.DialogQrcodeBindingImpl;
import com.aldavia.cloud.meeting.databinding.DialogSelectBindingImpl;
import com.aldavia.cloud.meeting.databinding.FloatMonitorBindingImpl;
import com.aldavia.cloud.meeting.databinding.FloatScreenCaptureBindingImpl;
import com.aldavia.cloud.meeting.databinding.FloatWindowBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentAddressBookBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentFriendListBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentMeBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentMonitorBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentOnlineMembersBindingImpl;
import com.aldavia.cloud.meeting.databinding.FragmentOrganizationBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemAddressFriendBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemAddressHeadBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemAddressLastletterBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemAppointmentMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemAppointmentMeetingClassifyBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemEmptyBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemFriendReqBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemHistoryMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemLayoutMemberBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemLiveStreamingMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemLiveStreamingMeetingClassifyBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemMeetingGroupBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemMemberBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemMemberInMeetingBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemMemberInMeetingGridBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemOrganGroupBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemOrganTopBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemOrganizationGroupBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemOrganizationGroupTopBindingImpl;
import com.aldavia.cloud.meeting.databinding.ItemOrganizationMemberBindingImpl;
import com.aldavia.cloud.meeting.databinding.LayoutCommonTitleBindingImpl;
import com.aldavia.cloud.meeting.databinding.LayoutSelectTitleBindingImpl;
import com.aldavia.cloud.meeting.databinding.LayoutTitleWithMoreBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupAppointmentMeetingDetailMoreBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupConferenceIdBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupConferenceInfoBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupCreateConferenceBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupMeetingGroupDetailMoreBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupMemberControlBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupMembersBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupMembersControlBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupNetFlowControlBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupPrivacyBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupStartAudioRecorderFailedBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupStartLiveStreamingBindingImpl;
import com.aldavia.cloud.meeting.databinding.PopupStopConferenceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables declared in this class, so
 * any instance answers exactly like any other and creating several costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 and rise by one in the order the layouts are listed. Zero must
   * stay unused because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * treats any value above zero as a known layout. Each number must also be unique, since it is
   * used as a case label; two equal labels in one switch do not compile.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTMEETINGDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;

  private static final int LAYOUT_ACTIVITYCONFIG = 4;

  private static final int LAYOUT_ACTIVITYCREATEMEETING = 5;

  private static final int LAYOUT_ACTIVITYHISTORYMEETINGDETAIL = 6;

  private static final int LAYOUT_ACTIVITYINVITEMEMBER = 7;

  private static final int LAYOUT_ACTIVITYJOINMEETING = 8;

  private static final int LAYOUT_ACTIVITYLAYOUTMEMBERS = 9;

  /**
   * One number serves both the portrait and the layout-land variant of this layout, because both
   * variants share one resource id; only the root view's tag tells them apart later in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLIVESTREAMINGMEETING = 10;

  private static final int LAYOUT_ACTIVITYLIVESTREAMINGMEETINGLIST = 11;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 12;

  private static final int LAYOUT_ACTIVITYLOGINVCODE = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  /**
   * Like the live streaming layout above, this number stands for a portrait and a landscape
   * variant at once.
   */
  private static final int LAYOUT_ACTIVITYMEETING = 15;

  private static final int LAYOUT_ACTIVITYMEETINGGROUPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMEETINGMODE = 17;

  private static final int LAYOUT_ACTIVITYMONITOR = 18;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 19;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 20;

  private static final int LAYOUT_ACTIVITYSEARCHADD = 21;

  private static final int LAYOUT_ACTIVITYSERVICESETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSFUMEETING = 23;

  private static final int LAYOUT_ACTIVITYSHAREDOWNLOADURL = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 26;

  /**
   * The sequence runs on without gaps through the dialog, floating window, fragment, list item,
   * title and popup layouts; the numbers carry no grouping of their own, only the position in this
   * list.
   */
  private static final int LAYOUT_DIALOGINPUTPASSWORD = 27;

  private static final int LAYOUT_DIALOGQRCODE = 28;

  private static final int LAYOUT_DIALOGSELECT = 29;

  private static final int LAYOUT_FLOATMONITOR = 30;

  private static final int LAYOUT_FLOATSCREENCAPTURE = 31;

  private static final int LAYOUT_FLOATWINDOW = 32;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 33;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 34;

  private static final int LAYOUT_FRAGMENTME = 35;

  private static final int LAYOUT_FRAGMENTMEETING = 36;

  private static final int LAYOUT_FRAGMENTMONITOR = 37;

  private static final int LAYOUT_FRAGMENTONLINEMEMBERS = 38;

  private static final int LAYOUT_FRAGMENTORGANIZATION = 39;

  private static final int LAYOUT_ITEMADDRESSFRIEND = 40;

  private static final int LAYOUT_ITEMADDRESSHEAD = 41;

  private static final int LAYOUT_ITEMADDRESSLASTLETTER = 42;

  private static final int LAYOUT_ITEMAPPOINTMENTMEETING = 43;

  private static final int LAYOUT_ITEMAPPOINTMENTMEETINGCLASSIFY = 44;

  private static final int LAYOUT_ITEMEMPTY = 45;

  private static final int LAYOUT_ITEMFRIENDREQ = 46;

  private static final int LAYOUT_ITEMHISTORYMEETING = 47;

  private static final int LAYOUT_ITEMLAYOUTMEMBER = 48;

  private static final int LAYOUT_ITEMLIVESTREAMINGMEETING = 49;

  private static final int LAYOUT_ITEMLIVESTREAMINGMEETINGCLASSIFY = 50;

  private static final int LAYOUT_ITEMMEETINGGROUP = 51;

  private static final int LAYOUT_ITEMMEMBER = 52;

  private static final int LAYOUT_ITEMMEMBERINMEETING = 53;

  private static final int LAYOUT_ITEMMEMBERINMEETINGGRID = 54;

  private static final int LAYOUT_ITEMORGANGROUP = 55;

  private static final int LAYOUT_ITEMORGANTOP = 56;

  private static final int LAYOUT_ITEMORGANIZATIONGROUP = 57;

  private static final int LAYOUT_ITEMORGANIZATIONGROUPTOP = 58;

  private static final int LAYOUT_ITEMORGANIZATIONMEMBER = 59;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 60;

  private static final int LAYOUT_LAYOUTSELECTTITLE = 61;

  private static final int LAYOUT_LAYOUTTITLEWITHMORE = 62;

  private static final int LAYOUT_POPUPAPPOINTMENTMEETINGDETAILMORE = 63;

  private static final int LAYOUT_POPUPCONFERENCEID = 64;

  private static final int LAYOUT_POPUPCONFERENCEINFO = 65;

  private static final int LAYOUT_POPUPCREATECONFERENCE = 66;

  private static final int LAYOUT_POPUPMEETINGGROUPDETAILMORE = 67;

  private static final int LAYOUT_POPUPMEMBERCONTROL = 68;

  private static final int LAYOUT_POPUPMEMBERS = 69;

  private static final int LAYOUT_POPUPMEMBERSCONTROL = 70;

  private static final int LAYOUT_POPUPNETFLOWCONTROL = 71;

  private static final int LAYOUT_POPUPPRIVACY = 72;

  private static final int LAYOUT_POPUPSTARTAUDIORECORDERFAILED = 73;

  private static final int LAYOUT_POPUPSTARTLIVESTREAMING = 74;

  /**
   * 75 is both the highest number and the count of layouts, which is the size the lookup table
   * below is created with.
   */
  private static final int LAYOUT_POPUPSTOPCONFERENCE = 75;

  /**
   * Keys are layout resource ids and values are the internal numbers above. The initial capacity
   * of 75 matches the number of put calls in the static block, so the backing arrays hold all
   * entries without growing. SparseIntArray keeps its keys sorted and finds them by binary search,
   * so a lookup stays cheap without boxing the int keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout
    // missing from this block yields 0 from the lookup, so getDataBinder returns null for it even
    // if a constant and a case exist; adding a layout therefore needs a constant, a line here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_meeting_detail, LAYOUT_ACTIVITYAPPOINTMENTMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_meeting, LAYOUT_ACTIVITYCREATEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_meeting_detail, LAYOUT_ACTIVITYHISTORYMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_member, LAYOUT_ACTIVITYINVITEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_meeting, LAYOUT_ACTIVITYJOINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_members, LAYOUT_ACTIVITYLAYOUTMEMBERS);
    // Only one entry is needed for the live streaming layout although it has two variants, since
    // the portrait and landscape files share this single resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_streaming_meeting, LAYOUT_ACTIVITYLIVESTREAMINGMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_streaming_meeting_list, LAYOUT_ACTIVITYLIVESTREAMINGMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_vcode, LAYOUT_ACTIVITYLOGINVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Same situation as the live streaming entry: one key here covers both the portrait and the
    // landscape file of the meeting layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_group_detail, LAYOUT_ACTIVITYMEETINGGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_mode, LAYOUT_ACTIVITYMEETINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_add, LAYOUT_ACTIVITYSEARCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_settings, LAYOUT_ACTIVITYSERVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sfu_meeting, LAYOUT_ACTIVITYSFUMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_download_url, LAYOUT_ACTIVITYSHAREDOWNLOADURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_password, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qrcode, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_monitor, LAYOUT_FLOATMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_screen_capture, LAYOUT_FLOATSCREENCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_window, LAYOUT_FLOATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_members, LAYOUT_FRAGMENTONLINEMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization, LAYOUT_FRAGMENTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_friend, LAYOUT_ITEMADDRESSFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_head, LAYOUT_ITEMADDRESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_lastletter, LAYOUT_ITEMADDRESSLASTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_meeting, LAYOUT_ITEMAPPOINTMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_meeting_classify, LAYOUT_ITEMAPPOINTMENTMEETINGCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_req, LAYOUT_ITEMFRIENDREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_meeting, LAYOUT_ITEMHISTORYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_member, LAYOUT_ITEMLAYOUTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_streaming_meeting, LAYOUT_ITEMLIVESTREAMINGMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_streaming_meeting_classify, LAYOUT_ITEMLIVESTREAMINGMEETINGCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_group, LAYOUT_ITEMMEETINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_in_meeting, LAYOUT_ITEMMEMBERINMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_in_meeting_grid, LAYOUT_ITEMMEMBERINMEETINGGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organ_group, LAYOUT_ITEMORGANGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organ_top, LAYOUT_ITEMORGANTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_group, LAYOUT_ITEMORGANIZATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_group_top, LAYOUT_ITEMORGANIZATIONGROUPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_member, LAYOUT_ITEMORGANIZATIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_title, LAYOUT_LAYOUTSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_with_more, LAYOUT_LAYOUTTITLEWITHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_appointment_meeting_detail_more, LAYOUT_POPUPAPPOINTMENTMEETINGDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_conference_id, LAYOUT_POPUPCONFERENCEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_conference_info, LAYOUT_POPUPCONFERENCEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_create_conference, LAYOUT_POPUPCREATECONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_meeting_group_detail_more, LAYOUT_POPUPMEETINGGROUPDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_member_control, LAYOUT_POPUPMEMBERCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_members, LAYOUT_POPUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_members_control, LAYOUT_POPUPMEMBERSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_net_flow_control, LAYOUT_POPUPNETFLOWCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_privacy, LAYOUT_POPUPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_start_audio_recorder_failed, LAYOUT_POPUPSTARTAUDIORECORDERFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_start_live_streaming, LAYOUT_POPUPSTARTLIVESTREAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_stop_conference, LAYOUT_POPUPSTOPCONFERENCE);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Two inputs must agree: the
   * layout id selects the case and the root's tag selects the variant inside it. The result is
   * null only for ids absent from the lookup table; for a known id the method either returns a
   * newly constructed binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table SparseIntArray.get yields 0. Example: R.layout.activity_splash
    // yields 25 and leads to the splash case, while a resource id that no put call registered
    // yields 0 and sends the method straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero marks an unknown layout, so for such ids the tag is never read and the view may be
    // untagged without any error.
    if(localizedLayoutId > 0) {
      // The tag is expected to be a string naming the resource folder and the layout, such as
      // layout/activity_main_0 or layout-land/activity_meeting_0; every tag this class compares
      // ends in _0.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so the call fails
      // with a RuntimeException instead of returning null, which would have made the layout look
      // unknown to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on the string literal, so a tag that is not a String,
      // or a String with any other text, never matches and reaches that case's
      // IllegalArgumentException. Every case ends in either a return or a throw, so no case falls
      // through into the next one, and every number the table can produce has a case.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_appointment_meeting_detail maps to 1, so this case
        // runs; a root tagged layout/activity_appointment_meeting_detail_0 gets a new
        // ActivityAppointmentMeetingDetailBindingImpl built from the given component and view.
        case  LAYOUT_ACTIVITYAPPOINTMENTMEETINGDETAIL: {
          if ("layout/activity_appointment_meeting_detail_0".equals(tag)) {
            return new ActivityAppointmentMeetingDetailBindingImpl(component, view);
          }
          // The message carries the received tag, so a view tagged for a different layout can be
          // recognised from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_appointment_meeting_detail is invalid. Received: " + tag);
        }
        // Single-variant cases such as this one accept exactly one tag. A view inflated from
        // another layout but passed with this layout's id fails here, because its tag names the
        // other layout rather than activity_bind_phone.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMEETING: {
          if ("layout/activity_create_meeting_0".equals(tag)) {
            return new ActivityCreateMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYMEETINGDETAIL: {
          if ("layout/activity_history_meeting_detail_0".equals(tag)) {
            return new ActivityHistoryMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_meeting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEMEMBER: {
          if ("layout/activity_invite_member_0".equals(tag)) {
            return new ActivityInviteMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINMEETING: {
          if ("layout/activity_join_meeting_0".equals(tag)) {
            return new ActivityJoinMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTMEMBERS: {
          if ("layout/activity_layout_members_0".equals(tag)) {
            return new ActivityLayoutMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_members is invalid. Received: " + tag);
        }
        // One of the two layouts with a landscape variant, so this case checks two tags before
        // giving up, and callers receive one of two concrete classes for the same layout id, both
        // typed as ViewDataBinding.
        case  LAYOUT_ACTIVITYLIVESTREAMINGMEETING: {
          // The landscape tag is tested first; since the two tags are distinct strings, swapping
          // the order of the two checks would not change which binding is built.
          if ("layout-land/activity_live_streaming_meeting_0".equals(tag)) {
            return new ActivityLiveStreamingMeetingBindingLandImpl(component, view);
          }
          // Reached only when the tag was not the landscape one; the portrait tag builds
          // ActivityLiveStreamingMeetingBindingImpl, and a tag matching neither check throws
          // below.
          if ("layout/activity_live_streaming_meeting_0".equals(tag)) {
            return new ActivityLiveStreamingMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_streaming_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAMINGMEETINGLIST: {
          if ("layout/activity_live_streaming_meeting_list_0".equals(tag)) {
            return new ActivityLiveStreamingMeetingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_streaming_meeting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPWD: {
          if ("layout/activity_login_pwd_0".equals(tag)) {
            return new ActivityLoginPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINVCODE: {
          if ("layout/activity_login_vcode_0".equals(tag)) {
            return new ActivityLoginVcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_vcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_meeting maps to 15; a root tagged
        // layout-land/activity_meeting_0 fails this first check and is matched by the second,
        // producing ActivityMeetingBindingLandImpl, while layout/activity_meeting_0 produces
        // ActivityMeetingBindingImpl here.
        case  LAYOUT_ACTIVITYMEETING: {
          if ("layout/activity_meeting_0".equals(tag)) {
            return new ActivityMeetingBindingImpl(component, view);
          }
          // Here the landscape tag comes second, the reverse of the live streaming case; the tags
          // are distinct, so at most one branch can match.
          if ("layout-land/activity_meeting_0".equals(tag)) {
            return new ActivityMeetingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGGROUPDETAIL: {
          if ("layout/activity_meeting_group_detail_0".equals(tag)) {
            return new ActivityMeetingGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGMODE: {
          if ("layout/activity_meeting_mode_0".equals(tag)) {
            return new ActivityMeetingModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATION: {
          if ("layout/activity_organization_0".equals(tag)) {
            return new ActivityOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADD: {
          if ("layout/activity_search_add_0".equals(tag)) {
            return new ActivitySearchAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESETTINGS: {
          if ("layout/activity_service_settings_0".equals(tag)) {
            return new ActivityServiceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSFUMEETING: {
          if ("layout/activity_sfu_meeting_0".equals(tag)) {
            return new ActivitySfuMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sfu_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDOWNLOADURL: {
          if ("layout/activity_share_download_url_0".equals(tag)) {
            return new ActivityShareDownloadUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_download_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        // Dialog layouts begin at internal number 27; R.layout.dialog_input_password resolves to
        // 27 and needs the tag layout/dialog_input_password_0 to produce
        // DialogInputPasswordBindingImpl.
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_input_password_0".equals(tag)) {
            return new DialogInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qrcode_0".equals(tag)) {
            return new DialogQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        // Floating window layouts take numbers 30 to 32; this case handles 30 and accepts only the
        // tag layout/float_monitor_0.
        case  LAYOUT_FLOATMONITOR: {
          if ("layout/float_monitor_0".equals(tag)) {
            return new FloatMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATSCREENCAPTURE: {
          if ("layout/float_screen_capture_0".equals(tag)) {
            return new FloatScreenCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_screen_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATWINDOW: {
          if ("layout/float_window_0".equals(tag)) {
            return new FloatWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for float_window is invalid. Received: " + tag);
        }
        // Fragment layouts occupy numbers 33 to 39, each with a single portrait tag and no
        // landscape alternative.
        case  LAYOUT_FRAGMENTADDRESSBOOK: {
          if ("layout/fragment_address_book_0".equals(tag)) {
            return new FragmentAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDLIST: {
          if ("layout/fragment_friend_list_0".equals(tag)) {
            return new FragmentFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETING: {
          if ("layout/fragment_meeting_0".equals(tag)) {
            return new FragmentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMEMBERS: {
          if ("layout/fragment_online_members_0".equals(tag)) {
            return new FragmentOnlineMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATION: {
          if ("layout/fragment_organization_0".equals(tag)) {
            return new FragmentOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization is invalid. Received: " + tag);
        }
        // List item layouts span numbers 40 to 59; each accepts only its own tag, so a row view
        // reused with another item layout's id is rejected with an IllegalArgumentException.
        case  LAYOUT_ITEMADDRESSFRIEND: {
          if ("layout/item_address_friend_0".equals(tag)) {
            return new ItemAddressFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSHEAD: {
          if ("layout/item_address_head_0".equals(tag)) {
            return new ItemAddressHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLASTLETTER: {
          if ("layout/item_address_lastletter_0".equals(tag)) {
            return new ItemAddressLastletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_lastletter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTMEETING: {
          if ("layout/item_appointment_meeting_0".equals(tag)) {
            return new ItemAppointmentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTMEETINGCLASSIFY: {
          if ("layout/item_appointment_meeting_classify_0".equals(tag)) {
            return new ItemAppointmentMeetingClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_meeting_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDREQ: {
          if ("layout/item_friend_req_0".equals(tag)) {
            return new ItemFriendReqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_req is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYMEETING: {
          if ("layout/item_history_meeting_0".equals(tag)) {
            return new ItemHistoryMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTMEMBER: {
          if ("layout/item_layout_member_0".equals(tag)) {
            return new ItemLayoutMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMINGMEETING: {
          if ("layout/item_live_streaming_meeting_0".equals(tag)) {
            return new ItemLiveStreamingMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_streaming_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAMINGMEETINGCLASSIFY: {
          if ("layout/item_live_streaming_meeting_classify_0".equals(tag)) {
            return new ItemLiveStreamingMeetingClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_streaming_meeting_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEETINGGROUP: {
          if ("layout/item_meeting_group_0".equals(tag)) {
            return new ItemMeetingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meeting_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBER: {
          if ("layout/item_member_0".equals(tag)) {
            return new ItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINMEETING: {
          if ("layout/item_member_in_meeting_0".equals(tag)) {
            return new ItemMemberInMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_in_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERINMEETINGGRID: {
          if ("layout/item_member_in_meeting_grid_0".equals(tag)) {
            return new ItemMemberInMeetingGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_in_meeting_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANGROUP: {
          if ("layout/item_organ_group_0".equals(tag)) {
            return new ItemOrganGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organ_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANTOP: {
          if ("layout/item_organ_top_0".equals(tag)) {
            return new ItemOrganTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organ_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZATIONGROUP: {
          if ("layout/item_organization_group_0".equals(tag)) {
            return new ItemOrganizationGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organization_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZATIONGROUPTOP: {
          if ("layout/item_organization_group_top_0".equals(tag)) {
            return new ItemOrganizationGroupTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organization_group_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORGANIZATIONMEMBER: {
          if ("layout/item_organization_member_0".equals(tag)) {
            return new ItemOrganizationMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_organization_member is invalid. Received: " + tag);
        }
        // Shared title layouts take numbers 60 to 62 and follow the same single-tag rule as the
        // items before them.
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTTITLE: {
          if ("layout/layout_select_title_0".equals(tag)) {
            return new LayoutSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEWITHMORE: {
          if ("layout/layout_title_with_more_0".equals(tag)) {
            return new LayoutTitleWithMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_with_more is invalid. Received: " + tag);
        }
        // Popup layouts fill the remaining numbers 63 to 75.
        case  LAYOUT_POPUPAPPOINTMENTMEETINGDETAILMORE: {
          if ("layout/popup_appointment_meeting_detail_more_0".equals(tag)) {
            return new PopupAppointmentMeetingDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_appointment_meeting_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFERENCEID: {
          if ("layout/popup_conference_id_0".equals(tag)) {
            return new PopupConferenceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_conference_id is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFERENCEINFO: {
          if ("layout/popup_conference_info_0".equals(tag)) {
            return new PopupConferenceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_conference_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCREATECONFERENCE: {
          if ("layout/popup_create_conference_0".equals(tag)) {
            return new PopupCreateConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_create_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEETINGGROUPDETAILMORE: {
          if ("layout/popup_meeting_group_detail_more_0".equals(tag)) {
            return new PopupMeetingGroupDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_meeting_group_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEMBERCONTROL: {
          if ("layout/popup_member_control_0".equals(tag)) {
            return new PopupMemberControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_member_control is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEMBERS: {
          if ("layout/popup_members_0".equals(tag)) {
            return new PopupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_members is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEMBERSCONTROL: {
          if ("layout/popup_members_control_0".equals(tag)) {
            return new PopupMembersControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_members_control is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNETFLOWCONTROL: {
          if ("layout/popup_net_flow_control_0".equals(tag)) {
            return new PopupNetFlowControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_net_flow_control is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPRIVACY: {
          if ("layout/popup_privacy_0".equals(tag)) {
            return new PopupPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTARTAUDIORECORDERFAILED: {
          if ("layout/popup_start_audio_recorder_failed_0".equals(tag)) {
            return new PopupStartAudioRecorderFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_start_audio_recorder_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSTARTLIVESTREAMING: {
          if ("layout/popup_start_live_streaming_0".equals(tag)) {
            return new PopupStartLiveStreamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_start_live_streaming is invalid. Received: " + tag);
        }
        // Number 75 is the last constant and the last case; a layout added later would take number
        // 76 and need a new case after this one.
        case  LAYOUT_POPUPSTOPCONFERENCE: {
          if ("layout/popup_stop_conference_0".equals(tag)) {
            return new PopupStopConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_stop_conference is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was missing from the table, because every case of the
    // switch returns or throws; a null result tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Counterpart of the method above for layouts whose content arrives as an array of root views
   * instead of a single root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to take a tag from, so the method returns before
    // touching the table; the read of views[0] below depends on this check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unregistered resource id gives 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout whose first view carries a tag the method
      // goes on to return null; the null-tag check above is the only way this method can throw.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty input, for unknown layouts, and for known layouts once the tag
    // check has passed.
    return null;
  }

  /**
   * Reverse of the lookup in getDataBinder: from a tag string to a layout resource id, or 0 when
   * no tag matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that an unknown tag gets, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Exact string match: layout/activity_main_0 returns R.layout.activity_main, while
    // layout/activity_main_1 or a tag differing only in letter case finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the Integer is checked before unboxing;
    // unboxing null would throw NullPointerException. Returning 0 for unknown tags mirrors the 0
    // that SparseIntArray returns for absent keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding id by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 18 yields null;
    // for example 18 yields viewModel and 19 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that can resolve layouts and ids this one does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper from androidx is created on every call, so
    // callers receive a fresh list and a fresh mapper each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class, its static block runs the
   * first time convertBrIdToString reads sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the nineteen ids 0 through 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // After _all at id 0, the names follow in ASCII order with ascending ids, which is why
      // speakOn gets 13 and speakerOn gets 14: uppercase O sorts before lowercase e.
      sKeys.put(0, "_all");
      sKeys.put(1, "audioOn");
      sKeys.put(2, "backVisible");
      sKeys.put(3, "groupAndMemberAllExist");
      sKeys.put(4, "isChairman");
      sKeys.put(5, "isIvSearchVisible");
      sKeys.put(6, "isSearching");
      sKeys.put(7, "isSelected");
      sKeys.put(8, "isSpeak");
      sKeys.put(9, "microphoneOn");
      sKeys.put(10, "showDesc");
      sKeys.put(11, "showFinishMeeting");
      sKeys.put(12, "showLeaveMeeting");
      sKeys.put(13, "speakOn");
      sKeys.put(14, "speakerOn");
      sKeys.put(15, "splashViewModel");
      sKeys.put(16, "title");
      sKeys.put(17, "videoOn");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId; like InnerBrLookup it is initialized only on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 77 equals the number of put calls below: 75 layouts plus one extra tag for each of
     * the two layouts with a landscape variant. HashMap rounds 77 up to 128 buckets with a resize
     * threshold of 96 at the default load factor, so all entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      sKeys.put("layout/activity_appointment_meeting_detail_0", R.layout.activity_appointment_meeting_detail);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_config_0", R.layout.activity_config);
      sKeys.put("layout/activity_create_meeting_0", R.layout.activity_create_meeting);
      sKeys.put("layout/activity_history_meeting_detail_0", R.layout.activity_history_meeting_detail);
      sKeys.put("layout/activity_invite_member_0", R.layout.activity_invite_member);
      sKeys.put("layout/activity_join_meeting_0", R.layout.activity_join_meeting);
      sKeys.put("layout/activity_layout_members_0", R.layout.activity_layout_members);
      // This key and the next map to the same resource id, so getLayoutId cannot report which
      // variant a tag came from; the variant matters again only in getDataBinder, which reads the
      // tag itself.
      sKeys.put("layout-land/activity_live_streaming_meeting_0", R.layout.activity_live_streaming_meeting);
      sKeys.put("layout/activity_live_streaming_meeting_0", R.layout.activity_live_streaming_meeting);
      sKeys.put("layout/activity_live_streaming_meeting_list_0", R.layout.activity_live_streaming_meeting_list);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_login_vcode_0", R.layout.activity_login_vcode);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      // Paired with the landscape key on the next line; both resolve to R.layout.activity_meeting.
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout-land/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/activity_meeting_group_detail_0", R.layout.activity_meeting_group_detail);
      sKeys.put("layout/activity_meeting_mode_0", R.layout.activity_meeting_mode);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_organization_0", R.layout.activity_organization);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_search_add_0", R.layout.activity_search_add);
      sKeys.put("layout/activity_service_settings_0", R.layout.activity_service_settings);
      sKeys.put("layout/activity_sfu_meeting_0", R.layout.activity_sfu_meeting);
      sKeys.put("layout/activity_share_download_url_0", R.layout.activity_share_download_url);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/dialog_input_password_0", R.layout.dialog_input_password);
      sKeys.put("layout/dialog_qrcode_0", R.layout.dialog_qrcode);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/float_monitor_0", R.layout.float_monitor);
      sKeys.put("layout/float_screen_capture_0", R.layout.float_screen_capture);
      sKeys.put("layout/float_window_0", R.layout.float_window);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_friend_list_0", R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_meeting_0", R.layout.fragment_meeting);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_online_members_0", R.layout.fragment_online_members);
      sKeys.put("layout/fragment_organization_0", R.layout.fragment_organization);
      sKeys.put("layout/item_address_friend_0", R.layout.item_address_friend);
      sKeys.put("layout/item_address_head_0", R.layout.item_address_head);
      sKeys.put("layout/item_address_lastletter_0", R.layout.item_address_lastletter);
      sKeys.put("layout/item_appointment_meeting_0", R.layout.item_appointment_meeting);
      sKeys.put("layout/item_appointment_meeting_classify_0", R.layout.item_appointment_meeting_classify);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_friend_req_0", R.layout.item_friend_req);
      sKeys.put("layout/item_history_meeting_0", R.layout.item_history_meeting);
      sKeys.put("layout/item_layout_member_0", R.layout.item_layout_member);
      sKeys.put("layout/item_live_streaming_meeting_0", R.layout.item_live_streaming_meeting);
      sKeys.put("layout/item_live_streaming_meeting_classify_0", R.layout.item_live_streaming_meeting_classify);
      sKeys.put("layout/item_meeting_group_0", R.layout.item_meeting_group);
      sKeys.put("layout/item_member_0", R.layout.item_member);
      sKeys.put("layout/item_member_in_meeting_0", R.layout.item_member_in_meeting);
      sKeys.put("layout/item_member_in_meeting_grid_0", R.layout.item_member_in_meeting_grid);
      sKeys.put("layout/item_organ_group_0", R.layout.item_organ_group);
      sKeys.put("layout/item_organ_top_0", R.layout.item_organ_top);
      sKeys.put("layout/item_organization_group_0", R.layout.item_organization_group);
      sKeys.put("layout/item_organization_group_top_0", R.layout.item_organization_group_top);
      sKeys.put("layout/item_organization_member_0", R.layout.item_organization_member);
      sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
      sKeys.put("layout/layout_select_title_0", R.layout.layout_select_title);
      sKeys.put("layout/layout_title_with_more_0", R.layout.layout_title_with_more);
      sKeys.put("layout/popup_appointment_meeting_detail_more_0", R.layout.popup_appointment_meeting_detail_more);
      sKeys.put("layout/popup_conference_id_0", R.layout.popup_conference_id);
      sKeys.put("layout/popup_conference_info_0", R.layout.popup_conference_info);
      sKeys.put("layout/popup_create_conference_0", R.layout.popup_create_conference);
      sKeys.put("layout/popup_meeting_group_detail_more_0", R.layout.popup_meeting_group_detail_more);
      sKeys.put("layout/popup_member_control_0", R.layout.popup_member_control);
      sKeys.put("layout/popup_members_0", R.layout.popup_members);
      sKeys.put("layout/popup_members_control_0", R.layout.popup_members_control);
      sKeys.put("layout/popup_net_flow_control_0", R.layout.popup_net_flow_control);
      sKeys.put("layout/popup_privacy_0", R.layout.popup_privacy);
      sKeys.put("layout/popup_start_audio_recorder_failed_0", R.layout.popup_start_audio_recorder_failed);
      sKeys.put("layout/popup_start_live_streaming_0", R.layout.popup_start_live_streaming);
      // Every tag here must equal, character for character, the literal tested in the matching
      // getDataBinder case; if the two drift apart, getLayoutId still resolves the tag while
      // getDataBinder throws IllegalArgumentException for it.
      sKeys.put("layout/popup_stop_conference_0", R.layout.popup_stop_conference);
    }
  }
}
