/*
 * Handles two multipart uploads: storing a single file in Aliyun OSS and returning its address,
 * and reading an Excel sheet into user rows. saveFile builds a year/month/day folder path and
 * passes it with the file to the static uploadFile. That method opens its own OSSClient, makes
 * sure a folder marker object exists, stores the file under a timestamped random key and shuts the
 * client down. readExcel streams the workbook through EasyExcel, maps rows to UserExcelVO and
 * feeds them to an ExcelListener built with UserService.
 */
package com.eltavel.forumserver.controller;

import com.alibaba.excel.EasyExcel;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.ObjectMetadata;
import com.eltavel.forumserver.common.execption.BusinessException;
import com.eltavel.forumserver.config.OssConfig;
import com.eltavel.forumserver.listener.ExcelListener;
import com.eltavel.forumserver.pojo.vo.UserExcelVO;
import com.eltavel.forumserver.service.UserService;
import com.ebaiyihui.framework.response.BaseResponse;
import com.ebaiyihui.framework.utils.DateTimeUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.MediaTypeFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value = "forum/upload", produces = {"application/json;charset=UTF-8"})
@Api(tags = {"上传文件"})
@CrossOrigin(origins = {"*"})
public class UploadController {

    private static final Logger logger = LoggerFactory.getLogger(UploadController.class);

    @Autowired
    private UserService userService;

    /**
     * 单个文件上传
     */
    @ApiOperation("简单上传文件")
    @PostMapping(value = "/saveFile", consumes = "multipart/form-data")
    public BaseResponse<String> saveFile(@RequestParam(value = "file", required = true) MultipartFile multipartFile) {
        // An empty part, meaning no file chosen or zero bytes, is rejected before any OSS work, so
        // no client is created for it.
        if (multipartFile.isEmpty())
            throw new BusinessException("文件不能为空！");

        // Each date part comes from its own new Date(), and the joined string is the folder prefix
        // for the object key.
        String rootDir = DateTimeUtil.getYear(new Date()) + "/" + DateTimeUtil.getMonth(new Date()) + "/" + DateTimeUtil.getDayOfMonth(new Date());

        Map<String, Object> map = uploadFile(rootDir, multipartFile);
        // On the normal path, uploadFile either stores urlpath in the map or throws, so this
        // lookup does not meet a missing key.
        String picDir = map.get("urlpath").toString();

        return BaseResponse.success(picDir);
    }

    /**
     * 读取excel文件
     */
    @ApiOperation("读取excel")
    @PostMapping("/readExcel")
    public BaseResponse<String> readExcel(@RequestParam(value = "file", required = true) MultipartFile multipartFile) {

        InputStream inputStream = null;

        try {
            // An IOException opening the part is logged with its cause and replaced by a
            // BusinessException, so the client sees only the generic message.
            inputStream = multipartFile.getInputStream();
        } catch (IOException e) {
            logger.error("读取上传的excel失败", e);
            throw new BusinessException("文件读取失败！");
        }

        // sheet() with no argument reads the first sheet. Each row is converted to UserExcelVO and
        // given to a new ExcelListener built around userService, and doRead runs the whole read
        // before the success response is returned.
        EasyExcel.read(inputStream, UserExcelVO.class, new ExcelListener(userService)).sheet().doRead();

        return BaseResponse.success();
    }

    // 阿里云OSS oss存储
    public static Map<String, Object> uploadFile(String fileDir, MultipartFile multipartFile) {

        // A new client is built for each call from the static OssConfig values and shut down in
        // finally, so no client is shared between uploads.
        OSSClient ossClient = new OSSClient(OssConfig.END_POINT, OssConfig.ACCESSKEY_ID, OssConfig.ACCESSKEY_SECRET);

        Map<String, Object> map = new HashMap<>();

        InputStream inputStream = null;

        ByteArrayInputStream byteArrayInputStream = null;

        try {
            inputStream = multipartFile.getInputStream();

            // 判断OSS服务文件上传时文件的命名空间是否存在(文件夹名称)
            boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);

            if (!fileDirExit) {
                // 如果文件的命名空间(文件夹名称)不存在，就创建一个
                ObjectMetadata objectMetadata = new ObjectMetadata();

                // Storing an empty body with content length 0 under fileDir creates the marker
                // object, so later calls for the same folder find it and skip this branch.
                byte[] buffer = new byte[0];
                byteArrayInputStream = new ByteArrayInputStream(buffer);

                objectMetadata.setContentLength(0);

                ossClient.putObject(OssConfig.BUCKETNAME, fileDir, byteArrayInputStream, objectMetadata);
            }

            // 获取文件名
            String filename = multipartFile.getOriginalFilename();
            // 获取文件名后缀
            String prefix = filename.substring(filename.lastIndexOf(".") + 1);

            // 生成随机文件名
            String fileUuid = getUUID();

            // 声明一个meta来保存文件上传管理
            ObjectMetadata meta = new ObjectMetadata();

            // The content type is guessed from the file name's extension; an extension with no
            // known type falls back to application/octet-stream.
            meta.setContentType(MediaTypeFactory.getMediaType(filename).orElse(MediaType.APPLICATION_OCTET_STREAM).toString());
            // 设置图片缓存时间100天
            meta.setCacheControl("max-age=8640000");
            // 设置文件大小
            meta.setContentLength(multipartFile.getSize());
            // 返回文件存储url路径
            long currentTime = System.currentTimeMillis();
            // The text after the last dot becomes the extension: photo.jpg gives jpg. A name with
            // no dot gives lastIndexOf -1, so substring(0) keeps the whole name, and README
            // becomes the suffix .README. The key is then fileDir/millis_32-hex-uuid.ext.
            String url = fileDir + "/" + currentTime + "_" + fileUuid + "." + prefix;

            // The upload reads the part's own input stream, and the length in meta comes from
            // getSize, so both describe the same bytes.
            ossClient.putObject(OssConfig.BUCKETNAME, url, inputStream, meta);

            // The returned address is ACCESS_URL joined to the key with a slash, and it is stored
            // under urlpath, the key saveFile reads.
            String returl = OssConfig.ACCESS_URL + "/" + url;
            map.put("urlpath", returl);

        } catch (Exception e) {
            // Any failure, including a null original filename reaching substring, is logged and
            // rethrown as a BusinessException; the finally block still runs.
            logger.error("上传文件到OSS失败", e);
            throw new BusinessException("文件上传失败！");
        } finally {
            // The client is shut down and the stream closed on both success and failure. A close
            // error is only logged, so it cannot replace the upload outcome.
            ossClient.shutdown();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.error("关闭上传文件流失败", e);
                }
            }
        }

        return map;
    }

    public static String getUUID() {
        // UUID.toString gives 36 characters with four hyphens; removing them leaves 32 hex digits,
        // which keeps keys short.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
