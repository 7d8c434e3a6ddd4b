/*
 * Deep-copies an object by serialising it to JSON with fastjson and parsing it back as the same
 * class. For lists, elements are rebuilt as their original type.
 */
package com.tordelin.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 深拷贝
 * 描述: 借助fastjson序列化再反序列化得到同类型的新对象,列表元素保持原有类型
 */
public class CloneUtil {

    @SuppressWarnings("unchecked")
    public static <T> T cloneThroughJson(T obj) {
        String text = JSON.toJSONString(obj);
        if (obj instanceof List) {
            List<?> list = (List<?>) obj;
            // The element class comes from the first element, and an empty list yields a new empty
            // ArrayList.
            return (T) (list.isEmpty() ? new ArrayList<>() : JSON.parseArray(text, list.get(0).getClass()));
        }
        return (T) JSON.parseObject(text, obj.getClass());
    }
}
