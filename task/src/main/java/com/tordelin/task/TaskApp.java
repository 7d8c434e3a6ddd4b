/*
 * Boots the Spring application with datasource auto-configuration turned off and component
 * scanning over every com.tordelin package. Once the context is up, it writes start-up log lines.
 */
package com.tordelin.task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

/**
 * description: boot
 */

@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
@ComponentScan(basePackages = {"com.tordelin.*"})
public class TaskApp implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(TaskApp.class);

    public static void main(String[] args) {
        SpringApplication.run(TaskApp.class, args);
    }

    @Override
    public void run(String... args) throws Exception {
        // Spring calls run as a CommandLineRunner after the context has started. It only logs; the
        // actual parameter setup is left to listeners such as InitSystem.
        log.info("[任务]任务维护系统启动中,即将进行初始化");
        log.info("[任务]ACME--PROJ00000000");
        log.info("[任务]有问题咨询10000000000");
    }
}
