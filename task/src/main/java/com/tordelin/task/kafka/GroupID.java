/*
 * Builds a Kafka consumer group id unique to this host and port, read through the SpEL expression
 * in TaskRespCons.
 */
package com.tordelin.task.kafka;

import java.net.InetAddress;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("groupId")
public class GroupID {
    private static final Logger log = LoggerFactory.getLogger(GroupID.class);
    private String groupId;

    @Value("${server.port}")
    private int portServer;

    @PostConstruct
    private void initGroupId() {
        String machineIp = "";
        try {
            InetAddress addr = InetAddress.getLocalHost();
            machineIp = addr.getHostAddress();
            log.info("[任务]获取得到的服务器本机IP地址为[{}]", machineIp);
        } catch (Exception e) {
            log.error("[任务]获取服务器本机IP地址出错");
        }
        groupId = String.format("%s-%s", machineIp, portServer);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
