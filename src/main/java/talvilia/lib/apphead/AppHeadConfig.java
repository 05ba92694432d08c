/*
 * Pairs an AppHeadStyle with an AppHeadEventHandler for one screen header. The handler starts as
 * one whose listener ignores both button clicks, so a caller can leave it unset. The style stays
 * null until setAppHeadStyle is called.
 */
package talvilia.lib.apphead;

import android.view.View;

public class AppHeadConfig {

    AppHeadStyle appHeadStyle;
    AppHeadEventHandler appHeadEventHandler = new AppHeadEventHandler(
            new AppHeadEventHandler.HeadEventListener() {
                @Override
                public void onClickLeftBt(View view) {}

                @Override
                public void onClickRightBt(View view) {}
            });

    public AppHeadEventHandler getAppHeadEventHandler() {
        return appHeadEventHandler;
    }

    public void setAppHeadEventHandler(AppHeadEventHandler appHeadEventHandler) {
        this.appHeadEventHandler = appHeadEventHandler;
    }

    public AppHeadStyle getAppHeadStyle() {
        return appHeadStyle;
    }

    public void setAppHeadStyle(AppHeadStyle appHeadStyle) {
        this.appHeadStyle = appHeadStyle;
    }
}
