/*
 * Inflates the OSD item layout, or wraps one already inflated, and keeps its mute checkbox, name
 * text, and upload icon and text views.
 */
package com.aldavia.cloud.meeting.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldavia.cloud.meeting.R;

public class OsdViewHolder {
    public final ConstraintLayout itemView;

    public CheckBox cbMute;
    public TextView tvOsdName;
    public ImageView ivUploadNetFlow;
    public TextView tvUploadNetFlow;

    public OsdViewHolder(ViewGroup parent) {
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_osd_layout, parent, false));
    }

    public OsdViewHolder(View view) {
        itemView = (ConstraintLayout) view;
        // Tagging the root with the holder lets code that has only the view get the holder back.
        // The root must be a ConstraintLayout or the cast throws.
        itemView.setTag(this);
        cbMute = view.findViewById(R.id.cb_mute);
        tvOsdName = view.findViewById(R.id.tv_osd_name);
        ivUploadNetFlow = view.findViewById(R.id.iv_upload);
        tvUploadNetFlow = view.findViewById(R.id.tv_upload);
    }
}
