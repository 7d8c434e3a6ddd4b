/*
 * Validates any object against its javax.validation annotations with one shared validator. It
 * throws a CheckException whose message lists every distinct violation message, separated by
 * commas.
 */
package com.tordelin.utils;

import com.tordelin.model.exception.CheckException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * description: 参数检查
 * 描述: 按对象上的javax.validation约束进行检查,不通过时抛出带有约束信息的异常
 */
public class CheckUtil {

    /**
     * One validator is built once per class load and reused for every check.
     */
    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    public static void check(Object obj) {
        Set<ConstraintViolation<Object>> violations = validator.validate(obj);
        if (!violations.isEmpty()) {
            // distinct drops repeated messages, and their order follows the iteration of the
            // violation set.
            throw new CheckException(violations.stream().map(ConstraintViolation::getMessage).distinct().collect(Collectors.joining(",")));
        }
    }
}
