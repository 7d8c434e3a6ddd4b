/*
 * Inbound terminal definition carrying identity, protocol, change type, the terminal's meter
 * documents and its number mappings. Bean Validation constraints include a two-character terminal
 * type and a change type of 0-3. @Length accepts null, so tmnlType may be absent. Unlike TmnlInfo,
 * its maps and concurrency count start null. Its meter entries are MeterTransModel, which
 * MeterInfo's constructor converts.
 */
package com.tordelin.model.archives;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

/**
 * 终端定义信息模型
 */

@SuppressWarnings("restriction")
@ToString
public class TmnlTransModel implements Serializable{

	private static final long serialVersionUID = 3881444774784473777L;

	/** 终端设备编号 */
	@Getter@Setter@NonNull
	@NotEmpty(message="终端设备编号不能为空")
	private String devSn;

	/** 终端通信地址 */
	@Getter@Setter@NonNull
	@NotEmpty(message="终端设备地址不能为空")
	private String sa;

	/** 终端类型 */
	@Length(max=2,min=2,message="终端类型长度应当为2")
	@Getter@Setter
	private String tmnlType;

	/** 协议类型 */
	@NonNull
	@Getter@Setter
	private PrtlTypeEnum prtlType;

	/** 终端并发数量 */
	@Getter@Setter
	private Integer concurrenceNum;

	/** 终端通道组编号 */
	@Getter@Setter
	private String channelGroupId;

	/** 终端FDID */
	@Getter@Setter
	private String fdId;

	/** 最大应答帧长度 */
	@Getter@Setter
	private Integer maxAnswerLen;

	/** 终端变更类型 */
	@NotNull(message="终端变更类型范围在0-3,不可为空")
	@Range(max = 3, min = 0, message="终端变更类型范围在0-3")
	@Getter@Setter
	private Integer chgType;

	/** 电能表档案信息 */
	@Getter@Setter
	private Map<String, MeterTransModel> meterDocMap;

	/** 电能表序号表号对应关系 */
	@Getter@Setter
	private Map<String, String> meterSnMap;

	/** 总加端号组号对应关系 */
	@Getter@Setter
	private Map<String, String> totalSnMap;

	/** 总加脉冲表盘号对应关系 */
	@Getter@Setter
	private Map<String, String> pulseSnMap;

	/**
	 * 以 @NonNull 修饰的字段构造
	 * 
	 * @param devSn
	 * @param sa
	 * @param prtlType
	 */
	public TmnlTransModel(@NonNull String devSn, @NonNull String sa, @NonNull PrtlTypeEnum prtlType) {
		super();
		// Lombok's @NonNull checks on the parameters run first, so a null argument throws
		// NullPointerException before any field is set; the generated setters reject null the same
		// way.
		this.devSn = devSn;
		this.sa = sa;
		this.prtlType = prtlType;
	}

	/**
	 * 无参构造函数
	 */
	public TmnlTransModel() {
	}
	
}
