/*
 * Holds one received protocol frame as raw bytes, together with where it came from and how to read
 * it: terminal address, IP and port, station address, protocol and message kinds, receive time and
 * front-end address. It is a plain mutable bean with paired getters and setters and no validation,
 * so every field stays null or zero until a caller sets it, and equality is object identity.
 */
package com.tordelin.model.comm;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 报文实体类
 */
public class ProtocolModel implements Serializable {

    /**
     * Java serialization compares this value with the one recorded in a stream, so changing it
     * makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -9157482507477653756L;

    /**
     * 终端地址
     */
    private String tmnlAddr;

    private int stationAddr;

    /**
     * 报文协议类型
     */
    private ProtocolType protocolType;

    /**
     * 报文
     */
    private byte[] messages;

    /**
     * 报文接收时间
     */
    private LocalDateTime msgTime;

    /**
     * 报文类型
     */
    private MessageType messageType;

    /**
     * 终端ip
     */
    private String tmnlIp;

    /**
     * 终端端口
     */
    private int tmnlPort;

    /**
     * 前置机地址
     */
    private String frontIp;

    public String getTmnlAddr() {
        return tmnlAddr;
    }

    public void setTmnlAddr(String tmnlAddr) {
        this.tmnlAddr = tmnlAddr;
    }

    public int getStationAddr() {
        return stationAddr;
    }

    public void setStationAddr(int stationAddr) {
        this.stationAddr = stationAddr;
    }

    public ProtocolType getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Returns the stored array itself, not a copy, so writes through the returned reference change
     * this model's frame bytes.
     */
    public byte[] getMessages() {
        return messages;
    }

    public void setMessages(byte[] messages) {
        this.messages = messages;
    }

    public LocalDateTime getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(LocalDateTime msgTime) {
        this.msgTime = msgTime;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public String getTmnlIp() {
        return tmnlIp;
    }

    public void setTmnlIp(String tmnlIp) {
        this.tmnlIp = tmnlIp;
    }

    public int getTmnlPort() {
        return tmnlPort;
    }

    public void setTmnlPort(int tmnlPort) {
        this.tmnlPort = tmnlPort;
    }

    public String getFrontIp() {
        return frontIp;
    }

    public void setFrontIp(String frontIp) {
        this.frontIp = frontIp;
    }
}
