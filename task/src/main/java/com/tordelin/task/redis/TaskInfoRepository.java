/*
 * CRUD repository for TaskInfo entities keyed by Long; the bean is registered only when a
 * RedisConfig bean exists in the context.
 */
package com.tordelin.task.redis;

import com.tordelin.model.task.internal.TaskInfo;
import com.tordelin.redis.RedisConfig;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service@ConditionalOnBean(RedisConfig.class)
public interface TaskInfoRepository extends CrudRepository<TaskInfo, Long> {
    /**
     * Spring Data derives this query from the method name, returning every TaskInfo whose devSn
     * equals the argument.
     */
    public List<TaskInfo> findByDevSn(String devSn);
}
