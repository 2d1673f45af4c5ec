/*
 * Exercises the /forum routes through MockMvc: the shared CRUD cycle for eight resources, the
 * milepost filters, WeChat notices on save, user login and the yearly chronicle. It relies on
 * ForumTestBase for the truncated tables, the JSON post helper, and the recorded WeChat messages
 * with their failure switch.
 */
package com.eltavel.forumserver;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class ForumRoutesTest extends ForumTestBase {

    @ParameterizedTest
    @CsvSource({"version,title", "mileage,describe", "milepost,title", "product,title", "title,titleName",
            "worth,title", "thingNote,title", "user,loginName"})
    void eachResourceSavesListsReadsUpdatesAndSoftDeletes(String route, String field) throws Exception {
        String base = "/forum/" + route;
        post(base + "/save", "{\"" + field + "\":\"第一版\"}").andExpect(jsonPath("$.code").value("1"));
        String list = post(base + "/list", "{\"pageNum\":1,\"pageSize\":10,\"search\":\"第一\"}")
                .andExpect(jsonPath("$.data.totalCount").value(1))
                .andExpect(jsonPath("$.data.data[0]." + field).value("第一版"))
                .andReturn().getResponse().getContentAsString();
        post(base + "/list", "{\"pageNum\":1,\"pageSize\":10,\"search\":\"没有\"}")
                .andExpect(jsonPath("$.data.totalCount").value(0));
        // The id is read from the list answer rather than assumed.
        int id = JsonPath.read(list, "$.data.data[0].id");
        post(base + "/update", "{\"id\":" + id + ",\"" + field + "\":\"第二版\"}");
        mockMvc.perform(get(base + "/info/" + id))
                .andExpect(jsonPath("$.data." + field).value("第二版"))
                .andExpect(jsonPath("$.data.status").value(1));
        // The delete body is a JSON array of ids. Afterwards list counts 0, yet info still returns
        // the row with status -1, which is how the soft delete shows.
        post(base + "/delete", "[" + id + "]");
        post(base + "/list", "{\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.data.totalCount").value(0));
        mockMvc.perform(get(base + "/info/" + id)).andExpect(jsonPath("$.data.status").value(-1));
    }

    @Test
    void milepostListCarriesItsMileageDescribe() throws Exception {
        post("/forum/mileage/save", "{\"describe\":\"一期上线\"}");
        // mileageId 1 points at the mileage just saved, and the milepost list then carries its
        // describe.
        post("/forum/milepost/save", "{\"mileageId\":1,\"title\":\"上线\"}");
        post("/forum/milepost/list", "{\"pageNum\":1,\"pageSize\":10}")
                .andExpect(jsonPath("$.data.data[0].mileageDescribe").value("一期上线"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"version", "mileage"})
    void listFiltersByMilepostId(String route) throws Exception {
        post("/forum/" + route + "/save", "{\"milepostId\":1}");
        post("/forum/" + route + "/save", "{\"milepostId\":2}");
        post("/forum/" + route + "/list", "{\"pageNum\":1,\"pageSize\":10,\"milepostId\":2}")
                .andExpect(jsonPath("$.data.totalCount").value(1))
                .andExpect(jsonPath("$.data.data[0].milepostId").value(2));
        // Without milepostId no filter applies, so both rows count.
        post("/forum/" + route + "/list", "{\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.data.totalCount").value(2));
    }

    @ParameterizedTest
    @ValueSource(strings = {"product", "mileage"})
    void saveMessagesEveryUserWithAnOpenIdAndRollsBackWhenASendFails(String route) throws Exception {
        post("/forum/user/save", "{\"mobileNumber\":\"1\",\"openId\":\"open-1\"}");
        post("/forum/user/save", "{\"mobileNumber\":\"2\",\"openId\":\"open-2\"}");
        post("/forum/user/save", "{\"mobileNumber\":\"3\"}");
        post("/forum/user/save", "{\"mobileNumber\":\"4\",\"openId\":\"open-4\"}");
        // Of the four users, user 3 lacks an openId and user 4 is deleted, so exactly two messages
        // are expected, to open-1 and open-2.
        post("/forum/user/delete", "[4]");
        post("/forum/" + route + "/save", "{}").andExpect(jsonPath("$.code").value("1"));
        assertEquals(2, WX_MESSAGES.size());
        assertThat(WX_MESSAGES.stream().map(m -> (String) JsonPath.read(m, "$.touser")).toList(),
                containsInAnyOrder("open-1", "open-2"));

        // With sends failing, save answers code 500, and the list still counts one row, showing
        // the insert was rolled back along with the failed send.
        wxFails = true;
        post("/forum/" + route + "/save", "{}")
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value(startsWith("微信消息推送失败")));
        post("/forum/" + route + "/list", "{\"pageNum\":1,\"pageSize\":10}").andExpect(jsonPath("$.data.totalCount").value(1));
    }

    @Test
    void loginBindsTheOpenIdOfAnActiveUserOnly() throws Exception {
        post("/forum/user/save", "{\"mobileNumber\":\"13800000001\"}");
        post("/forum/user/login", "{\"mobileNumber\":\"13800000001\",\"openId\":\"open-1\"}")
                .andExpect(jsonPath("$.data.openId").value("open-1"));
        // The openId is checked in the table itself, not only in the answer.
        assertEquals("open-1", jdbcTemplate.queryForObject("SELECT open_id FROM user WHERE id = 1", String.class));
        post("/forum/user/delete", "[1]");
        // After the soft delete, the same number no longer logs in.
        post("/forum/user/login", "{\"mobileNumber\":\"13800000001\",\"openId\":\"open-2\"}")
                .andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.msg").value("用户未被添加！"));
    }

    @Test
    void listSortPagesYearsNewestFirstEachWithItsEventsInTimeOrder() throws Exception {
        post("/forum/thingNote/save", "{\"title\":\"五月\",\"noteTime\":\"2024-05-01\"}");
        post("/forum/thingNote/save", "{\"title\":\"早年\",\"noteTime\":\"2023-03-01\"}");
        post("/forum/thingNote/save", "{\"title\":\"一月\",\"noteTime\":\"2024-01-01\"}");
        post("/forum/thingNote/save", "{\"title\":\"删去\",\"noteTime\":\"2022-01-01\"}");
        post("/forum/thingNote/delete", "[4]");
        // listSort reads paging from query parameters. Of the four events, the 2022 one is
        // deleted, leaving years 2024 and 2023. So totalCount is 2, and a page of one holds 2024
        // with January before May.
        mockMvc.perform(MockMvcRequestBuilders.post("/forum/thingNote/listSort?pageNum=1&pageSize=1"))
                .andExpect(jsonPath("$.data.totalCount").value(2))
                .andExpect(jsonPath("$.data.data[0].year").value(2024))
                .andExpect(jsonPath("$.data.data[0].thingNoteList[*].title").value(
                        contains("一月", "五月")));
    }

    @Test
    void anExceptionOtherThanABusinessOneAnswersSystemUnknown() throws Exception {
        // A body that is not JSON raises a non-business exception, which is answered with code
        // 9999.
        post("/forum/product/save", "{not json").andExpect(jsonPath("$.code").value("9999"));
    }
}
