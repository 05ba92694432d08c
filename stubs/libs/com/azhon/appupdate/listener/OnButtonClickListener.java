// Stand-in for azhon AppUpdate's OnButtonClickListener (not on Maven Central).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
