/*
 * Integer ids of the binding variables, in alphabetical order after _all, which binding classes
 * pass to setVariable and use in change notifications.
 */
package com.aldavia.cloud.meeting;

/**
 * Binding variable ids, the same numbers as DataBinderMapperImpl's InnerBrLookup and the binding
 * classes use.
 */
public class BR {
  /**
   * Zero is the data binding id that stands for every property at once in a change notification.
   */
  public static final int _all = 0;

  public static final int audioOn = 1;

  public static final int backVisible = 2;

  public static final int groupAndMemberAllExist = 3;

  public static final int isChairman = 4;

  public static final int isIvSearchVisible = 5;

  public static final int isSearching = 6;

  public static final int isSelected = 7;

  public static final int isSpeak = 8;

  public static final int microphoneOn = 9;

  public static final int showDesc = 10;

  public static final int showFinishMeeting = 11;

  public static final int showLeaveMeeting = 12;

  public static final int speakOn = 13;

  public static final int speakerOn = 14;

  public static final int splashViewModel = 15;

  public static final int title = 16;

  public static final int videoOn = 17;

  /**
   * This is the id that ActivityMonitorBindingImpl.setVariable matches for its MonitorViewModel.
   */
  public static final int viewModel = 18;
}
