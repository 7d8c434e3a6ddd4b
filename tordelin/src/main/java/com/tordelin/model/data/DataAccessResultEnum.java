package com.tordelin.model.data;

/**
 * 数据访问结果枚举
 */
public enum DataAccessResultEnum {

    /**0 成功**/
    SUCCESS(0),

    /**1 硬件失效**/
    HARDWARE_FAILED(1),

    /**2 暂时失效**/
    TEMPORARILY_INVALID(2),

    /**3 拒绝读写**/
    REFUSE_READ_WRITE(3),

    /**4 未定义的对象**/
    UNDEFINED_OBJECT(4),

    /**5 不符合接口**/
    NOT_CONFORM_INTERFACE(5),

    /**6 不存在的对象**/
    NOT_EXIST_OBJECT(6),

    /**7 类型不匹配**/
    MISMATCH_TYPE(7),

    /**8 越界**/
    OUT_OF_BOUNDARY(8),

    /**9 数据块不可用**/
    UNAVAILABLE_DATA_BLOCK(9),

    /**10 已取消的帧传送**/
    CANCELLED_FRAME_TRANSMISSION(10),

    /**11 没有在帧传送 **/
    NOT_IN_FRAME_TRANSMISSION(11),

    /**12 已取消的块写入**/
    CANCELLED_BLOCK_WRITE(12),

    /**13 没有块写入状态**/
    NO_BLOCK_WRITE_STATUS(13),

    /**14 无效的数据块编号**/
    INVALID_DATA_BLOCK_NUMBER(14),

    /**15 密码错误/未授权**/
    WRONG_PASSWORD_OR_UNAUTHORIZED(15),

    /**16 通信速率不能更改**/
    UNCHANGED_COMMUNICATION_RATE(16),

    /**17 年时区数超了**/
    EXCEEDED_ANNUAL_TIME_ZONE(17),

    /**18 日时段数超了**/
    EXCEEDED_DAY_TIME_SLOT(18),

    /**19 费率数超了**/
    EXCEEDED_RATE_NUM(19),

    /**20 安全认证不匹配**/
    MISMATCH_SAFETY_CERTIFICATION(20),

    /**21 再次数超了**/
    RECHARGE(21),

    /**22 ESAM验证失败**/
    ESAM_VERIFICATION_FAILED(22),

    /**23 安全认证失败**/
    SECURITY_AUTHENTICATION_FAILED(23),

    /**24 客户编号不匹配**/
    WRONG_CONSNO(24),

    /**25 充值次数错误**/
    WRONG_RECHARGE_TIMES(25),

    /**26 购电超囤积**/
    POWER_PURCHASE_SUPER_HOARDING(26),

    /**27 地址异常**/
    ABNORMAL_ADDRESS(27),

    /**28 对称解密错误**/
    ERROR_SYMMETRIC_DECRYPTION(28),

    /**29 非对称解密错误**/
    ERROR_ASYMMETRIC_DECRYPTION(29),

    /**30 签名错误**/
    WRONG_SIGNATURE(30),

    /**31 电表挂死**/
    ENERGY_METER_HANGS(31),

    /**32 时间标签无效**/
    INVALID_TIME_STAMP(32),

    /**33 请求超时**/
    REQUEST_TIME_OUT(33),

    /**34 P1 P2 不正确**/
    P1_P2_INCORRECT(34),

    /**35 LC错误**/
    WRONG_LC(35),

    /**255 其他原因**/
    OTHER(255),

    /**
     * Codes run from 0 to 35 and then jump to 255, so a flag is not the ordinal. For example,
     * OTHER has ordinal 36 but flag 255.
     */
    ;

    private int flag;

    /**
     * Each constant carries its wire code in flag. Map received codes through getFlag, never
     * through ordinal() or values()[code].
     */
    DataAccessResultEnum(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the code as an int, so 255 comes back as 255 rather than as a signed byte.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
