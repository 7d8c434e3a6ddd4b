/*
 * Turns an HTTP PUT into a Kafka task and blocks until the matching reply arrives or the timeout
 * runs out. A fresh task number keys a queue in SiteInfo.ctrlerTask, and TaskRespCons fills that
 * queue from the response topic. The bean exists only when filter.http is true, the same condition
 * as TaskRespCons, so the waiting side and the delivering side are always present together.
 */
package com.tordelin.task.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.task.SiteInfo;
import com.tordelin.task.kafka.TaskProd;
import com.tordelin.utils.SpringContextUtil;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/task")
@ConditionalOnProperty(prefix = "filter", name = "http", havingValue = "true")
public class TaskController {
    private static final Logger log = LoggerFactory.getLogger(TaskController.class);

    @Autowired
    public TaskProd taskProd;


    @RequestMapping(value = "/add", method = RequestMethod.PUT)
    @ResponseBody
    public String addTask(HttpServletRequest httpServletRequest) {

        Random random = new Random();
        // The random number replaces any task number sent by the client, and the response consumer
        // matches replies by this value.
        long mId = random.nextLong();

        JSONObject jsonObject = RestfulParasUtil.getRequestBodyWithJson(httpServletRequest);
        DirectiveTransModel directiveTransModel = jsonObject.toJavaObject(DirectiveTransModel.class);
        directiveTransModel.setMId(mId);
        // The wait below is measured in seconds: a commTimeout of 5 blocks for at most 5 seconds,
        // while zero or a negative value returns at once.
        int timeOut = directiveTransModel.getCommTimeout();
        log.info("[任务]收到控制台的新增的任务[{}],调整任务号为[{}]", directiveTransModel, mId);
        try {
            //先登记等待队列再下发,以免应答先于登记到达
            SiteInfo.ctrlerTask.put(mId, new LinkedBlockingQueue<DirectiveTransModel>());
            // The autowired field is overwritten with the result of SpringContextUtil.getBean
            // before each send.
            taskProd = (TaskProd) SpringContextUtil.getBean("taskProd", taskProd);
            // The device serial is the record key, and the whole model, carrying the new task
            // number, is the JSON value.
            taskProd.send(directiveTransModel.getDevSn(), JSON.toJSONString(directiveTransModel));
        } catch (Exception e) {
            // The queue is dropped when sending fails, so no map entry is left behind for a reply
            // that will never come.
            SiteInfo.ctrlerTask.remove(mId);
            return "空." + e.getMessage();
        }
        try {
            DirectiveTransModel retTask = SiteInfo.ctrlerTask.get(mId).poll(timeOut, TimeUnit.SECONDS);
            // Removing the entry after the wait means a reply arriving later finds no key and is
            // discarded by the consumer.
            SiteInfo.ctrlerTask.remove(mId);
            if (null != retTask) {
                return JSON.toJSONString(retTask);
            } else {
                // A timeout returns the bare marker text, while failure paths add a dot and the
                // exception message to it.
                return "空";
            }
        } catch (InterruptedException e) {
            SiteInfo.ctrlerTask.remove(mId);
            // Restores the interrupt flag that poll cleared, so the servlet thread still shows it
            // was interrupted.
            Thread.currentThread().interrupt();
            return "空." + e.getMessage();
        }
    }
}
