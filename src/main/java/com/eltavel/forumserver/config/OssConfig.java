/*
 * Spring builds this component once, and its constructor copies five oss.* settings into static
 * fields. Until the context has created the bean, any read of those fields sees null.
 */
package com.eltavel.forumserver.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 阿里云 OSS 配置：UploadController 读取这些静态字段，启动时由配置 oss.* 填入
 * （本机的 endpoint 与访问地址指向 OSS 替身 stubs/oss）
 */
@Component
public class OssConfig {

    public static String END_POINT;

    public static String ACCESSKEY_ID;

    public static String ACCESSKEY_SECRET;

    public static String BUCKETNAME;

    /**
     * 文件访问地址的前缀，后接对象的 key
     */
    public static String ACCESS_URL;

    /**
     * None of the five placeholders has a default, so a missing oss.* key stops Spring from
     * creating the bean.
     */
    public OssConfig(@Value("${oss.end-point}") String endPoint, @Value("${oss.access-key-id}") String accessKeyId,
                     @Value("${oss.access-key-secret}") String accessKeySecret,
                     @Value("${oss.bucket-name}") String bucketName, @Value("${oss.access-url}") String accessUrl) {
        END_POINT = endPoint;
        ACCESSKEY_ID = accessKeyId;
        ACCESSKEY_SECRET = accessKeySecret;
        BUCKETNAME = bucketName;
        ACCESS_URL = accessUrl;
    }
}
