/*
 * Holds failure message templates, each opening with a code and taking %s placeholders;
 * Command_Expired and Command_Timeout share one code.
 */
package com.tordelin.model.task;

public class ErrorCode {

    /**
     * Takes two arguments in this order: product type, then device.
     */
    public static final String Command_NoFile = "EA001任务对应设备在通信层无档案,设备类型[%s]设备[%s],请下装档案后重新发送";
    public static final String Command_Expired = "ET002任务执行时间超期,判定时间[%s],超期时间[%s]";
    public final static String Command_Timeout = "ET002终端回复超时,开始时间[%s],超时时间[%s]";
    public final static String Terminal_Offline = "EL001任务对应设备[%s]离线或无法连接,请在设备上线后重新发送";
    public static final String Terminal_Upgrade = "EL004任务对应设备[%s]正在升级中,请在升级完成后再试";

    public static final String Protocol_Module_Error = "IP0001规约插件[%s]异常";
}
