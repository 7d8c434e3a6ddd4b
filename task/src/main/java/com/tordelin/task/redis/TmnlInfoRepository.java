/*
 * CRUD repository for TmnlInfo entities keyed by String; the bean is registered only when a
 * RedisConfig bean exists in the context.
 */
package com.tordelin.task.redis;

import com.tordelin.model.archives.TmnlInfo;
import com.tordelin.redis.RedisConfig;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Service;

@Service@ConditionalOnBean(RedisConfig.class)
public interface TmnlInfoRepository extends CrudRepository<TmnlInfo, String> {
    /**
     * Spring Data derives this query from the method name, returning every TmnlInfo whose slot
     * equals the given int.
     */
    public List<TmnlInfo> findBySlot(int slot);
}
