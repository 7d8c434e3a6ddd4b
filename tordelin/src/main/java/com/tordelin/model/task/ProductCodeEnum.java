package com.tordelin.model.task;

/**
 * The constants carry no explicit code; ordinal() follows declaration order, so reordering them
 * changes it.
 */
public enum ProductCodeEnum {
    TERMINAL,   //终端
    METER,      //电表
    TOTAL,      //物联网总表
    PULSE,      //物联网脉冲表
    CTRL,       //物联网控制阀
    ANALOG     //模拟器
}
