/*
 * Tests the upload routes against a local HTTP server that keeps each PUT body in a static map
 * keyed by request path and serves it back on GET. Before the context starts, the dynamic property
 * source points the service's OSS endpoint and access URL at that server. As a result, uploads
 * land in OBJECTS, and the URL the service answers can be fetched. One test uploads a picture,
 * checks the URL's shape, reads the bytes back and checks that an empty file is refused. The other
 * writes an xlsx with EasyExcel, imports it, and lists users to confirm that each row became a
 * user.
 */
package com.eltavel.forumserver;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.matchesPattern;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.excel.EasyExcel;
import com.aliyun.oss.common.comm.IdleConnectionReaper;
import com.eltavel.forumserver.pojo.vo.UserExcelVO;
import com.jayway.jsonpath.JsonPath;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * forum/upload against an OSS peer on a free port that keeps objects by their path (/bucket/key).
 */
class UploadRoutesTest extends ForumTestBase {

    /**
     * The peer's handler and the test both touch this map, and the server handles requests on its
     * own thread, hence the concurrent map.
     */
    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    /**
     * Started during static initialization, so the server is already listening when ossEndPoint
     * reads its port.
     */
    private static final HttpServer OSS_PEER = startOssPeer();

    @DynamicPropertySource
    static void ossEndPoint(DynamicPropertyRegistry registry) {
        String url = "http://localhost:" + OSS_PEER.getAddress().getPort();
        registry.add("oss.end-point", () -> url);
        // Appending /forum makes the answered URL point at the same paths the peer stores under,
        // which lets the test fetch it directly.
        registry.add("oss.access-url", () -> url + "/forum");
    }

    @Test
    void saveFileStoresTheBytesUnderTodayAndAnswersAUrlServingThemBack() throws Exception {
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 0, (byte) 0xD9};
        // Baseline count taken before the upload, so the later equality shows the upload left no
        // extra pool behind.
        int connectionPools = IdleConnectionReaper.size();
        String answer = mockMvc.perform(multipart("/forum/upload/saveFile")
                        .file(new MockMultipartFile("file", "picture.jpg", "image/jpeg", picture)))
                .andExpect(jsonPath("$.code").value("1"))
                .andReturn().getResponse().getContentAsString();
        LocalDate today = LocalDate.now();
        // Month and day are not zero-padded, so the third month's fifth day gives "/3/5", not
        // "/03/05".
        String day = today.getYear() + "/" + today.getMonthValue() + "/" + today.getDayOfMonth();
        String url = JsonPath.read(answer, "$.data");
        // After the day folder comes a run of digits, an underscore, 32 lowercase hex characters
        // and the original .jpg extension.
        assertThat(url, matchesPattern(
                "http://localhost:" + OSS_PEER.getAddress().getPort() + "/forum/" + day + "/\\d+_[0-9a-f]{32}\\.jpg"));
        HttpResponse<byte[]> served = HttpClient.newHttpClient()
                .send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertArrayEquals(picture, served.body());
        // An empty body was also PUT at the bare day path; the peer keeps it as a zero-length
        // array.
        assertArrayEquals(new byte[0], OBJECTS.get("/forum/" + day));
        // the upload's OSS client is shut down: its connection pool is no longer kept
        assertEquals(connectionPools, IdleConnectionReaper.size());

        // An empty file is refused with code 500 and this message instead of being uploaded.
        mockMvc.perform(multipart("/forum/upload/saveFile")
                        .file(new MockMultipartFile("file", "empty.jpg", "image/jpeg", new byte[0])))
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value("文件不能为空！"));
    }

    @Test
    void readExcelAddsEachRowAsAUser() throws Exception {
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        // Builds the workbook in memory from the same row class the import reads, one sheet with
        // two rows.
        EasyExcel.write(xlsx, UserExcelVO.class).sheet().doWrite(List.of(
                row("研发中心", "后端组", "张三", "13800000001", "zhangsan"),
                row("市场部", "华东区", "李四", "13800000002", "lisi")));
        mockMvc.perform(multipart("/forum/upload/readExcel").file(new MockMultipartFile("file", "users.xlsx",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", xlsx.toByteArray())))
                .andExpect(jsonPath("$.code").value("1"));
        // The listing must total exactly the two imported users, in any order.
        post("/forum/user/list", "{\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.data.totalCount").value(2))
                .andExpect(jsonPath("$.data.data[*].loginName").value(containsInAnyOrder("张三", "李四")));
        // Searching by name narrows the list to the second row. Every imported column must come
        // back, and status must be 1 even though row() never sets it.
        post("/forum/user/list", "{\"pageNum\":1,\"pageSize\":10,\"search\":\"李四\"}")
                .andExpect(jsonPath("$.data.data[0].dept1").value("市场部"))
                .andExpect(jsonPath("$.data.data[0].dept2").value("华东区"))
                .andExpect(jsonPath("$.data.data[0].mobileNumber").value("13800000002"))
                .andExpect(jsonPath("$.data.data[0].num").value("lisi"))
                .andExpect(jsonPath("$.data.data[0].status").value(1));
    }

    /**
     * Fills the five sheet columns; the name is stored as loginName.
     */
    private static UserExcelVO row(String dept1, String dept2, String name, String mobile, String num) {
        UserExcelVO row = new UserExcelVO();
        row.setDept1(dept1);
        row.setDept2(dept2);
        row.setLoginName(name);
        row.setMobileNumber(mobile);
        row.setNum(num);
        return row;
    }

    private static HttpServer startOssPeer() {
        return startPeer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            // A PUT overwrites any earlier body at the same path.
            if (exchange.getRequestMethod().equals("PUT")) {
                OBJECTS.put(path, exchange.getRequestBody().readAllBytes());
            }
            // The same lookup answers every method, so a PUT is acknowledged by reading back what
            // it just stored.
            byte[] bytes = OBJECTS.get(path);
            // A body is written only for a GET of a non-empty object; HEAD and empty objects get
            // length -1, which sends no body.
            boolean get = exchange.getRequestMethod().equals("GET") && bytes != null && bytes.length > 0;
            // An unknown path gives 404; any stored path, even an empty one, gives 200.
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, get ? bytes.length : -1);
            if (get) {
                exchange.getResponseBody().write(bytes);
            }
            // Closing ends the exchange, so the client does not wait for more body.
            exchange.close();
        });
    }
}
