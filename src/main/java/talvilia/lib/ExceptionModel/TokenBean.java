package talvilia.lib.ExceptionModel;

/**
 * /oauth/token 的返回。
 */
public class TokenBean {
}
