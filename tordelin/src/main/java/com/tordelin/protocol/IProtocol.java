/*
 * Encodes outgoing frames and decodes replies, each taking and returning a ProcessTask.
 */
package com.tordelin.protocol;

import com.tordelin.model.task.internal.ProcessTask;

public interface IProtocol {
    /**
     * 处理下控包
     */
    ProcessTask encode(ProcessTask processTask);

    /**
     * 处理上报资料
     */
    ProcessTask decode(ProcessTask processTask);
}
