/*
 * Defines the Kafka listener container factory used by the services. Spring Boot's configurer
 * first applies the application's Kafka properties to it, and then batch listening is switched on.
 */
package com.tordelin.kafka;

import org.springframework.boot.autoconfigure.kafka.ConcurrentKafkaListenerContainerFactoryConfigurer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.ConsumerFactory;

/**
 * description: kafka消费配置
 * 描述: 按application.properties中的kafka配置创建批量消费的监听容器工厂
 */
@Configuration
public class ConsConfig {

    @Bean
    public ConcurrentKafkaListenerContainerFactory<Object, Object> kafkaListenerContainerFactory(
            ConcurrentKafkaListenerContainerFactoryConfigurer configurer, ConsumerFactory<Object, Object> consumerFactory) {
        ConcurrentKafkaListenerContainerFactory<Object, Object> factory = new ConcurrentKafkaListenerContainerFactory<>();
        // Configuring before the batch flag lets the explicit setting stand over anything the
        // configurer applied.
        configurer.configure(factory, consumerFactory);
        // With batch mode on, listener methods built by this factory receive a list of records per
        // poll, not one record per call.
        factory.setBatchListener(true);
        return factory;
    }
}
