package talvilia.lib.base;

/**
 * 所有 ViewModel 的基类。
 */
public class BaseViewModel<T> {
}
