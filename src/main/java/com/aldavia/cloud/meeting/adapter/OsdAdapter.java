/*
 * Draws one name tag per OsdItem on top of a video container that is held through a weak
 * reference. setData drops items with duplicate indexes and sorts by index, and setMembers stores
 * meeting members. Both, like setShowNetFlow when the flag changes, call notifyDataSetChanged.
 * That method removes every child tagged with an OsdViewHolder and copies mute state and encoder
 * and decoder ids from matching members. It then lays the items out in a grid picked by item count
 * and adds a view for each item with a name. refreshNetFlowData copies traffic values into the
 * items and rewrites the upload text of the existing tag views without rebuilding them.
 */
package com.aldavia.cloud.meeting.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aldavia.cloud.meeting.bean.NetFlowItem;
import com.aldavia.cloud.meeting.bean.OsdItem;
import com.aldavia.cloud.meeting.util.XTUtils;
import com.aldavia.cloud.meeting.viewholder.OsdViewHolder;
import com.aldavia.xtwebadapter.websocket.push.RefreshActivedSceneDetailParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class OsdAdapter {
    private List<OsdItem> mData;
    /**
     * Weak reference: once the container is gone, notifyDataSetChanged and
     * refreshNetFlowViewHolder do nothing.
     */
    private WeakReference<ViewGroup> mParentView;
    private List<RefreshActivedSceneDetailParam.Member> mMemberList = null;
    // 是否在OSD上显示对端网络流量
    private boolean isShowNetFlow = true;

    public OsdAdapter(ViewGroup parentView){
        setParentView(parentView);
    }

    public void setParentView(ViewGroup parentView){
        mParentView = new WeakReference<>(parentView);
    }

    public void setShowNetFlow(boolean showNetFlow){
        // The tags are rebuilt only when the flag actually flips.
        boolean changed = isShowNetFlow != showNetFlow;
        isShowNetFlow = showNetFlow;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<OsdItem> data) {
        if (mData == null) mData = new ArrayList<>();
        mData.clear();
        if (data != null && data.size() > 0) {
            // 去掉重复项
            HashSet<OsdItem> items = new HashSet<>(data);
            // The set's iteration order is arbitrary, which is why the list is sorted right after.
            mData.addAll(items);
            // 根据OsdItem的index排序
            Collections.sort(mData, (left, right) -> left.getIndex() - right.getIndex());
        }
        notifyDataSetChanged();
    }

    public void setMembers(List<RefreshActivedSceneDetailParam.Member> members){
        if(mMemberList == null) mMemberList = new ArrayList<>();
        mMemberList.clear();
        if(members != null && members.size() > 0) mMemberList.addAll(members);
        notifyDataSetChanged();
    }

    public void refreshNetFlowData(List<NetFlowItem> data){
        // When net flow is hidden or there are no items, the values are dropped rather than kept
        // for later.
        if(isShowNetFlow && data != null && data.size() > 0 && getItemCount() > 0){
            for (OsdItem osdItem : mData){
                for (NetFlowItem netFlowItem : data){
                    // One NetFlowItem can match both ids of an item: upload comes from the encoder
                    // match and receive from the decoder match. A later match in the input
                    // overwrites an earlier one.
                    if (TextUtils.equals(osdItem.getEncoderID(), netFlowItem.getEncodeID()))
                        osdItem.setUploadValue(netFlowItem.getUploadValue());
                    if (TextUtils.equals(osdItem.getDecoderID(), netFlowItem.getDecodeID()))
                        osdItem.setReceiveValue(netFlowItem.getReceiveValue());
                }
            }
            refreshNetFlowViewHolder();
        }
    }

    /**
     * A fresh holder is made every time with no recycling, because notifyDataSetChanged has
     * already removed all earlier tags. The name gets 3/5 of the item width, so a max width of 500
     * px leaves 300 px for the name.
     */
    private void onBindOsdViewHolder(ViewGroup parent, OsdItem osdItem) {
        OsdViewHolder holder = new OsdViewHolder(parent);
        holder.itemView.setX(osdItem.getXPos());
        holder.itemView.setY(osdItem.getYPos());
        holder.itemView.setMaxWidth(osdItem.getMaxWidth());
        holder.itemView.setEnabled(false);

        holder.cbMute.setChecked(osdItem.isMute());
        holder.tvOsdName.setTextSize(osdItem.getTextSize());
        holder.tvOsdName.setText(osdItem.getOsdName());
        holder.tvOsdName.setMaxWidth(osdItem.getMaxWidth() * 3 / 5);

        holder.tvUploadNetFlow.setTextSize(osdItem.getTextSize());
        if(isShowNetFlow) {
            holder.ivUploadNetFlow.setVisibility(View.VISIBLE);
            holder.tvUploadNetFlow.setVisibility(View.VISIBLE);
            holder.tvUploadNetFlow.setText(osdItem.getUploadValue());
            holder.tvUploadNetFlow.setTextSize(osdItem.getTextSize());
        }else {
            // GONE rather than INVISIBLE, so the hidden icon and text take no space in the tag.
            holder.ivUploadNetFlow.setVisibility(View.GONE);
            holder.tvUploadNetFlow.setVisibility(View.GONE);
        }
        parent.addView(holder.itemView);
    }

    /**
     * Updates the upload text in place without rebuilding. The n-th child tagged with an
     * OsdViewHolder is paired with the n-th item of mData that has a non-empty name, in child order.
     */
    private void refreshNetFlowViewHolder(){
        ViewGroup parent = mParentView.get();
        if (parent != null && getItemCount() != 0){
            int itemCount = parent.getChildCount();
            // 更新对应view的数据
            int callBackIndex = 0;
            for(int itemIndex = 0; itemIndex < itemCount; ++itemIndex){
                View view = parent.getChildAt(itemIndex);
                if(view.getTag() instanceof OsdViewHolder){
                    // Items with empty names get no view in addOsdTagOnVideo, so they are skipped
                    // here to keep children and items paired. With names A, empty and B, the first
                    // tagged child gets item 0 and the second gets item 2.
                    while (getItemCount() > callBackIndex && TextUtils.isEmpty(mData.get(callBackIndex).getOsdName()))
                        callBackIndex++;
                    // Stop once tagged children outnumber named items.
                    if (getItemCount() <= callBackIndex) break;
                    OsdViewHolder viewHolder = (OsdViewHolder)view.getTag();
                    OsdItem osdItem = mData.get(callBackIndex);
                    viewHolder.tvUploadNetFlow.setText(osdItem.getUploadValue());
                    callBackIndex++;
                }
            }
        }
    }

    private int getItemCount(){
        return mData == null ? 0 : mData.size();
    }

    public void notifyDataSetChanged(){
        if (mParentView != null && mParentView.get() != null) {
            // Removal runs even when the data is empty, so an empty setData clears every tag.
            removeAddedOsdTags();
            if (getItemCount() > 0) {
                updateOsdItem();
                addOsdTagOnVideo();
            }
        }
    }

    private void updateOsdItem(){
        // Items that no member matches keep their previous mute state and ids.
        if (mMemberList != null && mMemberList.size() > 0){
            for (OsdItem osdItem : mData) {
                for (RefreshActivedSceneDetailParam.Member member : mMemberList){
                    if (TextUtils.equals(member.getUserID(), osdItem.getOsdId())){
                        // Mute when the microphone ability is null, empty or "false"; any other
                        // string counts as unmuted. The break makes the first matching member win.
                        osdItem.setMute(TextUtils.isEmpty(member.getMicrophoneAbility()) || "false".equals(member.getMicrophoneAbility()));
                        osdItem.setEncoderID(member.getEncoderID());
                        osdItem.setDecoderID(member.getDecoderID());
                        break;
                    }
                }
            }
        }
    }

    // 根据成员数量选择分屏布局，并计算每个OSD标签的位置
    private void addOsdTagOnVideo(){
        int itemCount = getItemCount();
        // Grid capacity is 1, 2, 4, 6, 9, 12 or 16, the smallest that fits the item count. More
        // than 16 items yields 0, and the method returns with no tags shown because the old ones
        // are already gone.
        int parentViewShowItem = itemCount == 1 ? 1 : itemCount == 2 ? 2
                : (itemCount > 2 && itemCount < 5) ? 4
                : (itemCount > 4 && itemCount < 7) ? 6
                : (itemCount > 6 && itemCount < 10) ? 9
                : (itemCount > 9 && itemCount < 13) ? 12
                : (itemCount > 12 && itemCount < 17) ? 16
                : 0;
        if (parentViewShowItem == 0) return;
        // Columns by rows: 1x1, 2x1, 2x2, 3x2, 3x3, 4x3, 4x4.
        int itemXCount = parentViewShowItem == 1 ? 1 : parentViewShowItem == 2 ? 2 : parentViewShowItem == 4 ? 2 : parentViewShowItem == 6 ? 3 : parentViewShowItem == 9 ? 3 : parentViewShowItem == 12 ? 4 : parentViewShowItem == 16 ? 4 : 1;
        int itemYCount = parentViewShowItem == 1 ? 1 : parentViewShowItem == 2 ? 1 : parentViewShowItem == 4 ? 2 : parentViewShowItem == 6 ? 2 : parentViewShowItem == 9 ? 3 : parentViewShowItem == 12 ? 3 : parentViewShowItem == 16 ? 4 : 1;

        ViewGroup parent = mParentView.get();
        if (parent == null) return;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(XTUtils.sp2px(parent.getContext(), 12));
        Rect bounds = new Rect();
        // The height of a two-character sample at 12sp is used to lift each tag above the bottom
        // edge of its cell.
        paint.getTextBounds("示例", 0, 2, bounds);
        // Before the parent is laid out its size is 0, so both offsets are 0.
        int itemXOffset = (int)(parent.getWidth() / itemXCount);
        int itemYOffset = (int)(parent.getHeight() / itemYCount);
        int itemTopMargin = XTUtils.dp2px(parent.getContext(), 12);
        int itemLeftMargin = XTUtils.dp2px(parent.getContext(), 2);
        for (int itemIndex = 0; itemIndex < itemCount; ++itemIndex) {
            // For 4 items in a 1920x1080 parent the grid is 2x2 with 960 and 540 px offsets. Item
            // 3 gets x = 2dp + 960 and y = 2*540 - textHeight - 12dp.
            int posX = itemLeftMargin + itemIndex % itemXCount * itemXOffset;
            int posY = (itemIndex / itemXCount + 1) * itemYOffset - bounds.height() - itemTopMargin;
            // The two-item layout is a single row, so tags move up by a quarter of the parent
            // height, for example 270 px for a height of 1080.
            if(parentViewShowItem==2)
                posY = (int)(posY - parent.getHeight() / 4.0f);
            OsdItem osdItem = mData.get(itemIndex);
            // The tag may span the cell width less the left margin.
            osdItem.setMaxWidth(itemXOffset - itemLeftMargin);
            osdItem.setTextSize(12);
            osdItem.setXPos(posX);
            osdItem.setYPos(posY);
            // Items without a name still get a position but no view.
            if(!TextUtils.isEmpty(osdItem.getOsdName())) {
                onBindOsdViewHolder(parent, osdItem);
            }
        }
    }

    private void removeAddedOsdTags(){
        List<View> needRemoveList = new ArrayList<>();
        // Matching views are collected first and removed afterwards, because removing during the
        // index loop would shift later children and skip some.
        for (int childIndex = 0; childIndex < mParentView.get().getChildCount(); ++childIndex) {
            View view = mParentView.get().getChildAt(childIndex);
            if (view.getTag() instanceof OsdViewHolder) {
                needRemoveList.add(view);
            }
        }
        for (View v : needRemoveList) {
            mParentView.get().removeView(v);
        }
        needRemoveList.clear();
    }
}
