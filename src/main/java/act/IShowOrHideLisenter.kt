package act

/**
 * Implementers get two separate callbacks: one for the shown state, one for the check state.
 */
interface IShowOrHideLisenter {
    /***
     * 状态改变
     * @param showState 状态切换时的状态
     */
    fun stateChange(showState:Boolean);

    /**
     * check状态改变
     * @param showState check状态切换时的状态
     */
    fun checkChange(showState:Boolean);
}
