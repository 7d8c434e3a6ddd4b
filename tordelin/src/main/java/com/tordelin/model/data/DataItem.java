/*
 * Abstract base for one returned data item, holding its identifier, name, return time and a
 * numeric request status, while subclasses add the value and its time tags. Because it is
 * Serializable, these inherited fields are written along with any subclass instance.
 */
package com.tordelin.model.data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 平台数据信息类，需要返回任何接口时需要继承改类，根据自己的需求增加数据
 */
public abstract class DataItem implements Serializable {
    private static final long serialVersionUID = -3225955739717504351L;

    /**
     * 数据id(规约id)
     */
    private String dataItemId;

    /**
     * 数据返回时间
     */
    private LocalDateTime dataReturnTime;

    /**
     * 数据项名称
     */
    private String dataItemName;

    /**
     * 数据请求状态（0:正确返回,1:请求异常，2：未请求）
     */
    private int responseFlag;


    public String getDataItemId() {
        return dataItemId;
    }

    public void setDataItemId(String dataItemId) {
        this.dataItemId = dataItemId;
    }

    public LocalDateTime getDataReturnTime() {
        return dataReturnTime;
    }

    public void setDataReturnTime(LocalDateTime dataReturnTime) {
        this.dataReturnTime = dataReturnTime;
    }

    public String getDataItemName() {
        return dataItemName;
    }

    public void setDataItemName(String dataItemName) {
        this.dataItemName = dataItemName;
    }

    /**
     * responseFlag is a plain int that starts at 0 in a new instance, so an item reads as status 0
     * until it is set, and no range check holds it to the listed codes.
     */
    public int getResponseFlag() {
        return responseFlag;
    }

    public void setResponseFlag(int responseFlag) {
        this.responseFlag = responseFlag;
    }
}
