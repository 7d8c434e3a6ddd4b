/*
 * Exposes GET endpoints under /log that switch the logging level through LogChgUtil, plus one that
 * reports the current level. Each switch endpoint does one static call and then answers true.
 */
package com.tordelin.task.controller;

import com.tordelin.utils.LogChgUtil;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/log")
public class LogController {

    @RequestMapping(value = "/debug", method = RequestMethod.GET)
    @ResponseBody
    public boolean setLogDebug() {
        LogChgUtil.logDebug();
        // True is returned whenever logDebug returns without throwing; an exception from it
        // reaches the caller instead.
        return true;
    }

    @RequestMapping(value = "/info", method = RequestMethod.GET)
    @ResponseBody
    public boolean setLogInfo() {
        LogChgUtil.logInfo();
        return true;
    }

    @RequestMapping(value = "/error", method = RequestMethod.GET)
    @ResponseBody
    public boolean setLogError() {
        LogChgUtil.logError();
        return true;
    }

    @RequestMapping(value = "/off", method = RequestMethod.GET)
    @ResponseBody
    public boolean setLogOff() {
        LogChgUtil.logOff();
        return true;
    }

    @RequestMapping(value = "/get", method = RequestMethod.GET)
    @ResponseBody
    public String getLogLevel() {
        // The text is whatever LogChgUtil reports, passed through unchanged.
        return LogChgUtil.getLevel();
    }
}
