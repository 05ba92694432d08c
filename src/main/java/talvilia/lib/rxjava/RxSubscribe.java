/*
 * Adapts RxJava's DisposableObserver to three callbacks. Subscribe start, each emitted value and
 * the error message are passed on, and completion is ignored.
 */
package talvilia.lib.rxjava;

import io.reactivex.observers.DisposableObserver;

/**
 * 把 Rx 的事件转成 _onStart / _onSuccess / _onError。
 */
public abstract class RxSubscribe<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        _onStart();
    }

    @Override
    public void onNext(T t) {
        _onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString when the throwable has no message, so _onError gets at least the
        // exception class name.
        _onError(e.getMessage() == null ? e.toString() : e.getMessage());
    }

    /**
     * Results arrive only through onNext, so completion needs no handling.
     */
    @Override
    public void onComplete() {
    }

    protected abstract void _onSuccess(T t);

    protected abstract void _onError(String message);

    protected abstract void _onStart();
}
