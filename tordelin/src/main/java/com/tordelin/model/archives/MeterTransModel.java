/*
 * Input model for one meter's archive entry: Lombok generates a getter and setter per field, and
 * MeterInfo copies the fields through them. Bean Validation annotations state required fields and
 * allowed ranges, such as measuring point 1-2048 and port value 1-255. These are checked only when
 * a validator runs, never by the setters. @Range accepts null, so fields without @NotNull, such as
 * comPortType, may be absent. The primitive divType defaults to 0, which is inside its range.
 */
package com.tordelin.model.archives;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Range;

/**
 * 档案中表计信息
 * 
 */
@SuppressWarnings("restriction")
@ToString
public class MeterTransModel implements Serializable {
	/**
	 * Fixed serialization version; changing it stops earlier serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -4792247677555738580L;

	/** 电能表设备编号 */
	@Getter
	@Setter
	@NotBlank(message="电能表设备编号不能为空")
	private String devSn;

	/** 电能表地址 */
	@Getter
	@Setter
	@NotBlank(message="电能表地址不能为空")
	private String meterAddr;

	/** 协议类型 */
	@NotNull(message="电能表规约类型不能为空")
	@Getter
	@Setter
	private PrtlTypeEnum prtlType;

	/** 测点序号 */
	@NotNull(message="电能表测点序号范围在1-2048,不可为空")
	@Range(max = 2048, min = 1, message="电能表测点序号范围在1-2048")
	@Getter
	@Setter
	private Integer mpIndex;

	/** 通信端口类型 */
	@Range(max = 5, min = 1, message="电能表通信端口类型值范围在1-5")
	@Getter
	@Setter
	private Integer comPortType;

	/** 通信端口值 */
	@NotNull(message="电能表通信端口值范围在1-255,不可为空")
	@Range(max = 255, min = 1, message="电能表通信端口值范围在1-255")
	@Getter
	@Setter
	private Integer commPort;

	/** 波特率 */
	@NotNull(message="电能表波特率不能为空")
	@Range(max = 255, min = 0, message="电能表波特率值范围在0-255")
	@Getter
	@Setter
	private Integer baud;

	/** 校验位 */
	@Range(max = 2, min = 0, message="电能表校验位值范围在0-2")
	@Getter
	@Setter
	private Integer checkBit;

	/** 数据位 */
	@Range(max = 8, min = 5, message="电能表数据位值范围在5-8")
	@Getter
	@Setter
	private Integer dataBit;

	/** 停止位 */
	@Range(max = 2, min = 1, message="电能表停止位值范围在1-2")
	@Getter
	@Setter
	private Integer stopBit;

	/** 流控 */
	@Range(max = 2, min = 0, message="电能表流控值范围在0-2")
	@Getter
	@Setter
	private Integer trafficCtrl;

	/** 接收帧超时 单位s */
	@Getter
	@Setter
	private Integer frameTimeOutS;

	/** 接收字节超时 MS */
	@Getter
	@Setter
	private Integer byteTimeoutMS;

	/** 采集器地址 */
	@Getter
	@Setter
	private String collectorAddr;

	/** 电能表ESAM版本 */
	@Getter
	@Setter
	private String esamVer;

	/** 电能表加密因子：0-1 */
	@Getter
	@Setter
	@Range(max = 1, min = 0, message="电能表加密因子范围在0-1")
	private int divType;
}
