/*
 * Meter record in a terminal's archive: it holds every MeterTransModel field plus an asset number
 * and protocol-specific extension parameters. The copying constructor fills the inherited fields
 * by reflection, pairing each setter declared on MeterTransModel with its getter and invoking
 * both.
 */
package com.tordelin.model.archives;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 档案中表计信息, MeterInfo为注册终端(TmnlInfo)下所有电表的档案单个电表的参数信息。
 */
@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
@SuppressWarnings("restriction")
public class MeterInfo extends MeterTransModel {

	private static final long serialVersionUID = 4852067961246706527L;

	/** 电能表资产管理编号 */
	private String meterNo;

	/**
	 * 各个规约的扩展属性参数
	 */
	private Map<String, String> protocolParams = new HashMap<>();

	/**
	 * 单纯为了简化getter/setter的逻辑:
	 * 
	 * @param transModel
	 */
	public MeterInfo(MeterTransModel transModel) {
		// super.getClass() is the runtime class, so for a MeterInfo this lists the methods
		// declared on MeterTransModel; meterNo and protocolParams are never copied.
		List<Method> allMethods = Arrays.asList(super.getClass().getSuperclass().getDeclaredMethods());
		// 遍历MeterTransModel中的setter方法：
		allMethods.stream().filter(method -> method.getName().startsWith("set")).forEach(setMethod -> {
			// For example, setMeterAddr becomes getMeterAddr, which the next filter matches
			// ignoring case.
			String getMethodName = setMethod.getName().replace("set", "get");
			// 查询MeterTransModel中所有方法中，是否存在同名的get方法
			allMethods.stream().filter(m -> m.getName().equalsIgnoreCase(getMethodName)).collect(Collectors.toList())
					.forEach(t -> {
						try {
							// If transModel is null, each invoke throws and is swallowed, so every
							// field keeps its default; a single failed pair is skipped while the
							// others are still copied.
							Object o = t.invoke(transModel);
							setMethod.invoke(this,o);
						} catch (Exception e) {
						}
					});
		});
	}
}
