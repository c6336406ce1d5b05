/*
 * Implements the members-control binding. setIsChairman stores the value, sets bit 0x1 of the
 * dirty mask under the lock, notifies listeners and requests a rebind, while invalidateAll sets
 * the full-refresh bit 0x2. executeBindings takes and clears the mask and, when either bit is set,
 * derives two opposite visibilities from isChairman and applies them to the five text views. The
 * constructor fills the fields from the ten slots mapBindings builds and starts with a full pass.
 */
package com.aldavia.cloud.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldavia.cloud.meeting.R;

public class PopupMembersControlBindingImpl extends PopupMembersControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Lists the four views without expressions, in slots 6 to 9. The root is slot 0, and the
        // five expression-driven text views are slots 1 to 5.
        sViewsWithIds.put(R.id.vShadow, 6);
        sViewsWithIds.put(R.id.ivFold, 7);
        sViewsWithIds.put(R.id.rvMembers, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupMembersControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupMembersControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as tvTakeBackSpeak 1, tvAllMute 2, tvInvite 3, tvAllMuteRelieve 4
        // and tvInviteOfMemberUse 5. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and the five text views were used by mapBindings to find them and
        // are cleared here.
        this.tvAllMute.setTag(null);
        this.tvAllMuteRelieve.setTag(null);
        this.tvInvite.setTag(null);
        this.tvInviteOfMemberUse.setTag(null);
        this.tvTakeBackSpeak.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass sets
                // all five visibilities even before isChairman is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setIsChairman passes to notifyPropertyChanged, and any other id
        // returns false.
        if (4 == variableId) {
            setIsChairman((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChairman(@Nullable Boolean IsChairman) {
        // The value is stored before the bit is set, so the pass that sees 0x1 reads it.
        this.mIsChairman = IsChairman;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is taken and zeroed under the lock, a setIsChairman call during the
            // pass sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isChairman = mIsChairman;
        int tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility = 0;
        boolean isChairmanJavaLangObjectNullBoolean = false;
        int tvInviteOfMemberUseAndroidVisibility = 0;

        // safeUnbox maps null to false. True gives VISIBLE for tvAllMute, tvAllMuteRelieve,
        // tvInvite and tvTakeBackSpeak and GONE for tvInviteOfMemberUse, while false or null
        // reverses both.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isChairman
            isChairmanJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChairman);
            if((dirtyFlags & 0x3L) != 0) {
                if(isChairmanJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.VISIBLE : View.GONE
                tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility = ((isChairmanJavaLangObjectNullBoolean) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.GONE : View.VISIBLE
                tvInviteOfMemberUseAndroidVisibility = ((isChairmanJavaLangObjectNullBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAllMute.setVisibility(tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility);
            this.tvAllMuteRelieve.setVisibility(tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility);
            this.tvInvite.setVisibility(tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility);
            // tvInviteOfMemberUse always gets the opposite visibility of tvInvite, so exactly one
            // of the two is shown. ivFold, vShadow, rvMembers and guideline are never touched.
            this.tvInviteOfMemberUse.setVisibility(tvInviteOfMemberUseAndroidVisibility);
            this.tvTakeBackSpeak.setVisibility(tvAllMuteAndroidVisibilityTvInviteOfMemberTvTakeBackSpeakTvAllMuteRelieveAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChairman
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of androidx.databinding.ViewDataBinding.safeUnbox(isChairman) ? View.VISIBLE : View.GONE and of its inverse
    flag mapping end*/
}
