/*
 * Carries one login attempt: a code or password together with a login type. It can also hold a
 * status, a message and a unionId for the outcome. The type constants name the login channels,
 * with -1 for a guest, and the status constants mark failed authentication, successful
 * authentication and completed login.
 */
package c.plus.plan.common.entity;

/**
 * 登录类型 - 验证信息实体
 */

public class Login {
    public final static int TYPE_GHOST = -1;    // 游客
    public final static int TYPE_PHONE = 0;     // 手机号
    public final static int TYPE_WX = 1;        // 微信
    public final static int TYPE_QQ = 4;        // qq
    public final static int TYPE_DY = 10;       // 抖音
    public final static int TYPE_HW = 11;        // 华为
    public final static int TYPE_OPPO = 12;        // oppo

    public final static int STATUS_AUTH_FAIL = 99;  // 认证失败
    public final static int STATUS_AUTH_SUCCESS = 1;  // 认证成功
    public final static int STATUS_LOGIN_SUCCESS = 2;   // 登录成功

    private String code;
    private String msg;
    private String password;
    private int status;
    private int type;
    private String unionId; // 唯一id

    public Login() {
    }

    /**
     * Builds an object that carries only a status, such as STATUS_AUTH_FAIL. type stays 0, which
     * equals TYPE_PHONE, and the string fields stay null.
     */
    public Login(int status) {
        this.status = status;
    }

    /**
     * Builds a request from a code and the TYPE_ value it belongs to. status stays 0, which
     * matches none of the STATUS_ constants.
     */
    public Login(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPassword() {
        return password;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
