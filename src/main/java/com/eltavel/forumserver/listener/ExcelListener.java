/*
 * Receives each Excel row as a UserExcelVO while the sheet is parsed and saves it at once through
 * UserService.saveUserFromExcel. Nothing happens after the last row.
 */
package com.eltavel.forumserver.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.eltavel.forumserver.pojo.vo.UserExcelVO;
import com.eltavel.forumserver.service.UserService;

public class ExcelListener extends AnalysisEventListener<UserExcelVO> {
    //注入UserService

    public UserService userService;

    /**
     * This constructor leaves userService null, so only the constructor that takes a service can
     * import rows.
     */
    public ExcelListener() {

    }
    //因为ExcelListener不能交给spring管理，需要自己new，不能注入其他对象，需要手动get方式在导入excel方法里进行传参

    public ExcelListener(UserService userService){
        this.userService = userService;
    }

    @Override
    public void invoke(UserExcelVO userExcelVO, AnalysisContext analysisContext) {
        // This runs once per parsed row, so each row is stored separately as it is read.
        userService.saveUserFromExcel(userExcelVO);
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext analysisContext) {

    }
}
