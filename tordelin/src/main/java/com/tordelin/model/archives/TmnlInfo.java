/*
 * Terminal archive stored in Redis under the FRONT:TMNL_JSONZIP keyspace, keyed by devSn, with
 * secondary indexes on sa and slot. Each terminal owns its meters' MeterInfo records and its
 * number mappings. Lombok's required-args constructor takes devSn, sa and prtlType in that order
 * and rejects null. The no-args constructor leaves these three fields null.
 */
package com.tordelin.model.archives;

import com.tordelin.model.HashToJson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;
import org.springframework.data.redis.core.index.Indexed;

/**
 * 终端档案信息,档案以终端(TmnlInfo)为最小单元进行组织管理
 */

@RedisHash("FRONT:TMNL_JSONZIP")
@Getter
@Setter
@RequiredArgsConstructor
@NoArgsConstructor
@SuppressWarnings("restriction")
public class TmnlInfo implements HashToJson,Serializable{

	private static final long serialVersionUID = 6923064990689337148L;
	
	@Id@NonNull
    private String devSn; // 终端设备编号
	@Indexed@NonNull
	private String sa; // 终端通信地址
	@Indexed
	private int slot; // 内部槽位号
	private String tmnlType;// 终端类型
	@NonNull
	private PrtlTypeEnum prtlType;// 协议类型
	private int concurrenceNum = 1; // 终端并发数量
	/**
	 * Lombok names this boolean's accessors isOnline() and setOnline().
	 */
	private boolean isOnline = false; // 终端是否在线

	private String tmnlIp;// 终端IP地址
	private int tmnlPort; // 终端端口

	private boolean inUpgrade = false; // 是否在升级期间
	/**
	 * These maps start empty, so their getters return non-null until a setter stores null.
	 */
	private Map<String, MeterInfo> meterDocMap = new HashMap<>(); // 电能表档案信息
	private Map<String, String> meterSnMap = new HashMap<>();	  // 电能表序号表号对应关系
	private Map<String, String> totalSnMap = new HashMap<>();	  // 总加端号组号对应关系
	private Map<String, String> pulseSnMap = new HashMap<>();	  // 总加脉冲表盘号对应关系
	
	// 设备的特殊参数
	private Map<String, String> protocolParams = new HashMap<>();
}
