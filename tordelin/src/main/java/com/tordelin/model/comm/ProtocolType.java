package com.tordelin.model.comm;

/**
 * 协议类型
 */
public enum ProtocolType {
    /** 电科院376.1 **/
    Dl376_1,

    /** 电科院376.1-09 **/
    Dl376_1_09,

    /** 698.45 **/
    Dl698_45,

    /**南网**/
    DlSouth,

    /** 广西风控 **/
    Gx_Fk,

    /**广西集采**/
    Gx_Jc
}
