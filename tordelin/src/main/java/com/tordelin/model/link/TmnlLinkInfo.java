/*
 * Spring Data Redis entity keyed by the terminal address sa, with the terminal and gateway
 * endpoints, a HeartBeatType link kind, two timestamps and an interval. Its fields overlap part of
 * HeartBeatModel, but nothing shown here fills one from the other.
 */
package com.tordelin.model.link;

import com.tordelin.model.HashToJson;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.NonNull;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

/**
 * Spring Data Redis stores each instance under this keyspace joined with the id value to form its
 * key.
 */
@RedisHash("FRONT:TMNL_LINK_JSONZIP")
public class TmnlLinkInfo implements HashToJson, Serializable {

  private static final long serialVersionUID = -4270929259043241366L;
  /**
   * Marks sa as the entity id, so saving two instances with the same sa leaves only the later one.
   */
  @Id
  @NonNull
  private String sa;

  private String tmnlIp;
  /**
   * Primitive ports default to 0 when unset, unlike the nullable Integer port in LinkState.
   */
  private int tmnlPort;
  private String gateIp;
  private int gatePort;
  private HeartBeatType linkType;
  private LocalDateTime commTime;
  private LocalDateTime tmnlTime;
  private long interval;

  public TmnlLinkInfo(@NonNull String sa) {
    super();
    this.sa = sa;
  }

  /**
   * Leaves sa null; the Lombok null check guards only the other constructor and the setter.
   */
  public TmnlLinkInfo() {
    super();
  }

  @NonNull
  public String getSa() {
    return sa;
  }

  public void setSa(@NonNull String sa) {
    this.sa = sa;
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

  public HeartBeatType getLinkType() {
    return linkType;
  }

  public void setLinkType(HeartBeatType linkType) {
    this.linkType = linkType;
  }

  public LocalDateTime getCommTime() {
    return commTime;
  }

  public void setCommTime(LocalDateTime commTime) {
    this.commTime = commTime;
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

}
