// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog, not on Maven Central):
// a DialogFragment with a date picker limited to the builder's min/max time and starting at its current time;
// the confirm button hands the picked time (in milliseconds) to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener mCallBack;
    private int mThemeColor;
    private String mTitle;
    private long mCurrentMillis = System.currentTimeMillis(), mMinMillis, mMaxMillis;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(requireContext());
        if (mMinMillis != 0) picker.setMinDate(mMinMillis);
        if (mMaxMillis != 0) picker.setMaxDate(mMaxMillis);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCurrentMillis);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(mTitle)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (mCallBack != null) mCallBack.onDateSet(this, calendar.getTimeInMillis());
                })
                .create();
        if (mThemeColor != 0) {
            dialog.setOnShowListener(d -> {
                int color = ContextCompat.getColor(requireContext(), mThemeColor);
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            });
        }
        return dialog;
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        /** @param color a colour resource id */
        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        /** The platform date picker has no wheel text size: accepted and left as it is. */
        public Builder setWheelItemTextSize(int size) { return this; }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millis) {
            mDialog.mCurrentMillis = millis;
            return this;
        }

        public Builder setMinMillseconds(long millis) {
            mDialog.mMinMillis = millis;
            return this;
        }

        public Builder setMaxMillseconds(long millis) {
            mDialog.mMaxMillis = millis;
            return this;
        }

        /** Only {@link Type#YEAR_MONTH_DAY} is used, which is what the date picker shows. */
        public Builder setType(Type type) { return this; }

        public TimePickerDialog build() { return mDialog; }
    }
}
