/*
 * Sends a task over the HTTP task endpoint for a terminal with no archive record. It checks that
 * the service answers synchronously with a failed result carrying an EA001 error code.
 */
package com.tordelin.task.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.task.redis.TmnlInfoRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.kafka.test.context.EmbeddedKafka;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.kafka.consumer.auto-offset-reset=earliest")
@EmbeddedKafka(topics = {"TASK_TOPIC", "TASK_RESP_TOPIC"}, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class TaskControllerTest {

    @Autowired
    private TestRestTemplate restTemplate;

    @Autowired
    private TmnlInfoRepository tmnlInfoRepository;

    @Test
    void taskForATerminalWithoutArchiveIsAnsweredWithEA001() {
        // Removing any stored record for T404 makes sure the archive lookup fails, whatever
        // earlier tests left in Redis.
        tmnlInfoRepository.deleteById("T404");
        // Each data item is itself a JSON string inside the JSON task, hence the doubled escaping
        // of its quotes.
        String task = "{\"devSn\":\"T404\",\"productCode\":\"TERMINAL\",\"protocolType\":\"PRTL_698\",\"commTimeout\":10,"
                + "\"priority\":5,\"needResponse\":true,\"businessObjectList\":[{\"devSn\":\"T404\",\"productCode\":\"TERMINAL\","
                + "\"cmdType\":\"GET_REQUEST\",\"protocolType\":\"PRTL_698\",\"dataItemList\":[\"{\\\"dataItemId\\\":\\\"40000200\\\"}\"]}]}";

        // The task endpoint takes PUT, and the answer body is the same transfer model, serialised,
        // with result and errorCode filled in.
        String body = restTemplate.exchange("/task/add", HttpMethod.PUT, new HttpEntity<>(task), String.class).getBody();

        DirectiveTransModel answer = JSON.parseObject(body, DirectiveTransModel.class);
        assertThat(answer.getDevSn()).isEqualTo("T404");
        assertThat(answer.getResult()).isFalse();
        assertThat(answer.getErrorCode()).startsWith("EA001");
    }
}
