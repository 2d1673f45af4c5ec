/*
 * Unchecked exception that carries a string code and a description, used to end a request with a
 * business error. Each constructor logs the pair at error level, so the log entry appears when the
 * exception is created, even if it is never thrown.
 */
package com.eltavel.forumserver.common.execption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BusinessException 自定义异常
 */
public class BusinessException extends RuntimeException {

    private static final Logger log = LoggerFactory.getLogger(BusinessException.class);

    private String code;

    private String desc;


    public BusinessException(String code, String desc) {
        super();
        this.code = code;
        this.desc = desc;
        log.error("Error info : code:" + code + ",message:" + desc);
    }

    public BusinessException( String desc) {
        super();
        // With only a description, the code defaults to "500".
        this.code = "500";
        this.desc = desc;
        log.error("Error info : code:" + code + ",message:" + desc);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }



}
