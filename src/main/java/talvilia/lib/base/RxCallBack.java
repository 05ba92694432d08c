/*
 * Subclasses supply all three hooks; T is the type of a successful result.
 */
package talvilia.lib.base;

/**
 * 网络请求结果的回调：开始、成功（服务器的结果）、失败（错误信息）。
 */
public abstract class RxCallBack<T> {

    public abstract void _onStart();

    public abstract void _onSuccess(T t);

    public abstract void _onError(String msg);
}
