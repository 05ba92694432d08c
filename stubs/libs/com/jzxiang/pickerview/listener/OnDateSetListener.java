// Stand-in for jzxiang TimePickerDialog's OnDateSetListener (not on Maven Central).
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
