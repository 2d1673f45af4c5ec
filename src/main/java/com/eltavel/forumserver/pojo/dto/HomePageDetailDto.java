/*
 * Collects the lists that make up one home page response, one list per section: banners, incentive
 * titles, weekly headlines, products, milestones, values, events and courses. Lombok supplies
 * accessors and a no-argument constructor, so a caller can build an empty instance and fill each
 * section through setters.
 */
package com.eltavel.forumserver.pojo.dto;

import com.eltavel.forumserver.pojo.entity.BannerEntity;
import com.eltavel.forumserver.pojo.entity.CourseEntity;
import com.eltavel.forumserver.pojo.entity.EncourageUserTitleEntity;
import com.eltavel.forumserver.pojo.entity.HeadlinesEntity;
import com.eltavel.forumserver.pojo.entity.MilepostEntity;
import com.eltavel.forumserver.pojo.entity.ProductEntity;
import com.eltavel.forumserver.pojo.entity.ThingNoteEntity;
import com.eltavel.forumserver.pojo.entity.WorthEntity;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class HomePageDetailDto {
    /**
     * No list has a default value, so any section that is never set stays null rather than empty.
     */
    @ApiModelProperty(value = "轮播图banner")
    private List<BannerEntity> bannerList;
    /**
     * The Swagger label reads "instant incentive", and the elements are user-title award entities.
     */
    @ApiModelProperty(value = "即时激励")
    private List<EncourageUserTitleEntity> encourageUserTitleEntities;
    @ApiModelProperty(value = "本周头条")
    private List<HeadlinesEntity> weeksHeadlineList;
    @ApiModelProperty(value = "产品服务")
    private List<ProductEntity> productList;
    @ApiModelProperty(value = "项目里程碑")
    private List<MilepostEntity> milepostList;
    @ApiModelProperty(value = "价值观")
    private List<WorthEntity> worthList;
    @ApiModelProperty(value = "大事记")
    private List<ThingNoteEntity> thingNoteList;
    @ApiModelProperty(value = "云课堂")
    private List<CourseEntity> courseEntities;
}
