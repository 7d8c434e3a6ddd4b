/*
 * Consumes batches from the response topic and hands each reply to the request waiting on its task
 * number in SiteInfo.ctrlerTask. Replies with no waiting entry are dropped, and so are records
 * that do not parse.
 */
package com.tordelin.task.kafka;

import com.alibaba.fastjson.JSON;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.task.SiteInfo;

import java.util.List;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnProperty(prefix = "filter", name = "http", havingValue = "true")
public class TaskRespCons {
    private static final Logger log = LoggerFactory.getLogger(TaskRespCons.class);

    /**
     * The per-instance group id gives each instance its own consumer group, so each one reads
     * every reply and the instance holding the waiting queue is the one that delivers it. The
     * listener takes a whole list, so the container factory must deliver records in batches.
     */
    @KafkaListener(topics = "${kafka.taskresp.topic}", containerFactory = "kafkaListenerContainerFactory", groupId = "#{@groupId.groupId}", concurrency = "${kafka.task.taskresp.num:1}")
    public void receive(List<ConsumerRecord<?, ?>> records) {
        // 并行流遍历消息
        records.parallelStream().forEach(record -> {
            String message = record.value().toString();
            try {
                //将json格式的报文转成Java对象
                DirectiveTransModel retTask = JSON.parseObject(message, DirectiveTransModel.class);
                // The key is checked first so that replies for unknown or timed-out tasks are
                // ignored rather than queued.
                if (SiteInfo.ctrlerTask.containsKey(retTask.getMId())) {
                    try {
                        // The queue is unbounded, so put does not block; in practice only the
                        // InterruptedException path needs handling.
                        SiteInfo.ctrlerTask.get(retTask.getMId()).put(retTask);
                    } catch (InterruptedException e) {
                        log.error("", e);
                    }
                }
            } catch (Exception e) {
                // 不合法的报文直接忽略
            }
        });
    }
}
