/*
 * Drives the /api/v1 routes through MockMvc against the emptied database of ForumTestBase. It
 * checks super admin login and profile, the address book, articles, encourages and the home page.
 * Every table is truncated before each test, so rows get ids 1, 2, 3 in insertion order and the
 * tests address rows by those ids. Responses are checked by their code field, where "1" means
 * success and "0" means a handled error.
 */
package com.eltavel.forumserver;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

class ApiV1RoutesTest extends ForumTestBase {

    private void addAdmin(String userName, String password, String nickname) {
        // Inserts straight into the table with a fixed ndept, which adminLogsIn later checks
        // survives a profile update that does not send it.
        jdbcTemplate.update("INSERT INTO super_admin_user (user_name, password, nickname, ndept) VALUES (?, ?, ?, '研发部')",
                userName, password, nickname);
    }

    private ResultActions login(String userName, String password) throws Exception {
        // Login takes form parameters, not the JSON body that the post helper sends.
        return mockMvc.perform(MockMvcRequestBuilders.post("/api/v1/super_admin/login")
                .param("userName", userName).param("password", password));
    }

    @Test
    void adminLogsInReadsAndUpdatesTheProfile() throws Exception {
        // The first admin takes id 1, so the admin under test gets id 2, and the last step checks
        // that the update left id 1 alone.
        addAdmin("other", "x", "别人");
        addAdmin("admin", "admin123", "管理员");
        login("admin", "admin123").andExpect(jsonPath("$.code").value("1"))
                .andExpect(jsonPath("$.data.id").value(2))
                .andExpect(jsonPath("$.data.nickname").value("管理员"));
        post("/api/v1/super_admin/get/one", "{\"id\":2}").andExpect(jsonPath("$.data.userName").value("admin"));
        // The update also changes the password, which the later login with "new" proves.
        post("/api/v1/super_admin/update/one", "{\"id\":2,\"nickname\":\"老王\",\"headPortrait\":\"a.png\",\"password\":\"new\"}")
                .andExpect(jsonPath("$.code").value("1"));
        post("/api/v1/super_admin/get/one", "{\"id\":2}")
                .andExpect(jsonPath("$.data.nickname").value("老王"))
                .andExpect(jsonPath("$.data.headPortrait").value("a.png"))
                .andExpect(jsonPath("$.data.ndept").value("研发部"));
        login("admin", "new").andExpect(jsonPath("$.data.nickname").value("老王"));
        post("/api/v1/super_admin/get/one", "{\"id\":1}").andExpect(jsonPath("$.data.nickname").value("别人"));
    }

    @Test
    void wrongNameOrPasswordAnswersTheLoginExceptionMessage() throws Exception {
        addAdmin("admin", "admin123", "管理员");
        // A wrong password and an unknown name must both give the same code and message.
        for (String[] wrong : new String[][] {{"admin", "admin12"}, {"nobody", "admin123"}}) {
            login(wrong[0], wrong[1]).andExpect(jsonPath("$.code").value("0"))
                    .andExpect(jsonPath("$.msg").value("用户名或密码错误"));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"super_admin/get/one", "super_admin/update/one", "article/get/one"})
    void anUnknownIdAnswersAnError(String route) throws Exception {
        addAdmin("admin", "admin123", "管理员");
        // One article exists, so the miss on id 9 comes from the id and not from an empty table;
        // the same body, with its nickname field, is sent to every route.
        post("/api/v1/article/save", "{\"title\":\"周报\",\"type\":1}");
        post("/api/v1/" + route, "{\"id\":9,\"nickname\":\"某\"}").andExpect(jsonPath("$.code").value("0"));
    }

    @Test
    void addressBookMapsEveryAdminsIdToNickname() throws Exception {
        addAdmin("a", "1", "甲");
        addAdmin("b", "2", "乙");
        // The address book is a JSON object keyed by admin id as text, with one entry per admin.
        post("/api/v1/addressBook/get/addressBook/all", "")
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data['1']").value("甲"))
                .andExpect(jsonPath("$.data['2']").value("乙"));
    }

    @Test
    void articleSavesListsNewestFirstAndReadsOne() throws Exception {
        post("/api/v1/article/save", "{\"title\":\"第一篇\",\"content\":\"内容一\",\"type\":1}").andExpect(jsonPath("$.code").value("1"));
        post("/api/v1/article/save", "{\"title\":\"第二篇\",\"content\":\"内容二\",\"type\":2}");
        String all = post("/api/v1/article/get/conditions/all", "{}").andReturn().getResponse().getContentAsString();
        Map<String, String> titles = JsonPath.read(all, "$.data");
        assertEquals(Map.of("1", "第一篇", "2", "第二篇"), titles);
        // The read map keeps the JSON key order, so this checks newest first: id 2 before id 1.
        assertEquals(List.of("2", "1"), List.copyOf(titles.keySet()));
        post("/api/v1/article/get/one", "{\"id\":2}")
                .andExpect(jsonPath("$.data.title").value("第二篇"))
                .andExpect(jsonPath("$.data.content").value("内容二"))
                .andExpect(jsonPath("$.data.type").value(2))
                .andExpect(jsonPath("$.data.createTime").value(notNullValue()));
    }

    @Test
    void articleConditionsMatchByTitle() throws Exception {
        post("/api/v1/article/save", "{\"title\":\"本周头条\",\"content\":\"产品\"}");
        post("/api/v1/article/save", "{\"title\":\"新产品上线\"}");
        post("/api/v1/article/save", "{\"title\":\"产品路线\"}");
        String found = post("/api/v1/article/get/conditions/all", "{\"search\":\"产品\"}").andReturn().getResponse().getContentAsString();
        // The first article has the search term only in its content, so its absence shows the
        // match is on title; ids 3 and 2 come back newest first.
        assertEquals(List.of("3", "2"), List.copyOf(JsonPath.<Map<String, String>>read(found, "$.data").keySet()));
    }

    @Test
    void encourageSavesAndListsByAdminAndAllNewestFirst() throws Exception {
        post("/api/v1/encourage/save", "{\"adminId\":1,\"titleId\":5,\"encourageDescribe\":\"一\"}").andExpect(jsonPath("$.code").value("1"));
        post("/api/v1/encourage/save", "{\"adminId\":2,\"titleId\":5,\"encourageDescribe\":\"二\"}");
        post("/api/v1/encourage/save", "{\"adminId\":1,\"titleId\":6,\"encourageDescribe\":\"三\"}");
        // Admin 1 owns the first and third encourages; the third, saved last, comes first and
        // carries titleId 6.
        post("/api/v1/encourage/get/encourage/one", "{\"adminId\":1}")
                .andExpect(jsonPath("$.data[*].encourageDescribe").value(contains("三", "一")))
                .andExpect(jsonPath("$.data[0].titleId").value(6));
        post("/api/v1/encourage/get/encourage/all", "")
                .andExpect(jsonPath("$.data[*].encourageDescribe").value(contains("三", "二", "一")));
    }

    @Test
    void homePagePutsEachArticleInTheListOfItsTypeAndEveryEncourage() throws Exception {
        post("/api/v1/article/save", "{\"title\":\"头条一\",\"type\":1}");
        post("/api/v1/article/save", "{\"title\":\"产品\",\"type\":2}");
        post("/api/v1/article/save", "{\"title\":\"里程碑\",\"type\":3}");
        post("/api/v1/article/save", "{\"title\":\"头条二\",\"type\":1}");
        post("/api/v1/encourage/save", "{\"adminId\":1,\"encourageDescribe\":\"甲\"}");
        post("/api/v1/encourage/save", "{\"adminId\":2,\"encourageDescribe\":\"乙\"}");
        // Each article lands in the list named for its type (1, 2 or 3), newest first within that
        // list, while encourages come newest first whatever their admin.
        post("/api/v1/firstPage/get/firstPage/all", "")
                .andExpect(jsonPath("$.data.weeksHeadlines[*].title").value(contains("头条二", "头条一")))
                .andExpect(jsonPath("$.data.latestProducts[*].title").value(contains("产品")))
                .andExpect(jsonPath("$.data.projectMilestones[*].title").value(contains("里程碑")))
                .andExpect(jsonPath("$.data.encourages[*].encourageDescribe").value(contains("乙", "甲")));
    }
}
