/*
 * Keeps the page callback while a page is attached and tracks every request added through
 * addSubscribe, which subscribes on the io scheduler and delivers on the Android main thread.
 * detachView and clearSubscribe both dispose the requests still pending.
 */
package talvilia.lib.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import talvilia.lib.rxjava.RxSubscribe;

/**
 * 持有页面的回调 C，在 io 线程请求、在主线程回调。
 */
public class RxViewModel<C> extends BaseViewModel<C> {
    protected C mRxCallBack;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void attachView(C callBack) {
        mRxCallBack = callBack;
    }

    public void detachView() {
        mRxCallBack = null;
        // clear is used rather than dispose, so the same container still accepts requests after a
        // later attachView.
        mCompositeDisposable.clear();
    }

    /** Drops the answers still to come, as a new request replaces them. */
    public void clearSubscribe() {
        mCompositeDisposable.clear();
    }

    protected <T> void addSubscribe(Observable<T> observable, RxSubscribe<T> subscribe) {
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscribe));
    }
}
