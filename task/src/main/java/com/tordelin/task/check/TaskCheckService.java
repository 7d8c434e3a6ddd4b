/*
 * Validates business and directive objects through CheckUtil. Any failure is logged with the
 * object's device serial and rethrown as an unchecked exception.
 */
package com.tordelin.task.check;

import com.tordelin.model.task.BusinessObject;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.utils.CheckUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * description: BusinessObject
 * 描述: 业务对象的参数检查实现类
 *
 */
public class TaskCheckService {
    private static final Logger log = LoggerFactory.getLogger(TaskCheckService.class);

    /**
     * The new RuntimeException carries only the message text, so the original exception type and
     * stack trace are lost to callers.
     */
    public static void checkBusinessObject(BusinessObject businessObject) {
        try {
            CheckUtil.check(businessObject);
        } catch (Exception e) {
            log.error("[任务]业务对象[{}]存在问题[{}]", businessObject.getDevSn(), e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Objects are checked in list order and the loop stops at the first invalid one, so objects
     * after it are never checked.
     */
    public static void checkBusinessObject(List<BusinessObject> businessObjects) {
        for (BusinessObject businessObject : businessObjects) {
            checkBusinessObject(businessObject);
        }
    }

    /**
     * Follows the same rule as for business objects: any failure from CheckUtil is logged with the
     * device serial and rethrown as a RuntimeException that carries only the message.
     */
    public static void checkDirectiveTransModel(DirectiveTransModel directiveTransModel) {
        try {
            CheckUtil.check(directiveTransModel);
        } catch (Exception e) {
            log.error("[任务]通信对象参数检查[{}]存在问题[{}]", directiveTransModel.getDevSn(), e.getMessage());
            throw new RuntimeException(e.getMessage());
        }
    }
}
