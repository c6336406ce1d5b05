// Stand-in for part of the Android-PickerView library (no registry serves it): only what this app
// calls. show() asks for the date with Android's DatePickerDialog and then, if hours or minutes
// are wanted, for the time with its TimePickerDialog (24 h), and hands the result to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar selected;
    private final Calendar startDate;
    private final Calendar endDate;
    private final boolean[] type;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final Integer submitColor;
    private final Integer cancelColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date,
                          Calendar startDate, Calendar endDate, boolean[] type, String title,
                          String submitText, String cancelText, Integer submitColor,
                          Integer cancelColor) {
        this.context = context;
        this.listener = listener;
        this.selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    public void show() {
        // Seconds are always cleared and type[5] is never read. Android-PickerView shows a seconds
        // wheel when that flag is set, but this stub never lets seconds be picked.
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                selected.set(year, month, day);
                pickTime();
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            present(dialog, dialog);
        } else {
            pickTime();
        }
    }

    private void pickTime() {
        if (!type[3] && !type[4]) {
            listener.onTimeSelect(selected.getTime(), null);
            return;
        }
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            listener.onTimeSelect(selected.getTime(), null);
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
        present(dialog, dialog);
    }

    /**
     * The platform dialogs answer their own buttons, so they stay the buttons' listener; only the
     * texts, colours and title are set here.
     */
    private void present(AlertDialog dialog, DialogInterface.OnClickListener buttons) {
        if (title != null) {
            dialog.setTitle(title);
        }
        if (submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, buttons);
        }
        if (cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, buttons);
        }
        dialog.show();
        if (submitColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
