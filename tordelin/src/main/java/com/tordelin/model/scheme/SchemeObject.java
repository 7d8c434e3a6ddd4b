/*
 * Validated target inside a collection scheme: the communication device (device number, product
 * code and optional logical address), the CmdTypeEnum operation, and at least one
 * BusinessSimplifyObject handled through it.
 */
package com.tordelin.model.scheme;

import com.tordelin.model.task.CmdTypeEnum;
import com.tordelin.model.task.ProductCodeEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class SchemeObject implements Serializable {

	private static final long serialVersionUID = -3376408889269408979L;

	/**
	 * NotEmpty rejects both null and "". Unlike productCode, the accessors do not repeat this
	 * constraint.
	 */
	@NotEmpty(message = "通信对象设备编号不能为空")
	private String devSn;

	@NotNull(message = "通信对象的类型不能为空")
	private ProductCodeEnum productCode;

	/**
	 * Carries no constraint, so null passes validation.
	 */
	private Integer logicAddr;

	@NotNull(message = "业务对象的操作类型不能为空")
	private CmdTypeEnum cmdType;

	/**
	 * Size counts entries only; each BusinessSimplifyObject's own constraints are not checked from
	 * here because the list is not marked for cascading.
	 */
	@NotNull(message = "采集方案简化业务对象列表不能为空")
	@Size(min = 1, message = "采集方案简化业务对象列表的数量至少为1")
	private List<BusinessSimplifyObject> businessSimplifyObjects;

	public String getDevSn() {
		return devSn;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	@NotNull(message = "通信对象的类型不能为空")
	public ProductCodeEnum getProductCode() {
		return productCode;
	}

	public void setProductCode(@NotNull(message = "通信对象的类型不能为空") ProductCodeEnum productCode) {
		this.productCode = productCode;
	}

	public Integer getLogicAddr() {
		return logicAddr;
	}

	public void setLogicAddr(Integer logicAddr) {
		this.logicAddr = logicAddr;
	}

	@NotNull(message = "业务对象的操作类型不能为空")
	public CmdTypeEnum getCmdType() {
		return cmdType;
	}

	public void setCmdType(@NotNull(message = "业务对象的操作类型不能为空") CmdTypeEnum cmdType) {
		this.cmdType = cmdType;
	}

	@NotNull(message = "采集方案简化业务对象列表不能为空")
	public List<BusinessSimplifyObject> getBusinessSimplifyObjects() {
		return businessSimplifyObjects;
	}

	/**
	 * The parameter constraint applies only under method validation; a direct call can store null.
	 */
	public void setBusinessSimplifyObjects(@NotNull(
			message = "采集方案简化业务对象列表不能为空") List<BusinessSimplifyObject> businessSimplifyObjects) {
		this.businessSimplifyObjects = businessSimplifyObjects;
	}

}
