package com.tordelin.model.comm;

/**
 * 报文类型
 */
public enum MessageType {
    //注册
    COMM_LINK,

    //终端主动上报
    ACTIVE_REPORT,

    //主站主动采集
    BUSINESS_REQUEST,

    //应答终端上报
    BUSINESS_RESPONSE
}
