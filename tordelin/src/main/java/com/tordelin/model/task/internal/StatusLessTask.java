/*
 * Carries one frame reported by a device with its address, protocol type and device record, as the
 * input that IReport.decode turns into a DirectiveTransModel; Lombok generates its accessors and
 * toString.
 */
package com.tordelin.model.task.internal;

import com.tordelin.model.archives.PrtlTypeEnum;
import com.tordelin.model.archives.TmnlInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StatusLessTask implements Serializable {
    private static final long serialVersionUID = -5663706510474402602L;

    /**
     * 表计id → 表计标识
     */
    private String devSn;
    /**
     * 地址域
     */
    private String sa;
    /**
     * 协议类型
     */
    private PrtlTypeEnum prtlType;
    /**
     * 表计上报上来的原始报文
     */
    private byte[] recvMsg;
    /**
     * 表计上报的帧所对应的表计信息
     */
    private TmnlInfo tmnlInfo;



}
