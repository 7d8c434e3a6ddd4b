/*
 * Checks that building a MeterInfo from a MeterTransModel carries over every transfer-model
 * property. It does this by comparing their generated toString outputs.
 */
package com.tordelin.model.archives;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MeterInfoTest {

    @Test
    void copiesEveryPropertyOfTheTransModel() {
        MeterTransModel transModel = new MeterTransModel();
        transModel.setDevSn("M001");
        transModel.setMeterAddr("000000000001");
        transModel.setPrtlType(PrtlTypeEnum.PRTL_64507);
        transModel.setMpIndex(2);
        transModel.setCommPort(31);
        transModel.setBaud(3);
        transModel.setDivType(1);

        MeterInfo meterInfo = new MeterInfo(transModel);

        // The regex strips the MeterInfo wrapper and keeps only its super part. The match also
        // requires meterNo to be null and protocolParams to be empty.
        assertEquals(transModel.toString(), meterInfo.toString()
                .replaceFirst("^MeterInfo\\(super=(.*), meterNo=null, protocolParams=\\{\\}\\)$", "$1"));
    }
}
