/*
 * Holds the Spring application context in a static field once Spring hands it over. Code that is
 * not wired by injection can then fetch beans by name.
 */
package com.tordelin.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * description: Spring上下文
 * 描述: 在注入尚未完成时,从运行中的上下文按名称取得Bean
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    /**
     * Returns current when it is already set, and only otherwise looks the bean up by name in the
     * stored context.
     */
    public static Object getBean(String name, Object current) {
        return current != null ? current : applicationContext.getBean(name);
    }
}
