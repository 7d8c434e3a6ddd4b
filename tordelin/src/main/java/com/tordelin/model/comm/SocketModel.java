/*
 * Records one terminal connection: terminal and gateway endpoints, protocol, and login and
 * last-heartbeat times, both stamped at construction. Lombok-generated equals and hashCode cover
 * every instance field, timestamps included, so setting lastHeartBeatTime changes the hash of an
 * instance held in a hash-based collection.
 */
package com.tordelin.model.comm;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 储存socket连接的实体类
 */
@Getter
@Setter
@EqualsAndHashCode
public class SocketModel implements Serializable {
    private static final long serialVersionUID = 226349642582857575L;

    /**
     * 终端地址
     */
    private String tmnlAddr;

    /**
     * 终端Ip
     */
    private String tmnlIp;

    /**
     * 终端端口
     */
    private int tmnlPort;

    /**
     * 前置机ip
     */
    private String gateIp;

    /**
     * 前置机端口
     */
    private int gatePort;

    /**
     * 协议类型
     */
    private ProtocolType protocolType;

    /**
     * 登录时间
     */
    private LocalDateTime loginTime = LocalDateTime.now();

    /**
     * 上次心跳时间
     */
    private LocalDateTime lastHeartBeatTime = LocalDateTime.now();
}
