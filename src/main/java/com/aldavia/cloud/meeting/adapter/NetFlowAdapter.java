/*
 * Turns a list of NetFlowItem records into a flat list of strings for a three-column grid and
 * shows each string in its own cell. The first row is a header: an empty corner cell and two
 * header labels. Each item then adds a row of name, upload value and receive value. refreshData
 * builds the strings and hands them to setData, which replaces the contents and notifies the view.
 * getView shows one string per centered TextView and reuses recycled views.
 */
package com.aldavia.cloud.meeting.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldavia.cloud.meeting.R;
import com.aldavia.cloud.meeting.bean.NetFlowItem;

import java.util.ArrayList;
import java.util.List;

public class NetFlowAdapter extends BaseAdapter {
    private final List<String> mData;

    public NetFlowAdapter(){
        mData = new ArrayList<>();
    }

    public void refreshData(List<NetFlowItem> data){
        final int COLUMN_NUM = 3;
        // Row count is the header row plus one row per item, with null input counting as the
        // header only. For example, 2 items give 3 rows and 9 cells; this only sizes the list's
        // initial capacity.
        final int ITEM_NUM = data == null ? 1 : (data.size() + 1);
        final int DATA_SIZE = ITEM_NUM * COLUMN_NUM;
        List<String> localData = new ArrayList<>(DATA_SIZE);
        localData.add("");
        localData.add("发送(kbps)");
        localData.add("接收(kbps)");
        if (data != null && data.size() > 0){
            for (NetFlowItem item : data) {
                // The local member's row uses a fixed label instead of its member name.
                localData.add(item.isSelf() ? "自己" : item.getMemberName());
                localData.add( "" + item.getUploadValue());
                localData.add( "" + item.getReceiveValue());
            }
        }
        setData(localData);
    }

    public void setData(List<String> data){
        mData.clear();
        // The final list is cleared and refilled so the adapter keeps the same list object; null
        // or empty input leaves it empty but still notifies.
        if (data != null && data.size() > 0) mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        View itemView;
        if (convertView == null) {
            textView = productTextView(parent.getContext());
            itemView = textView;
        } else {
            itemView = convertView;
            // The cast holds only while every recycled view came from productTextView.
            textView = (TextView) convertView;
        }
        textView.setText(mData.get(position));
        return itemView;
    }

    private TextView productTextView(Context context){
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.color.view_net_flow_grid_item_bg);
        textView.setTextColor(context.getResources().getColor(R.color.view_net_flow_grid_item_txt_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
        textView.setGravity(Gravity.CENTER);
        // Each cell fills the column width and takes its height from the dimension resource.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimensionPixelSize(R.dimen.dp_32));
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}
