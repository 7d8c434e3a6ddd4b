/*
 * Holds one process-wide map from task number to a queue, where a TaskController request waits for
 * the device's reply that TaskRespCons delivers.
 */
package com.tordelin.task;

import com.tordelin.model.task.DirectiveTransModel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * description: 站点信息，在任务同步下发时使用
 */

public class SiteInfo {


    public static ConcurrentHashMap<Long, LinkedBlockingQueue<DirectiveTransModel>> ctrlerTask = new ConcurrentHashMap<>();

}
