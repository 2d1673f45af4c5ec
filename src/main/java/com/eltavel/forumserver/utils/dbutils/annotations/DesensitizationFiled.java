package com.eltavel.forumserver.utils.dbutils.annotations;

import com.eltavel.forumserver.utils.dbutils.enums.DesensitionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 脱敏注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DesensitizationFiled {
    /**
     * 脱敏类型
     */
    DesensitionType type();

    /**
     * 附加属性
     */
    String[] attach() default "";
}
