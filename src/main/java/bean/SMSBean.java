/*
 * Holds a top-level message together with a nested result that carries its own status and message.
 */
package bean;

public class SMSBean {

    /**
     * message : 系统提示二维码过期，请重新请求
     * result : {"status":-1,"message":"不被允许发送消息,原因来自:system_alias[不被允许发送消息,必要平台必须为:1098]"}
     */

    public String message;
    public Result result;

    /**
     * In the sample, a failed send gives a status of -1.
     */
    public static class Result {
        public int status;
        public String message;

    }
}
