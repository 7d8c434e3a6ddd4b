/*
 * Feeds tasks into the task topic through TaskProd and observes what the consumer side does with
 * them. Accepted tasks are split into sub-tasks stored in the Redis task repository, which the
 * tests poll. Rejected tasks produce an answer that comes back through the shared
 * SiteInfo.ctrlerTask map, keyed by message id. Terminal archives in the Redis terminal repository
 * decide whether a task is accepted, and they supply the slot. The after-each cleanup removes both
 * kinds of record so tests stay independent.
 */
package com.tordelin.task.kafka;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.alibaba.fastjson.JSON;
import com.tordelin.model.archives.PrtlTypeEnum;
import com.tordelin.model.archives.TmnlInfo;
import com.tordelin.model.task.BusinessObject;
import com.tordelin.model.task.CmdTypeEnum;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.model.task.ProductCodeEnum;
import com.tordelin.model.task.internal.TaskInfo;
import com.tordelin.task.SiteInfo;
import com.tordelin.task.redis.TaskInfoRepository;
import com.tordelin.task.redis.TmnlInfoRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "spring.kafka.consumer.auto-offset-reset=earliest")
@EmbeddedKafka(topics = {"TASK_TOPIC", "TASK_RESP_TOPIC"}, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class TaskTopicConsTest {

    // Two data items with different ids, so splitting by item can be told apart in the results.
    private static final String ITEM_A = "{\"dataItemId\":\"40000200\"}";
    private static final String ITEM_B = "{\"dataItemId\":\"40010200\"}";

    @Autowired
    private TaskProd taskProd;

    @Autowired
    private TaskInfoRepository taskInfoRepository;

    @Autowired
    private TmnlInfoRepository tmnlInfoRepository;

    // The cleanup runs after every test, even a failed one, so sub-tasks and archives left for
    // T001 and T002 do not leak into the next test's counts.
    @AfterEach
    void clean() {
        for (String devSn : Arrays.asList("T001", "T002")) {
            taskInfoRepository.deleteAll(taskInfoRepository.findByDevSn(devSn));
            tmnlInfoRepository.deleteById(devSn);
        }
    }

    // Saves a 698 terminal archive. The address is eleven zeros followed by the slot, so a
    // one-digit slot such as 3 gives a twelve-character address.
    private void archive(String devSn, int slot) {
        TmnlInfo tmnlInfo = new TmnlInfo(devSn, "00000000000" + slot, PrtlTypeEnum.PRTL_698);
        tmnlInfo.setSlot(slot);
        tmnlInfoRepository.save(tmnlInfo);
    }

    // Builds a GET-style business object for meter M001 that carries the given raw data item
    // strings.
    private static BusinessObject object(CmdTypeEnum cmdType, String... dataItems) {
        BusinessObject object = new BusinessObject();
        object.setDevSn("M001");
        object.setProductCode(ProductCodeEnum.METER);
        object.setCmdType(cmdType);
        object.setProtocolType(PrtlTypeEnum.PRTL_698);
        object.setDataItemList(Arrays.asList(dataItems));
        return object;
    }

    // Builds a terminal task with valid priority 5 and timeout 10, so only the field a test
    // changes decides whether it is rejected.
    private static DirectiveTransModel task(String devSn, long mId, List<BusinessObject> objects) {
        DirectiveTransModel model = new DirectiveTransModel();
        model.setMId(mId);
        model.setDevSn(devSn);
        model.setProductCode(ProductCodeEnum.TERMINAL);
        model.setProtocolType(PrtlTypeEnum.PRTL_698);
        model.setCommTimeout(10);
        model.setPriority(5);
        model.setNeedResponse(true);
        model.setBusinessObjectList(objects);
        return model;
    }

    // Polls the repository every 100 ms for at most 100 rounds, about ten seconds. It returns as
    // soon as count sub-tasks exist, or with whatever was found on timeout, which the caller's
    // assertions then reject.
    private List<TaskInfo> awaitSubTasks(String devSn, int count) throws InterruptedException {
        List<TaskInfo> taskInfos = Collections.emptyList();
        for (int i = 0; i < 100 && taskInfos.size() < count; i++) {
            Thread.sleep(100);
            taskInfos = taskInfoRepository.findByDevSn(devSn);
        }
        return taskInfos;
    }

    /** 经由任务主题下发,等待TaskRespProd的应答经TaskRespCons交回 */
    private DirectiveTransModel answerOf(DirectiveTransModel model) throws InterruptedException {
        // The queue has to be registered before sending, so an answer arriving quickly has a place
        // to land.
        SiteInfo.ctrlerTask.put(model.getMId(), new LinkedBlockingQueue<>());
        try {
            taskProd.send(model.getDevSn(), JSON.toJSONString(model));
            // poll returns null if no answer arrives within ten seconds, and the caller's first
            // dereference then fails.
            return SiteInfo.ctrlerTask.get(model.getMId()).poll(10, TimeUnit.SECONDS);
        } finally {
            // Removing the entry keeps the shared static map from growing across tests.
            SiteInfo.ctrlerTask.remove(model.getMId());
        }
    }

    // The first object has two items and the second has one, so three sub-tasks are expected. They
    // get ids mId-001 to mId-003, each reports totalNum 3, and each takes slot 3 from the archive.
    @Test
    void taskIsSplitIntoSubTasksOfOneDataItemEach() throws InterruptedException {
        archive("T001", 3);
        taskProd.send("T001", JSON.toJSONString(task("T001", 1001L, Arrays.asList(
                object(CmdTypeEnum.GET_REQUEST, ITEM_A, ITEM_B), object(CmdTypeEnum.PROXY_GET_REQUEST, ITEM_A)))));

        List<TaskInfo> taskInfos = awaitSubTasks("T001", 3);

        assertThat(taskInfos).extracting(TaskInfo::getNId).containsExactlyInAnyOrder("1001-001", "1001-002", "1001-003");
        assertThat(taskInfos).allSatisfy(taskInfo -> {
            assertThat(taskInfo.getTotalNum()).isEqualTo(3);
            assertThat(taskInfo.getSlot()).isEqualTo(3);
            assertThat(taskInfo.getTransModel().getBusinessObjectList()).allSatisfy(object -> assertThat(object.getDataItemList()).hasSize(1));
        });
        assertThat(taskInfos).extracting(TaskInfo::getCmdType, taskInfo -> taskInfo.getTransModel().getBusinessObjectList().get(0).getDataItemList().get(0))
                .containsExactlyInAnyOrder(
                        tuple(CmdTypeEnum.GET_REQUEST, ITEM_A),
                        tuple(CmdTypeEnum.GET_REQUEST, ITEM_B),
                        tuple(CmdTypeEnum.PROXY_GET_REQUEST, ITEM_A));
        // The archive is also findable through its slot, which the splitter relies on when it
        // copies the slot into each sub-task.
        assertThat(tmnlInfoRepository.findBySlot(3)).extracting(TmnlInfo::getDevSn).contains("T001");
    }

    @Test
    void aDataItemGoesOnlyToTheSubTaskOfItsOwnId() throws InterruptedException {
        archive("T001", 3);
        String shortId = "{\"dataItemId\":\"4000\"}";
        taskProd.send("T001", JSON.toJSONString(task("T001", 1005L, Collections.singletonList(object(CmdTypeEnum.GET_REQUEST, shortId, ITEM_A)))));

        List<TaskInfo> taskInfos = awaitSubTasks("T001", 2);

        assertThat(taskInfos).extracting(taskInfo -> taskInfo.getTransModel().getBusinessObjectList().get(0).getDataItemList())
                .containsExactlyInAnyOrder(Collections.singletonList(shortId), Collections.singletonList(ITEM_A));
    }

    @Test
    void aSubTaskHoldsAtMostTwentyObjects() throws InterruptedException {
        archive("T002", 4);
        List<BusinessObject> objects = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            objects.add(object(CmdTypeEnum.GET_REQUEST, ITEM_A));
        }
        taskProd.send("T002", JSON.toJSONString(task("T002", 1002L, objects)));

        List<TaskInfo> taskInfos = awaitSubTasks("T002", 2);

        assertThat(taskInfos.stream().map(taskInfo -> taskInfo.getTransModel().getBusinessObjectList().size()).collect(Collectors.toList()))
                .containsExactlyInAnyOrder(20, 1);
    }

    // Each rejection case is answered through answerOf and must leave no sub-task in the
    // repository.
    @Test
    void rejectedTasksAreAnsweredAndNotSaved() throws InterruptedException {
        tmnlInfoRepository.deleteById("T404");
        DirectiveTransModel noArchive = answerOf(task("T404", 1003L, Collections.singletonList(object(CmdTypeEnum.GET_REQUEST, ITEM_A))));
        assertThat(noArchive.getResult()).isFalse();
        assertThat(noArchive.getErrorCode()).startsWith("EA001");
        assertThat(taskInfoRepository.findByDevSn("T404")).isEmpty();

        // A bare "40000200" is not JSON. The answer still carries both items unchanged, including
        // the raw one.
        DirectiveTransModel notJsonItem = answerOf(task("T404", 1006L, Collections.singletonList(object(CmdTypeEnum.GET_REQUEST, "40000200", ITEM_B))));
        assertThat(notJsonItem.getErrorCode()).startsWith("EA001");
        assertThat(notJsonItem.getBusinessObjectList().get(0).getDataItemList()).hasSize(2).contains("40000200");

        // A value containing escaped quotes must survive the round trip through the consumer and
        // still parse back to say "hi".
        DirectiveTransModel quoted = answerOf(task("T404", 1007L, Collections.singletonList(object(CmdTypeEnum.SET_REQUEST, "{\"dataItemId\":\"40000200\",\"value\":\"say \\\"hi\\\"\"}"))));
        assertThat(JSON.parseObject(quoted.getBusinessObjectList().get(0).getDataItemList().get(0)).getString("value")).isEqualTo("say \"hi\"");

        // A null business object list fails validation, giving ET001, not the archive error.
        DirectiveTransModel noObjects = answerOf(task("T404", 1008L, null));
        assertThat(noObjects.getResult()).isFalse();
        assertThat(noObjects.getErrorCode()).startsWith("ET001");

        // T001 has an archive, so the only fault here is priority 0. The answer carries the
        // priority range message and nothing is saved.
        archive("T001", 3);
        DirectiveTransModel badPriority = task("T001", 1004L, Collections.singletonList(object(CmdTypeEnum.GET_REQUEST, ITEM_A)));
        badPriority.setPriority(0);
        DirectiveTransModel invalid = answerOf(badPriority);
        assertThat(invalid.getResult()).isFalse();
        assertThat(invalid.getErrorCode()).startsWith("ET001").contains("任务优先级值范围在1-10");
        assertThat(taskInfoRepository.findByDevSn("T001")).isEmpty();
    }
}
