/*
 * Connects a meeting screen layout to a MeetingFragmentViewModel. Six LiveData values drive what
 * the screen shows: an empty flag, three tab-selection flags, a network-connected flag and an
 * offline message. They control view visibility, tab backgrounds and padding, and the offline tip
 * text. The constructor gathers the inflated views into an index array, passes them to the
 * superclass, and schedules a first full bind. LiveData changes reach onFieldChange, setViewModel
 * and invalidateAll, and each sets bits in mDirtyFlags. executeBindings takes a snapshot of those
 * bits under a lock, re-reads only the flagged values, re-registers observers, and then writes the
 * views.
 */
package com.aldavia.cloud.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class FragmentMeetingBindingImpl extends FragmentMeetingBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array: ivBG lands at index 12, rvHistoryMeeting at 27. The lower slots
        // are filled from the other views, with 0 holding the root layout cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBG, 12);
        sViewsWithIds.put(R.id.ivJoinMeeting, 13);
        sViewsWithIds.put(R.id.ivQuickMeeting, 14);
        sViewsWithIds.put(R.id.ivCreateMeeting, 15);
        sViewsWithIds.put(R.id.ivLiveStreamingMeeting, 16);
        sViewsWithIds.put(R.id.tvJoinMeeting, 17);
        sViewsWithIds.put(R.id.tvQuickMeeting, 18);
        sViewsWithIds.put(R.id.tvCreateMeeting, 19);
        sViewsWithIds.put(R.id.tvLiveStreamingMeeting, 20);
        sViewsWithIds.put(R.id.rlTab, 21);
        sViewsWithIds.put(R.id.rlAppointmentMeeting, 22);
        sViewsWithIds.put(R.id.rlMeetingGroup, 23);
        sViewsWithIds.put(R.id.rlHistoryMeeting, 24);
        sViewsWithIds.put(R.id.srvAppointmentMeeting, 25);
        sViewsWithIds.put(R.id.rvMeetingGroup, 26);
        sViewsWithIds.put(R.id.rvHistoryMeeting, 27);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x80. Bits 0x1 to 0x20 are the six LiveData slots in
     * localFieldId order, 0x40 is the view model and 0x80 is a full invalidate. Higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView offlineIcon;

    /**
     * 28 is the bindings array length, which covers indices 0 to 27 used here and in
     * sViewsWithIds.
     */
    public FragmentMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order. Swapping two views of the same type still compiles but
        // binds the wrong view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving the tag free
        // for other use.
        this.ivEmpty.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineIcon = (android.widget.ImageView) bindings[3];
        this.offlineIcon.setTag(null);
        this.srlAppointmentMeeting.setTag(null);
        this.srlHistoryMeeting.setTag(null);
        this.srlMeetingGroup.setTag(null);
        this.tvAppointmentMeeting.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvHistoryMeeting.setTag(null);
        this.tvMeetingGroup.setTag(null);
        this.tvOfflineTip.setTag(null);
        this.vvOfflineTip.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must run after every field above is assigned, because the scheduled executeBindings
        // reads them.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x80 lies inside every guard mask in executeBindings
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next pass recomputes and rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 18 is the id this binding uses for the viewModel variable, the same id sent by
     * notifyPropertyChanged in setViewModel. Any other id leaves the state unchanged and returns
     * false. A value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.aldavia.cloud.meeting.viewmodel.MeetingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before flagging it, so the rebind sees the new value. Bit 0x40 is in all
     * six masks, so a new model causes every LiveData to be re-read and every observer to move to
     * the new model's LiveData. With a null model, every getter is skipped and the defaults apply:
     * the empty views are GONE, all three tab lists are GONE, the offline tip is VISIBLE because
     * connected reads as false, and its text is null.
     */
    @Override
    public void setViewModel(@Nullable com.aldavia.cloud.meeting.viewmodel.MeetingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * the case numbers and slots must stay in step. A true result reports the change as one that
     * needs a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHistoryMeeting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAppointmentMeeting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMeetingGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNetworkConnectContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNetworkConnect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that a LiveData observer reports. Any other fieldId is
     * ignored and returns false. 0x1 falls only under mask 0xc1, so an empty-flag change touches
     * only ivEmpty and tvEmpty.
     */
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 falls only under mask 0xc2, so this refreshes the history tab label and
     * srlHistoryMeeting.
     */
    private boolean onChangeViewModelIsHistoryMeeting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHistoryMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 falls only under mask 0xc4, the appointment tab label and srlAppointmentMeeting.
     */
    private boolean onChangeViewModelIsAppointmentMeeting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAppointmentMeeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 falls only under mask 0xc8, the meeting-group tab label and srlMeetingGroup.
     */
    private boolean onChangeViewModelIsMeetingGroup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMeetingGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 falls only under mask 0xd0, which updates only the offline tip text.
     */
    private boolean onChangeViewModelNetworkConnectContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNetworkConnectContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 falls only under mask 0xe0, the visibility of offlineIcon, tvOfflineTip and
     * vvOfflineTip.
     */
    private boolean onChangeViewModelIsNetworkConnect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNetworkConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and then zeroing the flags inside the lock means a change arriving mid-pass sets
     * fresh bits and triggers another pass. The change is not lost by being cleared after it was
     * made.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the model or a LiveData is null: false flags,
        // null text, zero dimensions and null drawables.
        boolean viewModelIsHistoryMeetingGetValue = false;
        boolean viewModelIsNetworkConnectGetValue = false;
        android.graphics.drawable.Drawable drawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAppointmentMeeting = null;
        boolean viewModelIsMeetingGroupGetValue = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsHistoryMeetingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNetworkConnectContentGetValue = null;
        int viewModelIsNetworkConnectViewGONEViewVISIBLE = 0;
        int viewModelIsAppointmentMeetingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMeetingGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetworkConnectContent = null;
        // Reading the model once keeps every section of this pass on the same instance, even if
        // setViewModel runs at the same time.
        com.aldavia.cloud.meeting.viewmodel.MeetingFragmentViewModel viewModel = mViewModel;
        float dimen2 = 0f;
        float dimen5 = 0f;
        int viewModelIsMeetingGroupViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHistoryMeeting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNetworkConnect = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelIsAppointmentMeetingGetValue = false;
        android.graphics.drawable.Drawable tvMeetingGroupAndroidDrawableDpIsMeetingGroupSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg = null;
        float tvMeetingGroupDimenDp11DimenDp0ViewModelIsMeetingGroup = 0f;
        boolean viewModelEmptyGetValue = false;
        float tvHistoryMeetingDimenDp11DimenDp0ViewModelIsHistoryMeeting = 0f;
        android.graphics.drawable.Drawable tvHistoryMeetingAndroidDrawableDpIsHistoryMeetingSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg = null;
        float tvAppointmentMeetingAndroidDimenDp0TvAppointmentMeetingAndroidDimenDp11ViewModelIsAppointmentMeeting = 0f;
        float dimen4 = 0f;

        // 0xff covers all eight real bits. When none is set, nothing is read or computed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the empty bit plus the model and invalidate bits. If only 0x4 is set, as
            // after an appointment-tab change, then 0x4 & 0xc1 is 0 and this section is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Runs even when the LiveData is null, which drops the observer left on a
                    // previous model's LiveData. Slot 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    // safeUnbox turns a null Boolean into false, so an unset value hides the empty
                    // views.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEmptyGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.empty.getValue() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 is the history bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHistoryMeeting
                        viewModelIsHistoryMeeting = viewModel.isHistoryMeeting();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsHistoryMeeting);


                    if (viewModelIsHistoryMeeting != null) {
                        // read viewModel.isHistoryMeeting.getValue()
                        viewModelIsHistoryMeetingGetValue = ViewDataBinding.safeUnbox(viewModelIsHistoryMeeting.getValue());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsHistoryMeetingGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.isHistoryMeeting.getValue() ? @dimen/dp_11 : @dimen/dp_0
                    tvHistoryMeetingDimenDp11DimenDp0ViewModelIsHistoryMeeting = ((viewModelIsHistoryMeetingGetValue) ? (tvHistoryMeeting.getResources().getDimension(R.dimen.dp_11)) : (tvHistoryMeeting.getResources().getDimension(R.dimen.dp_0)));
                    // read viewModel.isHistoryMeeting.getValue() ? @dimen/dp_5 : @dimen/dp_0
                    dimen4 = ((viewModelIsHistoryMeetingGetValue) ? (tvHistoryMeeting.getResources().getDimension(R.dimen.dp_5)) : (tvHistoryMeeting.getResources().getDimension(R.dimen.dp_0)));
                    // read viewModel.isHistoryMeeting.getValue() ? @drawable/shape_meeting_tab_selected_bg : @drawable/shape_meeting_tab_normal_bg
                    tvHistoryMeetingAndroidDrawableDpIsHistoryMeetingSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg = ((viewModelIsHistoryMeetingGetValue) ? (AppCompatResources.getDrawable(tvHistoryMeeting.getContext(), R.drawable.shape_meeting_tab_selected_bg)) : (AppCompatResources.getDrawable(tvHistoryMeeting.getContext(), R.drawable.shape_meeting_tab_normal_bg)));
                    // read viewModel.isHistoryMeeting.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHistoryMeetingViewVISIBLEViewGONE = ((viewModelIsHistoryMeetingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is the appointment bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAppointmentMeeting
                        viewModelIsAppointmentMeeting = viewModel.isAppointmentMeeting();
                    }
                    // Slot 2 pairs with case 2.
                    updateLiveDataRegistration(2, viewModelIsAppointmentMeeting);


                    if (viewModelIsAppointmentMeeting != null) {
                        // read viewModel.isAppointmentMeeting.getValue()
                        viewModelIsAppointmentMeetingGetValue = ViewDataBinding.safeUnbox(viewModelIsAppointmentMeeting.getValue());
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsAppointmentMeetingGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.isAppointmentMeeting.getValue() ? @dimen/dp_11 : @dimen/dp_0
                    tvAppointmentMeetingAndroidDimenDp0TvAppointmentMeetingAndroidDimenDp11ViewModelIsAppointmentMeeting = ((viewModelIsAppointmentMeetingGetValue) ? (tvAppointmentMeeting.getResources().getDimension(R.dimen.dp_11)) : (tvAppointmentMeeting.getResources().getDimension(R.dimen.dp_0)));
                    // read viewModel.isAppointmentMeeting.getValue() ? @drawable/shape_meeting_tab_selected_bg : @drawable/shape_meeting_tab_normal_bg
                    drawable = ((viewModelIsAppointmentMeetingGetValue) ? (AppCompatResources.getDrawable(tvAppointmentMeeting.getContext(), R.drawable.shape_meeting_tab_selected_bg)) : (AppCompatResources.getDrawable(tvAppointmentMeeting.getContext(), R.drawable.shape_meeting_tab_normal_bg)));
                    // read viewModel.isAppointmentMeeting.getValue() ? @dimen/dp_5 : @dimen/dp_0
                    dimen2 = ((viewModelIsAppointmentMeetingGetValue) ? (tvAppointmentMeeting.getResources().getDimension(R.dimen.dp_5)) : (tvAppointmentMeeting.getResources().getDimension(R.dimen.dp_0)));
                    // read viewModel.isAppointmentMeeting.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsAppointmentMeetingViewVISIBLEViewGONE = ((viewModelIsAppointmentMeetingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is the meeting-group bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeetingGroup
                        viewModelIsMeetingGroup = viewModel.isMeetingGroup();
                    }
                    // Slot 3 pairs with case 3.
                    updateLiveDataRegistration(3, viewModelIsMeetingGroup);


                    if (viewModelIsMeetingGroup != null) {
                        // read viewModel.isMeetingGroup.getValue()
                        viewModelIsMeetingGroupGetValue = ViewDataBinding.safeUnbox(viewModelIsMeetingGroup.getValue());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsMeetingGroupGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.isMeetingGroup.getValue() ? @drawable/shape_meeting_tab_selected_bg : @drawable/shape_meeting_tab_normal_bg
                    tvMeetingGroupAndroidDrawableDpIsMeetingGroupSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg = ((viewModelIsMeetingGroupGetValue) ? (AppCompatResources.getDrawable(tvMeetingGroup.getContext(), R.drawable.shape_meeting_tab_selected_bg)) : (AppCompatResources.getDrawable(tvMeetingGroup.getContext(), R.drawable.shape_meeting_tab_normal_bg)));
                    // read viewModel.isMeetingGroup.getValue() ? @dimen/dp_11 : @dimen/dp_0
                    tvMeetingGroupDimenDp11DimenDp0ViewModelIsMeetingGroup = ((viewModelIsMeetingGroupGetValue) ? (tvMeetingGroup.getResources().getDimension(R.dimen.dp_11)) : (tvMeetingGroup.getResources().getDimension(R.dimen.dp_0)));
                    // read viewModel.isMeetingGroup.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsMeetingGroupViewVISIBLEViewGONE = ((viewModelIsMeetingGroupGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isMeetingGroup.getValue() ? @dimen/dp_5 : @dimen/dp_0
                    dimen5 = ((viewModelIsMeetingGroupGetValue) ? (tvMeetingGroup.getResources().getDimension(R.dimen.dp_5)) : (tvMeetingGroup.getResources().getDimension(R.dimen.dp_0)));
            }
            // 0xd0 is the offline-text bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_networkConnectContent
                        viewModelNetworkConnectContent = viewModel.get_networkConnectContent();
                    }
                    // Slot 4 pairs with case 4.
                    updateLiveDataRegistration(4, viewModelNetworkConnectContent);

                    // The String is not unboxed, so a null value passes straight to setText.
                    if (viewModelNetworkConnectContent != null) {
                        // read viewModel.get_networkConnectContent().getValue()
                        viewModelNetworkConnectContentGetValue = viewModelNetworkConnectContent.getValue();
                    }
            }
            // 0xe0 is the connected bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_isNetworkConnect
                        viewModelIsNetworkConnect = viewModel.get_isNetworkConnect();
                    }
                    // Slot 5 pairs with case 5.
                    updateLiveDataRegistration(5, viewModelIsNetworkConnect);


                    // A null value unboxes to false, which reads as disconnected and shows the
                    // offline tip.
                    if (viewModelIsNetworkConnect != null) {
                        // read viewModel.get_isNetworkConnect().getValue()
                        viewModelIsNetworkConnectGetValue = ViewDataBinding.safeUnbox(viewModelIsNetworkConnect.getValue());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsNetworkConnectGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // the offline tip is shown only while the network is disconnected
                    viewModelIsNetworkConnectViewGONEViewVISIBLE = ((viewModelIsNetworkConnectGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each write block uses the same mask as the section that computed its values.
            // Changing one without the other would write a default, such as visibility 0
            // (VISIBLE), instead of the real value.
            this.ivEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.tvEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // All three offline views share one visibility, so they appear and hide together.
            this.offlineIcon.setVisibility(viewModelIsNetworkConnectViewGONEViewVISIBLE);
            this.tvOfflineTip.setVisibility(viewModelIsNetworkConnectViewGONEViewVISIBLE);
            this.vvOfflineTip.setVisibility(viewModelIsNetworkConnectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A selected tab gets the selected background, dp_11 start and end padding, and dp_5
            // top and bottom padding. An unselected tab gets the normal background and dp_0 on all
            // sides. Its list shows only while selected.
            this.srlAppointmentMeeting.setVisibility(viewModelIsAppointmentMeetingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAppointmentMeeting, drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvAppointmentMeeting, tvAppointmentMeetingAndroidDimenDp0TvAppointmentMeetingAndroidDimenDp11ViewModelIsAppointmentMeeting);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvAppointmentMeeting, dimen2);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvAppointmentMeeting, tvAppointmentMeetingAndroidDimenDp0TvAppointmentMeetingAndroidDimenDp11ViewModelIsAppointmentMeeting);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvAppointmentMeeting, dimen2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Same selected and unselected styling as the appointment tab, driven by the history
            // flag.
            this.srlHistoryMeeting.setVisibility(viewModelIsHistoryMeetingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHistoryMeeting, tvHistoryMeetingAndroidDrawableDpIsHistoryMeetingSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvHistoryMeeting, tvHistoryMeetingDimenDp11DimenDp0ViewModelIsHistoryMeeting);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvHistoryMeeting, dimen4);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvHistoryMeeting, tvHistoryMeetingDimenDp11DimenDp0ViewModelIsHistoryMeeting);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvHistoryMeeting, dimen4);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Same styling again, driven by the meeting-group flag.
            this.srlMeetingGroup.setVisibility(viewModelIsMeetingGroupViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMeetingGroup, tvMeetingGroupAndroidDrawableDpIsMeetingGroupSelectedShapeMeetingTabSelectedBgShapeMeetingTabNormalBg);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvMeetingGroup, tvMeetingGroupDimenDp11DimenDp0ViewModelIsMeetingGroup);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.tvMeetingGroup, dimen5);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvMeetingGroup, tvMeetingGroupDimenDp11DimenDp0ViewModelIsMeetingGroup);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tvMeetingGroup, dimen5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs only under 0xd0, so a change to the connected flag alone does not touch the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineTip, viewModelNetworkConnectContentGetValue);
        }
    }
}
