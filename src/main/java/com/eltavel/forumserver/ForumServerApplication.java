/*
 * Starts the Spring Boot application and registers each mapper interface in the mapper package as
 * a MyBatis bean for injection.
 */
package com.eltavel.forumserver;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.eltavel.forumserver.mapper")
public class ForumServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(ForumServerApplication.class, args);
    }
}
