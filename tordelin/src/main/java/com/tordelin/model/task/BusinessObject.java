/*
 * Describes one business operation aimed at a device: its number, product type, command type,
 * protocol type, an optional logical address and a non-empty list of data item identifiers. Bean
 * Validation rejects a null in any required field and an empty data item list. devSn has no length
 * limit. toString reads every field through its getter, so the list prints through its own
 * toString.
 */
package com.tordelin.model.task;

import com.tordelin.model.archives.PrtlTypeEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class BusinessObject implements Serializable {

    private static final long serialVersionUID = 4939743037057474409L;

    //注意：这里对devsn长度不作控制

    @NotNull(message = "业务对象的设备编号不能为空")
    private String devSn;  //资产编号

    @NotNull(message = "业务对象的类型不能为空")
    private ProductCodeEnum productCode;  //设备类型

    @NotNull(message = "业务对象的操作类型不能为空")
    private CmdTypeEnum cmdType; //命令操作类型

    @NotNull(message = "业务对象的规约类型不能为空")
    private PrtlTypeEnum protocolType;  //规约类型

    /**
     * logicAddr is the only field without a constraint, so it may stay null after validation.
     */
    private Integer logicAddr;  //逻辑地址

    /**
     * Size with only min 1 rejects an empty list, so [] fails with the at-least-one message, while
     * a null list is caught by NotNull instead.
     */
    @NotNull(message = "业务交互项不能为空")
    @Size(min = 1, message = "任务内业务交互项集合的数量至少为1")
    private List<String> dataItemList; //数据标识列表

    @Override
    public String toString() {
        return "BusinessObject(devSn=" + this.getDevSn() + ", productCode=" + this.getProductCode() + ", cmdType=" + this.getCmdType() + ", protocolType=" + this.getProtocolType() + ", logicAddr=" + this.getLogicAddr() + ", dataItemList=" + this.getDataItemList() + ")";
    }

    @NotNull(message = "业务对象的设备编号不能为空")
    public String getDevSn() {
        return this.devSn;
    }

    /**
     * The parameter annotations on setters are checked only where method validation is applied; a
     * plain call still stores null.
     */
    public void setDevSn(@NotNull(message = "业务对象的设备编号不能为空") String devSn) {
        this.devSn = devSn;
    }

    @NotNull(message = "业务对象的类型不能为空")
    public ProductCodeEnum getProductCode() {
        return this.productCode;
    }

    public void setProductCode(@NotNull(message = "业务对象的类型不能为空") ProductCodeEnum productCode) {
        this.productCode = productCode;
    }

    @NotNull(message = "业务对象的操作类型不能为空")
    public CmdTypeEnum getCmdType() {
        return this.cmdType;
    }

    public void setCmdType(@NotNull(message = "业务对象的操作类型不能为空") CmdTypeEnum cmdType) {
        this.cmdType = cmdType;
    }

    @NotNull(message = "业务对象的规约类型不能为空")
    public PrtlTypeEnum getProtocolType() {
        return this.protocolType;
    }

    public void setProtocolType(@NotNull(message = "业务对象的规约类型不能为空") PrtlTypeEnum protocolType) {
        this.protocolType = protocolType;
    }

    public Integer getLogicAddr() {
        return this.logicAddr;
    }

    public void setLogicAddr(Integer logicAddr) {
        this.logicAddr = logicAddr;
    }

    @NotNull(message = "业务交互项不能为空")
    public List<String> getDataItemList() {
        return this.dataItemList;
    }

    public void setDataItemList(@NotNull(message = "业务交互项不能为空") List<String> dataItemList) {
        this.dataItemList = dataItemList;
    }
}
