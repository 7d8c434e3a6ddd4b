/*
 * Holds one interaction command for a collecting device: a global id, the device's number, product
 * and protocol types, timing and priority settings, and a non-empty list of BusinessObject entries
 * that each name their own device and data items. Bean Validation checks the null and range rules
 * on the fields. The list field carries no @Valid, so the BusinessObject entries are not validated
 * along with it. The result and errorCode fields have no constraints and sit beside the request
 * fields. toString reads every field through its getter.
 */
package com.tordelin.model.task;

import com.tordelin.model.archives.PrtlTypeEnum;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;
import org.springframework.format.annotation.DateTimeFormat;

public class DirectiveTransModel implements Serializable {

    private static final long serialVersionUID = 172864892903775906L;

    @NotNull(message = "交互指令的全局唯一标识不能为空")
    private Long mId;  //任务编号

    @NotNull(message = "通信设备的资产编号不能为空")
    private String devSn;  //采集设备的唯一标识

    @NotNull(message = "通信设备的设备类型不能为空")
    private ProductCodeEnum productCode;  //采集设备所属的设备类型

    @NotNull(message = "通信设备的规约类型不能为空")
    private PrtlTypeEnum protocolType;  //采集设备所属的规约类型

    /**
     * Range accepts null, so commTimeout may be left out; when set it must lie from 1 to 300, so 0
     * or 301 fails with this message.
     */
    @Range(min = 1, max = 300, message = "任务通信超时时间值范围在1-300")
    private Integer commTimeout;  //任务通信超时时间

    /**
     * channelType may likewise be null; when present, only 0, 1 or 2 pass.
     */
    @Range(min = 0, max = 2, message = "信道类型值范围在0-2")
    private Integer channelType;  //信道类型

    /**
     * errorCode has no constraint and stays null until set.
     */
    private String errorCode;  //错误代码

    /**
     * Range alone would let null through, so NotNull makes priority required and Range bounds it
     * to 1 to 10; 11 fails only the Range check.
     */
    @Range(min = 1, max = 10, message = "任务优先级值范围在1-10")
    @NotNull(message = "优先级不能为空")
    private Integer priority;  //任务执行的优先级

    /**
     * result is a nullable Boolean, so callers see null as well as true and false.
     */
    private Boolean result;  //任务执行结果

    /**
     * needResponse must be set to true or false, since null fails validation.
     */
    @NotNull(message = "是否需要返回结果不能为空")
    private Boolean needResponse;  //设备是否需要返回结果

    /**
     * DateTimeFormat tells Spring's formatting to parse and print expireTime in the year-month-day
     * hour:minute:second pattern; it places no limit on the value.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime expireTime;  //任务的执行超时时间

    /**
     * isLast is also a nullable Boolean with no constraint.
     */
    private Boolean isLast;  //该任务下发组是否是最后一批任务

    /**
     * NotNull rejects a missing list and Size min 1 rejects an empty one, so at least one business
     * object is always present after validation.
     */
    @NotNull(message = "业务对象不能为空")
    @Size(min = 1, message = "任务内业务对象的数量至少为1")
    private List<BusinessObject> businessObjectList;

    @Override
    public String toString() {
        return "DirectiveTransModel(mId=" + this.getMId() + ", devSn=" + this.getDevSn() + ", productCode=" + this.getProductCode() + ", protocolType=" + this.getProtocolType() + ", commTimeout=" + this.getCommTimeout() + ", channelType=" + this.getChannelType() + ", errorCode=" + this.getErrorCode() + ", priority=" + this.getPriority() + ", result=" + this.getResult() + ", needResponse=" + this.getNeedResponse() + ", expireTime=" + this.getExpireTime() + ", isLast=" + this.getIsLast() + ", businessObjectList=" + this.getBusinessObjectList() + ")";
    }

    @NotNull(message = "交互指令的全局唯一标识不能为空")
    public Long getMId() {
        return this.mId;
    }

    /**
     * As with the other setters, the parameter NotNull acts only under method validation, and a
     * direct call may store null.
     */
    public void setMId(@NotNull(message = "交互指令的全局唯一标识不能为空") Long mId) {
        this.mId = mId;
    }

    @NotNull(message = "通信设备的资产编号不能为空")
    public String getDevSn() {
        return this.devSn;
    }

    public void setDevSn(@NotNull(message = "通信设备的资产编号不能为空") String devSn) {
        this.devSn = devSn;
    }

    @NotNull(message = "通信设备的设备类型不能为空")
    public ProductCodeEnum getProductCode() {
        return this.productCode;
    }

    public void setProductCode(@NotNull(message = "通信设备的设备类型不能为空") ProductCodeEnum productCode) {
        this.productCode = productCode;
    }

    @NotNull(message = "通信设备的规约类型不能为空")
    public PrtlTypeEnum getProtocolType() {
        return this.protocolType;
    }

    public void setProtocolType(@NotNull(message = "通信设备的规约类型不能为空") PrtlTypeEnum protocolType) {
        this.protocolType = protocolType;
    }

    public Integer getCommTimeout() {
        return this.commTimeout;
    }

    public void setCommTimeout(Integer commTimeout) {
        this.commTimeout = commTimeout;
    }

    public Integer getChannelType() {
        return this.channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @NotNull(message = "优先级不能为空")
    public Integer getPriority() {
        return this.priority;
    }

    public void setPriority(@NotNull(message = "优先级不能为空") Integer priority) {
        this.priority = priority;
    }

    public Boolean getResult() {
        return this.result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    @NotNull(message = "是否需要返回结果不能为空")
    public Boolean getNeedResponse() {
        return this.needResponse;
    }

    public void setNeedResponse(@NotNull(message = "是否需要返回结果不能为空") Boolean needResponse) {
        this.needResponse = needResponse;
    }

    public LocalDateTime getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(LocalDateTime expireTime) {
        this.expireTime = expireTime;
    }

    public Boolean getIsLast() {
        return this.isLast;
    }

    public void setIsLast(Boolean isLast) {
        this.isLast = isLast;
    }

    @NotNull(message = "业务对象不能为空")
    public List<BusinessObject> getBusinessObjectList() {
        return this.businessObjectList;
    }

    public void setBusinessObjectList(@NotNull(message = "业务对象不能为空") List<BusinessObject> businessObjectList) {
        this.businessObjectList = businessObjectList;
    }
}
