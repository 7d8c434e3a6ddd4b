/*
 * Changes or reads the Logback root logger's level while the service is running. Loggers without a
 * level of their own inherit it.
 */
package com.tordelin.utils;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;

/**
 * description: 运行中调整日志级别
 * 描述: 修改运行中服务的根日志级别(Logback)
 */
public class LogChgUtil {

    /**
     * The slf4j factory is cast to Logback's LoggerContext, so this works only when Logback is the
     * bound implementation.
     */
    private static Logger rootLogger() {
        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        return loggerContext.getLogger(Logger.ROOT_LOGGER_NAME);
    }

    public static void logDebug() {
        rootLogger().setLevel(Level.DEBUG);
    }

    public static void logInfo() {
        rootLogger().setLevel(Level.INFO);
    }

    public static void logError() {
        rootLogger().setLevel(Level.ERROR);
    }

    public static void logOff() {
        rootLogger().setLevel(Level.OFF);
    }

    public static String getLevel() {
        // Reports the root level's name, such as DEBUG, INFO, ERROR or OFF.
        return rootLogger().getLevel().toString();
    }
}
