/*
 * Starts the whole application on a random port, with an embedded Kafka broker that provides both
 * task topics. It then checks over HTTP that the site version page wraps the name and version
 * entries in a pre block.
 */
package com.tordelin.task.controller;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

/**
 * With earliest offset reset, consumers that join after a message is sent still read it from the
 * start of the topic.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.kafka.consumer.auto-offset-reset=earliest")
@EmbeddedKafka(topics = {"TASK_TOPIC", "TASK_RESP_TOPIC"}, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class ControllerTest {

    @Autowired
    private TestRestTemplate restTemplate;

    @Test
    void versionPrintsTheElementsOfVersionXml() {
        String body = restTemplate.getForObject("/site/version", String.class);

        assertThat(body).startsWith("<pre>").contains("name:task").contains("version:1.0.0").endsWith("</pre>");
    }
}
