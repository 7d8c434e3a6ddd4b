/*
 * Validated definition of a collection scheme: id, name, cron expression, priority, state,
 * device-change type, channel type, per-command timeout, the data item identifiers and the
 * SchemeObject targets. Validating a CollScheme checks only its own constraints. The nested
 * SchemeObject and BusinessSimplifyObject constraints apply only when those objects are validated
 * directly, because neither list is marked for cascading.
 */
package com.tordelin.model.scheme;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.Range;

public class CollScheme implements Serializable {

	private static final long serialVersionUID = 7878889802419256995L;

	@NotNull(message = "采集方案唯一编号不能为空")
	private Integer collSchemeId;

	/**
	 * NotNull alone lets an empty name "" through.
	 */
	@NotNull(message = "采集方案名称不能为空")
	private String schemeName;

	/**
	 * Only checked for null, so an empty or malformed cron string passes validation here.
	 */
	@NotNull(message = "执行采集方案的CRON表达式不能为空")
	private String execCron;

	/**
	 * Both bounds are inclusive, so 1 and 10 pass while 0 and 11 fail. Range ignores null, which
	 * is why NotNull is also needed.
	 */
	@NotNull(message = "执行采集方案的优先级不能为空")
	@Range(min = 1, max = 10, message = "采集方案的任务优先级值范围在1-10")
	private Integer execPrio;

	/**
	 * Unconstrained Boolean that stays null until set.
	 */
	private Boolean schemeState;

	/**
	 * 应采设备变更类型，取值0-3
	 */
	@Range(min = 0, max = 3, message = "应采设备变更类型范围在0-3")
	@NotNull(message = "应采设备变更类型范围在0-3,不可为空")
	private Integer devSnState;

	/**
	 * 采集使用的通信类型
	 */
	private Integer channelType;

	/**
	 * 采集方案针对每帧采集数据指令的响应超时时间
	 */
	@Range(min = 1, max = 300, message = "采集方案的指令超时时间值范围在1-300")
	private Integer timeOutSec;

	/**
	 * 数据项标识列表
	 */
	@NotNull(message = "业务交互项不能为空")
	@Size(min = 1, message = "任务内业务交互项集合的数量至少为1")
	private List<String> dataItemList;

	/**
	 * 采集方案对象列表
	 */
	@NotNull(message = "采集方案对象列表不能为空")
	@Size(min = 1, message = "采集方案对象列表的数量至少为1")
	private List<SchemeObject> schemeObjects;

	@NotNull(message = "采集方案唯一编号不能为空")
	public Integer getCollSchemeId() {
		return collSchemeId;
	}

	/**
	 * Parameter constraints on setters are enforced only under method validation, not on a direct
	 * call.
	 */
	public void setCollSchemeId(@NotNull(message = "采集方案唯一编号不能为空") Integer collSchemeId) {
		this.collSchemeId = collSchemeId;
	}

	@NotNull(message = "采集方案名称不能为空")
	public String getSchemeName() {
		return schemeName;
	}

	public void setSchemeName(@NotNull(message = "采集方案名称不能为空") String schemeName) {
		this.schemeName = schemeName;
	}

	@NotNull(message = "执行采集方案的CRON表达式不能为空")
	public String getExecCron() {
		return execCron;
	}

	public void setExecCron(@NotNull(message = "执行采集方案的CRON表达式不能为空") String execCron) {
		this.execCron = execCron;
	}

	@NotNull(message = "执行采集方案的优先级不能为空")
	public Integer getExecPrio() {
		return execPrio;
	}

	public void setExecPrio(@NotNull(message = "执行采集方案的优先级不能为空") Integer execPrio) {
		this.execPrio = execPrio;
	}

	public Boolean getSchemeState() {
		return schemeState;
	}

	public void setSchemeState(Boolean schemeState) {
		this.schemeState = schemeState;
	}

	@NotNull(message = "应采设备变更类型范围在0-3,不可为空")
	public Integer getDevSnState() {
		return devSnState;
	}

	public void setDevSnState(@NotNull(message = "应采设备变更类型范围在0-3,不可为空") Integer devSnState) {
		this.devSnState = devSnState;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public Integer getTimeOutSec() {
		return timeOutSec;
	}

	public void setTimeOutSec(Integer timeOutSec) {
		this.timeOutSec = timeOutSec;
	}

	@NotNull(message = "业务交互项不能为空")
	public List<String> getDataItemList() {
		return dataItemList;
	}

	public void setDataItemList(@NotNull(message = "业务交互项不能为空") List<String> dataItemList) {
		this.dataItemList = dataItemList;
	}

	@NotNull(message = "采集方案对象列表不能为空")
	public List<SchemeObject> getSchemeObjects() {
		return schemeObjects;
	}

	public void setSchemeObjects(@NotNull(message = "采集方案对象列表不能为空") List<SchemeObject> schemeObjects) {
		this.schemeObjects = schemeObjects;
	}

}
