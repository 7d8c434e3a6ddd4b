/*
 * Mutable serializable holder for one terminal event: the terminal's IP, port and address, the
 * gateway IP and port it came through, the protocol, two timestamps, an interval, a HeartBeatType
 * and a fake flag. It has no logic beyond getters, setters and toString, so what each field means
 * is set by whatever code fills it.
 */
package com.tordelin.model.link;

import com.tordelin.model.comm.ProtocolType;

import java.io.Serializable;
import java.time.LocalDateTime;

public class HeartBeatModel implements Serializable {
  private static final long serialVersionUID = 3446706090972872373L;
  private String tmnlIp;
  private int tmnlPort;
  private String tmnlAddr;
  private String gateIp;
  private int gatePort;
  private ProtocolType protocolType;
  /**
   * The two timestamps are kept apart as zone-less LocalDateTime values, and nothing here relates
   * them.
   */
  private LocalDateTime msgTime;
  private LocalDateTime tmnlTime;
  /**
   * Defaults to 0 when never set, and the class records no unit for it.
   */
  private long interval;
  /**
   * The getter and setter use this same spelling, so bean-based serializers expose the property as
   * heartByteType.
   */
  private HeartBeatType heartByteType;
  /**
   * The getter is isFake() and the setter is setFake(), so under JavaBeans naming the property is
   * "fake"; it defaults to false.
   */
  private boolean isFake = false;

  @Override
  public String toString() {
    return "HeartBeatModel [tmnlIp=" + tmnlIp + ", tmnlPort=" + tmnlPort + ", tmnlAddr=" + tmnlAddr + ", gateIp="
        + gateIp + ", gatePort=" + gatePort + ", protocolType=" + protocolType + ", msgTime=" + msgTime + ", tmnlTime="
        + tmnlTime + ", interval=" + interval + ", heartByteType=" + heartByteType + ", isFake=" + isFake + "]";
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

  public String getTmnlAddr() {
    return tmnlAddr;
  }

  public void setTmnlAddr(String tmnlAddr) {
    this.tmnlAddr = tmnlAddr;
  }

  public String getGateIp() {
    return gateIp;
  }

  public void setGateIp(String gateIp) {
    this.gateIp = gateIp;
  }

  public int getGatePort() {
    return gatePort;
  }

  public void setGatePort(int gatePort) {
    this.gatePort = gatePort;
  }

  public ProtocolType getProtocolType() {
    return protocolType;
  }

  public void setProtocolType(ProtocolType protocolType) {
    this.protocolType = protocolType;
  }

  public LocalDateTime getMsgTime() {
    return msgTime;
  }

  public void setMsgTime(LocalDateTime msgTime) {
    this.msgTime = msgTime;
  }

  public LocalDateTime getTmnlTime() {
    return tmnlTime;
  }

  public void setTmnlTime(LocalDateTime tmnlTime) {
    this.tmnlTime = tmnlTime;
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public HeartBeatType getHeartByteType() {
    return heartByteType;
  }

  public void setHeartByteType(HeartBeatType heartByteType) {
    this.heartByteType = heartByteType;
  }

  public boolean isFake() {
    return isFake;
  }

  public void setFake(boolean isFake) {
    this.isFake = isFake;
  }

}
