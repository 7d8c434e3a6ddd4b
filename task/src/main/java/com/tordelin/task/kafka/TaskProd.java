/*
 * Publishes new-task messages to the topic named by kafka.task.topic; TaskController calls send
 * with the device serial as key and the task JSON as value.
 */
package com.tordelin.task.kafka;

import com.tordelin.utils.SpringContextUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * description: 新增任务的kafka消息发布
 *
 */
@Service
public class TaskProd {
    private static final Logger log = LoggerFactory.getLogger(TaskProd.class);

    @Value("${kafka.task.topic}")
    private String topic;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * 发送消息  非事务 失败了就错过了
     *
     * @param key
     * @param value
     */
    public void send(String key, String value) {
        log.debug("[任务]即将进行新增任务的写入,写入主题[{}]的数据键为[{}]值为[{}]", topic, key, value);
        //先检查模板是否是初始化了，没有初始化就去用这个Bean
        kafkaTemplate = (KafkaTemplate<String, String>) SpringContextUtil.getBean("kafkaTemplate", kafkaTemplate);
        // The future returned by send is not examined, so a broker-side error does not surface to
        // the caller here.
        this.kafkaTemplate.send(topic, key, value);
    }
}
