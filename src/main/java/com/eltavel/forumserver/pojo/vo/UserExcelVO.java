/*
 * Row model for an Excel sheet handled through EasyExcel. Each field maps to the column whose
 * header is named in its ExcelProperty annotation.
 */
package com.eltavel.forumserver.pojo.vo;

import com.alibaba.excel.annotation.ExcelProperty;

import lombok.Data;

@Data
public class UserExcelVO {
    @ExcelProperty(value = "1级部门")
    private String dept1;
    @ExcelProperty(value = "2级部门")
    private String dept2;
    @ExcelProperty(value = "姓名")
    private String loginName;
    @ExcelProperty(value = "手机号")
    private String mobileNumber;
    @ExcelProperty(value = "员工UserID")
    private String num;
}
