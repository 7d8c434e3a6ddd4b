#!/usr/bin/env bash
# 单节点Kafka代理(localhost:9092)及其ZooKeeper(localhost:2181),仅供手动试运行。
# 所用的kafka_2.13与zookeeper即spring-kafka-test从Maven Central带来的那些jar,不另行下载。
set -e
cd "$(dirname "$0")"
mvn -B -q -pl task -am compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$PWD/target/kafka.classpath"
# 去掉logback,代理不输出调试日志;写回文件,README中的ConsoleProducer也用它
cp=$(tr ':' '\n' < target/kafka.classpath | grep -v logback | paste -sd:)
echo "$cp" > target/kafka.classpath
# 每次从空的数据目录启动,以免ZooKeeper恢复上次代理的会话
data=${KAFKA_DATA:-/tmp/tordelin-kafka}
rm -rf "$data"
java -Dzookeeper.admin.enableServer=false -cp "$cp" org.apache.zookeeper.server.ZooKeeperServerMain 2181 "$data/zookeeper" &
trap 'kill $!' EXIT
sleep 3
java -cp "$cp" kafka.Kafka /dev/null \
    --override zookeeper.connect=localhost:2181 --override broker.id=0 \
    --override listeners=PLAINTEXT://localhost:9092 --override log.dirs="$data/logs" \
    --override offsets.topic.replication.factor=1 --override group.initial.rebalance.delay.ms=0
