// Stand-in for part of the Android-PickerView library (no registry serves it): only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the picked date and time; v is the view that confirmed it (null from the platform pickers).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
