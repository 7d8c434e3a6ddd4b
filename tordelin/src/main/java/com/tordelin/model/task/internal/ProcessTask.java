/*
 * Holds the mutable state of one multi-step exchange with a device. It carries the task and device
 * records, a step counter, a packet count, and the outgoing and incoming frames of the current
 * step, and IProtocol encode and decode take and return it.
 */
package com.tordelin.model.task.internal;

import com.tordelin.model.archives.TmnlInfo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

public class ProcessTask implements Serializable {
    /**
     * Keep this value fixed, because changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = -4178056374179702195L;
    /**
     * {@link TaskInfo}
     */
    private TaskInfo taskInfo;
    /**
     * {@link TmnlInfo}
     */
    private TmnlInfo tmnlInfo;
    /**
     * 用来容纳当前步骤下的多条发送报文
     */
    private LinkedList<byte[]> sendMsgList = new LinkedList<>();
    /**
     * 用来容纳当前步骤下的多条返回报文
     */
    private LinkedList<byte[]> recvMsgList = new LinkedList<>();
    /**
     * 默认值（0）
     */
    private int ca;
    /**
     * Has no initializer, so it stays null until setSeq is called, and callers must set it before
     * using getSeq.
     */
    private AtomicInteger seq;
    /**
     * 拉取流程的当前步骤
     */
    private int step;
    /**
     * FRAME 帧中分包数
     */
    private int depth;


    public int getCa() {
        return ca;
    }

    public void setCa(int ca) {
        this.ca = ca;
    }

    public AtomicInteger getSeq() {
        return seq;
    }

    public void setSeq(AtomicInteger seq) {
        this.seq = seq;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public TmnlInfo getTmnlInfo() {
        return tmnlInfo;
    }

    public void setTmnlInfo(TmnlInfo tmnlInfo) {
        this.tmnlInfo = tmnlInfo;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Returns the live list, not a copy, so frames that callers add go straight into this task.
     */
    public LinkedList<byte[]> getSendMsgList() {
        return sendMsgList;
    }

    public void setSendMsgList(LinkedList<byte[]> sendMsgList) {
        this.sendMsgList = sendMsgList;
    }

    public LinkedList<byte[]> getRecvMsgList() {
        return recvMsgList;
    }

    public void setRecvMsgList(LinkedList<byte[]> recvMsgList) {
        this.recvMsgList = recvMsgList;
    }
}
