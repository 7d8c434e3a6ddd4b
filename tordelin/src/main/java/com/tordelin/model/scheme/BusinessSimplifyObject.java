/*
 * Validated reference to a business object by device number and product code, with an optional
 * logical address; SchemeObject holds a list of these.
 */
package com.tordelin.model.scheme;

import com.tordelin.model.task.ProductCodeEnum;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

public class BusinessSimplifyObject implements Serializable {

	private static final long serialVersionUID = -8197706221273460582L;

	@NotEmpty(message = "业务对象设备编号不能为空")
	private String devSn;

	@NotNull(message = "业务对象的类型不能为空")
	private ProductCodeEnum productCode;

	/**
	 * Carries no constraint, so null passes validation.
	 */
	private Integer logicAddr;

	public String getDevSn() {
		return devSn;
	}

	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	/**
	 * The setter-parameter copy of this constraint only takes effect under method validation; a
	 * plain setter call stores null.
	 */
	@NotNull(message = "业务对象的类型不能为空")
	public ProductCodeEnum getProductCode() {
		return productCode;
	}

	public void setProductCode(@NotNull(message = "业务对象的类型不能为空") ProductCodeEnum productCode) {
		this.productCode = productCode;
	}

	public Integer getLogicAddr() {
		return logicAddr;
	}

	public void setLogicAddr(Integer logicAddr) {
		this.logicAddr = logicAddr;
	}

}
