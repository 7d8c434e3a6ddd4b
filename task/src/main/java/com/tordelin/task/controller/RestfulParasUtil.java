/*
 * Reads the whole HTTP request body as UTF-8 text and parses it into a fastjson JSONObject. A read
 * failure is rethrown as an unchecked exception, so callers need no throws clause.
 */
package com.tordelin.task.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.StreamUtils;

/**
 * description: restful参数
 * 描述: 以UTF-8读取请求体并解析为JSON对象
 */
public class RestfulParasUtil {

    public static JSONObject getRequestBodyWithJson(HttpServletRequest httpServletRequest) {
        try {
            return JSON.parseObject(StreamUtils.copyToString(httpServletRequest.getInputStream(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The original IOException is kept as the cause for the caller's stack trace.
            throw new UncheckedIOException(e);
        }
    }
}
