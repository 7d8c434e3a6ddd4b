package com.tordelin.redis;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.repository.configuration.EnableRedisRepositories;

/**
 * description: redis配置
 * 描述: 启用com.tordelin下各服务的Redis仓库
 */
@Configuration
@EnableRedisRepositories(basePackages = "com.tordelin")
public class RedisConfig {
}
