/*
 * Logs a start and an end line once the Spring context has been refreshed. Nothing else runs
 * between those two log calls, so no parameters are set here yet.
 */
package com.tordelin.task;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

/**
 * description: init system parameter
 * 描述: 初始化系统相关参数
 *
 */
@Component
public class InitSystem implements ApplicationListener<ContextRefreshedEvent> {
    private static final Logger log = LoggerFactory.getLogger(InitSystem.class);

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        log.info("[任务]系统即将初始化参数");


        log.info("[任务]系统完成初始化参数");
    }

}
