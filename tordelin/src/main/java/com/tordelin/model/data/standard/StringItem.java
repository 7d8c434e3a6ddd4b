/*
 * Carries a single string value for one data item, with start and end time tags, a time interval
 * and a collection time, in addition to the fields inherited from DataItem. Each field is a
 * mutable, unvalidated property, and a new instance holds null in all of them.
 */
package com.tordelin.model.data.standard;

import com.tordelin.model.data.DataItem;

import java.time.Duration;
import java.time.LocalDateTime;

/**
 * 字符串余项数据对象
 */
public class StringItem extends DataItem {
    private static final long serialVersionUID = 6716873670087656698L;

    /**
     * 数据内容
     */
    private String dataValue;

    /**
     * 数据时标
     */
    private LocalDateTime dataTime;

    /**
     * 结束数据时标
     */
    private LocalDateTime endDataTime;

    /**
     * 数据时间间隔
     */
    private Duration interval;

    /**
     * 数据收集时间（目前只有平台储存存)
     */
    private LocalDateTime collectTime;


    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public LocalDateTime getDataTime() {
        return dataTime;
    }

    public void setDataTime(LocalDateTime dataTime) {
        this.dataTime = dataTime;
    }

    public LocalDateTime getEndDataTime() {
        return endDataTime;
    }

    public void setEndDataTime(LocalDateTime endDataTime) {
        this.endDataTime = endDataTime;
    }

    /**
     * Duration and LocalDateTime are immutable, so handing out or storing these references lets no
     * caller change the item's time tags or interval in place.
     */
    public Duration getInterval() {
        return interval;
    }

    public void setInterval(Duration interval) {
        this.interval = interval;
    }

    public LocalDateTime getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(LocalDateTime collectTime) {
        this.collectTime = collectTime;
    }
}
