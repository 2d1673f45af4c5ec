package com.ebaiyihui.framework.response;

/**
 * Stand-in for the outside framework's error codes: only the two this service uses.
 */
public enum IError {
    SYSYTEM_UNKNOW("9999", "系统未知错误"),
    PARAM_CHECK_FAILD("1001", "参数校验失败");

    private final String code;

    private final String msg;

    IError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
