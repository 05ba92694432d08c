/*
 * Forwards left and right header button clicks to a HeadEventListener. The no-argument constructor
 * keeps a listener whose methods do nothing, so clicks are ignored. Passing null to the other
 * constructor makes either click throw NullPointerException.
 */
package talvilia.lib.apphead;

import android.view.View;

/**
 * 头部 event Click 事件
 */

public class AppHeadEventHandler {

    HeadEventListener mHeadEventListener = new HeadEventListener() {
        @Override
        public void onClickLeftBt(View view) {}

        @Override
        public void onClickRightBt(View view) {}
    };

    public AppHeadEventHandler() {}
    public AppHeadEventHandler(HeadEventListener mHeadEventListener) {
        this.mHeadEventListener = mHeadEventListener;
    }

    public void onClickLeftBt(View view){
        mHeadEventListener.onClickLeftBt(view);
    }

    public void onClickRightBt(View view){
        mHeadEventListener.onClickRightBt(view);
    }

    public interface HeadEventListener{
        void onClickLeftBt(View view);
        void onClickRightBt(View view);
    }
}
