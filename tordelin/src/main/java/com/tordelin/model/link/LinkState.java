/*
 * Serializable record of one terminal link, keyed by device address and IP, with port, change
 * time, online flag and last communication time.
 */
package com.tordelin.model.link;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotEmpty;

import lombok.NonNull;

public class LinkState implements Serializable {

	private static final long serialVersionUID = 8004577106629412652L;

	/**
	 * Two checks apply here: Lombok's NonNull makes the annotated constructor and setter
	 * parameters throw NullPointerException on null, while NotEmpty also rejects "" but only when
	 * a bean validator runs.
	 */
	@NotEmpty(message = "终端设备地址不能为空")
	@NonNull
	private String sa;

	@NotEmpty(message = "终端IP不能为空")
	@NonNull
	private String ip;

	private Integer port;

	private LocalDateTime chgTime;

	/**
	 * Boxed, so it stays null until set, and callers that unbox it must handle that.
	 */
	private Boolean onlineStatus;

	private LocalDateTime lastCommTime;

	public LinkState(@NonNull String sa, @NonNull String ip) {
		super();
		this.sa = sa;
		this.ip = ip;
	}

	/**
	 * Leaves sa and ip null, so an object built this way fails NotEmpty validation until both
	 * setters are called.
	 */
	public LinkState() {
		super();
	}

	@NonNull
	public String getSa() {
		return sa;
	}

	public void setSa(@NonNull String sa) {
		this.sa = sa;
	}

	@NonNull
	public String getIp() {
		return ip;
	}

	public void setIp(@NonNull String ip) {
		this.ip = ip;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public LocalDateTime getChgTime() {
		return chgTime;
	}

	public void setChgTime(LocalDateTime chgTime) {
		this.chgTime = chgTime;
	}

	public Boolean getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(Boolean onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public LocalDateTime getLastCommTime() {
		return lastCommTime;
	}

	public void setLastCommTime(LocalDateTime lastCommTime) {
		this.lastCommTime = lastCommTime;
	}

}
