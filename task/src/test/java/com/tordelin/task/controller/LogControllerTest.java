/*
 * Drives the log controller over HTTP through each root level, DEBUG, ERROR and OFF. After each
 * change it checks the level the controller reports, and it checks the effect on an ordinary class
 * logger inside the running service.
 */
package com.tordelin.task.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.tordelin.task.kafka.TaskProd;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.kafka.consumer.auto-offset-reset=earliest")
@EmbeddedKafka(topics = {"TASK_TOPIC", "TASK_RESP_TOPIC"}, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class LogControllerTest {

    @Autowired
    private TestRestTemplate restTemplate;

    // Each level endpoint answers "true" on success, and "get" answers the level name.
    private String get(String path) {
        return restTemplate.getForObject("/log/" + path, String.class);
    }

    @Test
    void changesTheLevelOfTheRunningService() {
        // The finally block puts the level back to INFO even when an assertion fails, so other
        // tests sharing this Spring context are not left running at OFF.
        try {
            assertThat(get("debug")).isEqualTo("true");
            assertThat(get("get")).isEqualTo("DEBUG");
            // TaskProd's logger has no level of its own here, so it inherits the root level the
            // controller just set.
            assertThat(LoggerFactory.getLogger(TaskProd.class).isDebugEnabled()).isTrue();

            assertThat(get("error")).isEqualTo("true");
            assertThat(get("get")).isEqualTo("ERROR");
            // At ERROR, INFO is below the threshold, so isInfoEnabled turns false.
            assertThat(LoggerFactory.getLogger(TaskProd.class).isInfoEnabled()).isFalse();

            assertThat(get("off")).isEqualTo("true");
            assertThat(get("get")).isEqualTo("OFF");
        } finally {
            assertThat(get("info")).isEqualTo("true");
        }
        assertThat(get("get")).isEqualTo("INFO");
    }
}
