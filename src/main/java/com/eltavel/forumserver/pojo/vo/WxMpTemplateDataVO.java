package com.eltavel.forumserver.pojo.vo;

import lombok.Data;

/**
 * The values of the template message's keyword2 and remark fields.
 */
@Data
public class WxMpTemplateDataVO {

    private String keyword2;

    private String remark;
}
