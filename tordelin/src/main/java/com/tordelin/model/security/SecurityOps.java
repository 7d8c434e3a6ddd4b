/*
 * Carries one security operation request with an optional device address and IP and a required
 * operation type. Bean Validation rejects a null opsType or any value outside 0 to 4, while the
 * two strings are never checked.
 */
package com.tordelin.model.security;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

public class SecurityOps implements Serializable {
    private static final long serialVersionUID = -4327039012236548170L;

    //选填
    private String devAddr;

    //选填
    private String devIp;

    //必填
    @NotNull
    @Range(min = 0, max = 4, message = "操作类型范围在0-4")
    private Integer opsType;

    public String getDevAddr() {
        return devAddr;
    }

    public void setDevAddr(String devAddr) {
        this.devAddr = devAddr;
    }

    public String getDevIp() {
        return devIp;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    /**
     * The getter repeats NotNull so a validator that checks getters also flags a missing opsType;
     * the setter's parameter annotation only acts where method validation intercepts the call.
     */
    @NotNull
    public Integer getOpsType() {
        return opsType;
    }

    public void setOpsType(@NotNull Integer opsType) {
        this.opsType = opsType;
    }
}
