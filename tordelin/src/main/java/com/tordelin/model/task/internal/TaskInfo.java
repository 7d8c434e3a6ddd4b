/*
 * Describes one command for a device and is stored as a Redis hash under the keyspace named in
 * RedisHash, keyed by nId. The devSn and slot fields carry Indexed, so Spring Data Redis keeps
 * secondary indexes that let repositories find tasks by device or by slot. serialNo and totalNum
 * place a task within a group of tasks, and receiveTime and startTime record when it arrived and
 * when it began.
 */
package com.tordelin.model.task.internal;

import com.tordelin.model.HashToJson;
import com.tordelin.model.task.CmdTypeEnum;
import com.tordelin.model.task.DirectiveTransModel;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;
import org.springframework.data.redis.core.index.Indexed;

/**
 * 任务管理类，对象存放在redis中
 */
@RedisHash("FRONT:TASK_JSONZIP")
public class TaskInfo implements HashToJson, Serializable {
    /**
     * Changing this value breaks Java deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 172864892903775906L;
    /**
     * 任务ID
     */
    @Id
    private String nId;
    /**
     * 多任务中的任务序号
     */
    private int serialNo;
    /**
     * 多任务中的任务总数
     */
    private int totalNum;

    /**
     * Indexed makes each save also file this task under its devSn value, so a repository query by
     * devSn can return the stored tasks of one device.
     */
    @Indexed
    private String devSn;

    private int priority;

    private CmdTypeEnum cmdType;

    private DirectiveTransModel transModel;

    /**
     * 前置收到该任务的时间
     */
    private LocalDateTime receiveTime;

    /**
     * 该任务开始执行的时间
     */
    private LocalDateTime startTime;

    /**
     * 该任务的临时参数信息
     */
    private Map<String, String> taskTmpParams = new HashMap<>();

    /**
     * 槽位
     */
    @Indexed
    private int slot;


    /**
     * nId is the Id field, so its value is the key under which this task is saved to and looked up
     * in Redis.
     */
    public String getNId() {
        return nId;
    }

    public void setNId(String nId) {
        this.nId = nId;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getDevSn() {
        return devSn;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public CmdTypeEnum getCmdType() {
        return cmdType;
    }

    public void setCmdType(CmdTypeEnum cmdType) {
        this.cmdType = cmdType;
    }

    public DirectiveTransModel getTransModel() {
        return transModel;
    }

    public void setTransModel(DirectiveTransModel transModel) {
        this.transModel = transModel;
    }

    public LocalDateTime getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(LocalDateTime receiveTime) {
        this.receiveTime = receiveTime;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public Map<String, String> getTaskTmpParams() {
        return taskTmpParams;
    }

    /**
     * Replaces the map created at construction, and passing null makes getTaskTmpParams return
     * null instead of the default empty map.
     */
    public void setTaskTmpParams(Map<String, String> taskTmpParams) {
        this.taskTmpParams = taskTmpParams;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
