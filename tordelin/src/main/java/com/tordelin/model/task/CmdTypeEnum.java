package com.tordelin.model.task;

/**
 * The trailing numbers match ordinal(), so reordering or inserting constants shifts every later
 * number.
 */
public enum CmdTypeEnum {

    GET_REQUEST,        // 读取操作  0
    SET_REQUEST,        // 写入操作  1
    ACTION_REQUEST,     // 执行操作  2
    PRE_CONNECT,        // 连接操作  3
    PROXY_GET_REQUEST,            // 代理读取操作  4
    PROXY_SET_REQUEST,            // 代理写入操作  5
    PROXY_ACTION_REQUEST,         // 代理执行操作  6
    PROXY_TRANS_GET_REQUEST,      // 代理透传读取操作  7
    PROXY_TRANS_SET_REQUEST,      // 代理透传写入操作  8
    PROXY_TRANS_ACTION_REQUEST,   // 代理透传执行操作  9
    UPDATE_REQUEST,         //设备升级  10
    REPORT_DATA;            // 主动上报  11

    /**
     * Prefix shared by the three PROXY_TRANS_ constant names; renaming any of them breaks that
     * match.
     */
    public final static String TRANS_PREFIX = "PROXY_TRANS_";
}
