package com.tordelin.model;

/**
 * 表示可以序列化为Redis-Hash格式的对象。<br/>
 * 该接口仅作为类型标记，不加入实际代码逻辑。
 */
@SuppressWarnings("restriction")
public interface HashToJson {}
