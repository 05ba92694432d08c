/*
 * Holds the display values of a screen header for data binding: colours as resource ids,
 * visibility as View constants, texts, and button image resource ids. It extends BaseObservable,
 * and seven of its setters call notifyChange(), which tells bound views to re-read every property
 * of the object. The other setters only store the value, and bound views pick it up at the next
 * notifying call or rebinding.
 */
package talvilia.lib.apphead;

import android.view.View;

import androidx.databinding.BaseObservable;

import talvilia.lib.R;

public class AppHeadStyle extends BaseObservable {

    /**
     * Has no initializer, so it starts at 0 until setAppRightTvBg is called.
     */
    private int appRightTvBg;

    /**
     * The colour fields store R.color resource ids, not ARGB colour values.
     */
    private int bgColor = R.color.common_bg_393A3F;

    private int textColor = R.color.common_font_CFCFCF;

    /**
     * The visibility fields take View.VISIBLE, View.INVISIBLE or View.GONE. Every header part
     * starts visible except the underline, which starts as GONE.
     */
    private int appLeftTileLayoutVisible = View.VISIBLE;

    private int appLeftLayoutVisible = View.VISIBLE;

    private int appRightLayoutVisible = View.VISIBLE;

    private int appHeadLayoutVisible = View.VISIBLE;

    private int appUnderLineVisible = View.GONE;

    private String appTitle = "";

    private String appLeftTitle = "";

    /**
     * The image fields default to 0, which is never a valid Android resource id.
     */
    private int appLeftBtImg = 0;

    private String appRightBtDesc = "";

    private String appLeftBtDesc = "";

    private int appRightBtImg = 0;

    private int appTopPadding = 10;

    public int getAppRightTvBg() {
        return appRightTvBg;
    }

    public void setAppRightTvBg(int appRightTvBg) {
        this.appRightTvBg = appRightTvBg;
        // notifyChange refreshes every bound property of this object, not only appRightTvBg.
        notifyChange();
    }

    public int getAppLeftTileLayoutVisible() {
        return appLeftTileLayoutVisible;
    }

    /**
     * This setter does not call notifyChange, so a bound view keeps the old visibility until a
     * notifying setter runs or the binding is rebuilt.
     */
    public void setAppLeftTileLayoutVisible(int appLeftTileLayoutVisible) {
        this.appLeftTileLayoutVisible = appLeftTileLayoutVisible;
    }

    public int getAppLeftLayoutVisible() {
        return appLeftLayoutVisible;
    }

    public void setAppLeftLayoutVisible(int appLeftLayoutVisible) {
        this.appLeftLayoutVisible = appLeftLayoutVisible;
    }

    public int getAppRightLayoutVisible() {
        return appRightLayoutVisible;
    }

    public void setAppRightLayoutVisible(int appRightLayoutVisible) {
        this.appRightLayoutVisible = appRightLayoutVisible;
        notifyChange();
    }

    public int getAppHeadLayoutVisible() {
        return appHeadLayoutVisible;
    }

    public void setAppHeadLayoutVisible(int appHeadLayoutVisible) {
        this.appHeadLayoutVisible = appHeadLayoutVisible;
    }

    public int getAppUnderLineVisible() {
        return appUnderLineVisible;
    }

    public void setAppUnderLineVisible(int appUnderLineVisible) {
        this.appUnderLineVisible = appUnderLineVisible;
        notifyChange();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        // Also silent, like setTextColor. Change the colours before calling a notifying setter
        // such as setAppTitle if the view must update at once.
        this.bgColor = bgColor;
    }

    public String getAppLeftTitle() {
        return appLeftTitle;
    }

    public void setAppLeftTitle(String appLeftTitle) {
        this.appLeftTitle = appLeftTitle;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
        notifyChange();
    }

    public String getAppRightBtDesc() {
        return appRightBtDesc;
    }

    public void setAppRightBtDesc(String appRightBtDesc) {
        this.appRightBtDesc = appRightBtDesc;
        notifyChange();
    }

    public String getAppLeftBtDesc() {
        return appLeftBtDesc;
    }

    public void setAppLeftBtDesc(String appLeftBtDesc) {
        this.appLeftBtDesc = appLeftBtDesc;
    }

    public int getAppRightBtImg() {
        return appRightBtImg;
    }

    public void setAppRightBtImg(int appRightBtImg) {
        this.appRightBtImg = appRightBtImg;
        notifyChange();
    }

    public int getAppLeftBtImg() {
        return appLeftBtImg;
    }

    public void setAppLeftBtImg(int appLeftBtImg) {
        this.appLeftBtImg = appLeftBtImg;
        notifyChange();
    }
}
