/*
 * Immutable event value: type, code and message are fixed in the constructor and only read through
 * getters.
 */
package talvilia.lib.base;

/**
 * EventBus 消息：类型、编号、内容。
 */
public class MessageEvent {
    private final String type;
    private final int code;
    private final String msg;

    public MessageEvent(String type, int code, String msg) {
        this.type = type;
        this.code = code;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
