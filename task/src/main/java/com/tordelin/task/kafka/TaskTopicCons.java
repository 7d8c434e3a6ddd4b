/*
 * Consumes batches of task messages from Kafka, validates each message, and splits it into
 * sub-tasks that are written to the task cache. Each record is parsed into a DirectiveTransModel,
 * and the distinct data item ids across its business objects are collected. Business objects are
 * grouped by command type and then by data item id. Plain requests are packed up to 20 objects per
 * sub-task, and proxy requests get one object per sub-task. Sub-tasks are numbered in a shared
 * sequence and then stamped with the final count and the terminal's slot. A CheckException
 * produces an error reply through TaskRespProd when the message asks for one.
 */
package com.tordelin.task.kafka;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tordelin.kafka.ConsConfig;
import com.tordelin.model.archives.TmnlInfo;
import com.tordelin.model.exception.CheckException;
import com.tordelin.model.task.BusinessObject;
import com.tordelin.model.task.CmdTypeEnum;
import com.tordelin.model.task.DirectiveTransModel;
import com.tordelin.model.task.internal.TaskInfo;
import com.tordelin.task.check.TaskCheckService;
import com.tordelin.task.redis.TaskInfoRepository;
import com.tordelin.task.redis.TmnlInfoRepository;
import com.tordelin.utils.CloneUtil;
import com.tordelin.utils.SpringContextUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

/**
 * 任务消息消费
 */
@Component
@ConditionalOnBean({ConsConfig.class})
public class TaskTopicCons {
    private static final Logger log = LoggerFactory.getLogger(TaskTopicCons.class);

    // Reassigned from SpringContextUtil.getBean just before an error reply is sent.
    @Autowired
    private TaskRespProd taskRespProd;

    @Autowired
    private TmnlInfoRepository tmnlInfoRepository;

    @Autowired
    private TaskInfoRepository taskInfoRepository;

    // JSON keys used both to read a data item's id and to navigate the serialized model in
    // formatterJson.
    private static final String DataItemId="dataItemId";
    private static final String BusinessObjectList="businessObjectList";
    private static final String DataItemList="dataItemList";

    // Batch listener: the topic comes from configuration, the group defaults to "task" and the
    // concurrency defaults to 1.
    @KafkaListener(topics = "${kafka.task.topic}", containerFactory = "kafkaListenerContainerFactory", groupId = "${kafka.task.task.groupid:task}", concurrency = "${kafka.task.task.num:1}")
    public void receive(List<ConsumerRecord<?, ?>> records) {
        try{
            // Records are handled concurrently on a parallel stream, and each lambda catches its
            // own errors so one bad record does not stop the others.
            records.parallelStream().forEach(record -> {
                String payload = record.value().toString();
                DirectiveTransModel model;
                try {
                    model = JSON.parseObject(payload, DirectiveTransModel.class);
                } catch (Exception e1) {
                    log.error("[任务]收到不能解析的JSON对象[{}]",payload,e1);
                    // The model is unknown at this point, so no reply can be sent and the record
                    // is only logged.
                    return;
                }

                try {
                    // Distinct data item ids in first-seen order; they drive the later splitting,
                    // one pass per id.
                    List<String> dataItemIds=new ArrayList<>();
                    try {
                        List<BusinessObject> list = model.getBusinessObjectList();
                        for (int i = 0; i < list.size(); i++) {
                            BusinessObject object = list.get(i);
                            List<String> dataItemStrs = object.getDataItemList();
                            for (int j = 0; j < dataItemStrs.size(); j++) {
                                String dataItemStr = dataItemStrs.get(j);
                                // Data items may arrive JSON-escaped, so they are unescaped before
                                // parsing.
                                dataItemStr= StringEscapeUtils.unescapeJson(dataItemStr);
                                try{
                                    JSONObject item = JSON.parseObject(dataItemStr);
                                    dataItemIds.add(item.getString(DataItemId));
                                } catch (Exception e1) {
                                    // Unparseable items are skipped here, and dataItemIdOf also
                                    // gives null for them, so they never join any sub-task.
                                    continue;
                                }
                            }
                        }
                        // Keeps the first occurrence, e.g. ids A, B, A become A, B.
                        dataItemIds=dataItemIds.stream().distinct().collect(Collectors.toList());
                    } catch (Exception e1) {
                        log.error("[任务]收到终端[{}]的任务,任务号为[{}],任务内容筛选出错,错误内容:",model.getDevSn(),model.getMId(),e1);
                        // Any failure, such as a null list, becomes a CheckException so that the
                        // sender can get a reply.
                        throw new CheckException("ET001任务参数异常,异常内容:任务ID内容筛选出错");
                    }
                    log.debug("[任务]收到终端[{}]的任务,任务号为[{}]任务内容为{}",model.getDevSn(),model.getMId(),dataItemIds);
                    //任务校验
                    try {
                        TaskCheckService.checkDirectiveTransModel(model);
                        TaskCheckService.checkBusinessObject(model.getBusinessObjectList());
                    } catch (Exception e1) {
                        log.error("[任务]收到终端[{}]的任务,任务号为[{}],任务参数校验出错,错误内容:",model.getDevSn(),model.getMId(),e1);
                        // Errors from either check are wrapped with the ET001 prefix, which
                        // becomes the reply's error code.
                        throw new CheckException("ET001任务参数异常,异常内容:"+e1.getMessage());
                    }
                    if(model.getExpireTime()==null){
                        // Default expiry is the current time plus commTimeout seconds, e.g. 30
                        // gives 30 seconds from now.
                        model.setExpireTime(LocalDateTime.now().plusSeconds(model.getCommTimeout()));
                    }
                    tmnlInfoRepository = (TmnlInfoRepository) SpringContextUtil.getBean("tmnlInfoRepository",tmnlInfoRepository);
                    // A terminal with no archive stops the whole message with an EA001
                    // CheckException, before any sub-task is built.
                    TmnlInfo tmnlInfo = tmnlInfoRepository.findById(model.getDevSn()).orElseThrow(() -> new CheckException("EA001任务对应设备在通信层无档案,设备类型:终端,设备ID:[" + model.getDevSn() + "],请下装档案后重新发送档案"));


                    //打包任务,拆分为子任务
                    List<BusinessObject> bObjects = model.getBusinessObjectList();
                    // One counter for all command types, so serial numbers run 1, 2, 3… across
                    // groups with no gaps.
                    AtomicInteger cnt = new AtomicInteger(0);
                    List<TaskInfo> taskInfos=new ArrayList<>();
                    //根据任务的执行类型进行分组
                    Map<CmdTypeEnum, List<BusinessObject>> taskMap = bObjects.stream().collect(Collectors.groupingBy(BusinessObject::getCmdType));
                    for (CmdTypeEnum cmdType : taskMap.keySet()) {
                        log.debug("[任务]对终端[{}]的任务进行分组,当前执行分组的任务类型为[{}]", model.getDevSn(), cmdType);
                        // Command types not listed reach default and produce no sub-task.
                        switch (cmdType) {
                            case GET_REQUEST:
                            case SET_REQUEST:
                            case ACTION_REQUEST:
                                //同一个任务内 根据DataItem 分组,每个子任务最多20个业务对象
                                List<BusinessObject> packBList = taskMap.get(cmdType);
                                for(String dataItem:dataItemIds){
                                    // Takes objects that have at least one item with this id and
                                    // copies them via JSON, so that clearing sublists below leaves
                                    // taskMap untouched. An object carrying two ids appears under
                                    // both.
                                    List<BusinessObject> oneDataItemObjects = CloneUtil.cloneThroughJson(packBList.stream().filter(b -> b.getDataItemList().stream().anyMatch(t->dataItem.equals(dataItemIdOf(t)))).collect(Collectors.toList()));
                                    while (oneDataItemObjects.size()>0){
                                        // Chunking example: 45 matching objects give sub-tasks of
                                        // 20, 20 and 5.
                                        int capacity = Math.min(oneDataItemObjects.size(), 20);
                                        //pack 组包
                                        TaskInfo taskInfo = packTask(cmdType, model, oneDataItemObjects.subList(0, capacity), dataItem, cnt.incrementAndGet());
                                        taskInfos.add(taskInfo);
                                        log.debug("[任务]终端[{}]成功产生一个任务,新的ID为[{}],任务内业务对象数为[{}]",model.getDevSn(),taskInfo.getNId(),capacity);
                                        //移除列表中以capacity 前面的元素，不改变原迭代
                                        oneDataItemObjects.subList(0, capacity).clear();
                                    }
                                }
                                break;
                            case PROXY_GET_REQUEST:
                            case PROXY_SET_REQUEST:
                            case PROXY_ACTION_REQUEST:
                            case PROXY_TRANS_GET_REQUEST:
                            case PROXY_TRANS_SET_REQUEST:
                            case PROXY_TRANS_ACTION_REQUEST:
                                //每个业务对象单独成一个任务
                                List<BusinessObject> unpackBList = taskMap.get(cmdType);
                                for(String dataItem:dataItemIds){
                                    List<BusinessObject> oneDataItemObjects = CloneUtil.cloneThroughJson(unpackBList.stream().filter(b -> b.getDataItemList().stream().anyMatch(t->dataItem.equals(dataItemIdOf(t)))).collect(Collectors.toList()));
                                    // Example: 3 objects that each carry items of 2 ids give 6
                                    // sub-tasks.
                                    for(int i=0;i<oneDataItemObjects.size();i++){
                                        //pack 组包
                                        TaskInfo taskInfo = packTask(cmdType,model,Collections.singletonList(oneDataItemObjects.get(i)), dataItem,cnt.incrementAndGet());
                                        log.debug("[任务]终端[{}]成功产生一个任务,新的ID为[{}],任务分包数固定为1",model.getDevSn(),taskInfo.getNId());
                                        taskInfos.add(taskInfo);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    //回写totalNum
                    for(int i=0;i<taskInfos.size();i++){
                        TaskInfo taskInfo=taskInfos.get(i);
                        taskInfo.setTotalNum(cnt.get());
                        taskInfo.setSlot(tmnlInfo.getSlot());
                    }
                    log.debug("[任务]终端[{}]的任务[{}],被拆分为[{}]个子任务,即将写入到任务缓存中",model.getDevSn(),model.getMId(),taskInfos.size());
                    // Reached only when nothing above threw, so a failed message saves no sub-task
                    // at all.
                    taskInfoRepository.saveAll(taskInfos);
                    log.debug("[任务]终端[{}]的任务[{}],完成任务缓存写入",model.getDevSn(),model.getMId());
                } catch (CheckException e1) {
                    log.error("[任务]终端[{}]的任务[{}]",model.getDevSn(),model.getMId(),e1);
                    // Only an explicit TRUE sends a reply, and null counts as false.
                    if(Boolean.TRUE.equals(model.getNeedResponse())){
                        model.setResult(false);
                        model.setIsLast(false);
                        // The exception message, e.g. one starting with ET001 or EA001, becomes
                        // the error code.
                        model.setErrorCode(e1.getMessage());
                        String retStr = formatterJson(model);
                        log.error("[任务]终端[{}]的任务[{}],返回结果为[{}]",model.getDevSn(),model.getMId(),retStr);
                        taskRespProd = (TaskRespProd) SpringContextUtil.getBean("taskRespProd",taskRespProd);
                        taskRespProd.send(model.getDevSn(), retStr);
                    }
                    return;
                } catch (Exception e1) {
                    // Unexpected errors are only logged, and the sender gets no reply.
                    log.error("[任务]终端[{}]的任务[{}]",model.getDevSn(),model,e1);
                    return;
                }
            });
        }catch (Exception e){
            // Catches anything that escapes the per-record handling.
            log.error("[任务]消费下发任务出错",e);
        }
    }

    //pack
    private TaskInfo packTask(CmdTypeEnum cmdType,DirectiveTransModel model,List<BusinessObject> objs,String dataItemId,int serialNo){
        // Copies the objects so that trimming their item lists does not change the caller's list.
        List<BusinessObject> newObjs = CloneUtil.cloneThroughJson(objs);
        for (int j = 0; j < newObjs.size(); j++) {
            // Keeps only items whose id matches this sub-task's id and drops identical duplicate
            // strings.
            List<String> dataItems = newObjs.get(j).getDataItemList().stream().filter(t -> dataItemId.equals(dataItemIdOf(t))).distinct().collect(Collectors.toList());
            newObjs.get(j).setDataItemList(dataItems);
        }
        // Each sub-task gets its own copy of the model, carrying only its own objects.
        DirectiveTransModel cloneModel = CloneUtil.cloneThroughJson(model);
        cloneModel.setBusinessObjectList(newObjs);

        TaskInfo taskInfo = new TaskInfo();
        // Example: mId M1 with serial 7 gives M1-007. leftPad never truncates, so serial 1234
        // gives M1-1234.
        taskInfo.setNId(String.format("%s-%s", cloneModel.getMId(), StringUtils.leftPad(Integer.toString(serialNo), 3, "0")));
        taskInfo.setSerialNo(serialNo);
        taskInfo.setDevSn(cloneModel.getDevSn());
        taskInfo.setPriority(cloneModel.getPriority());
        taskInfo.setCmdType(cmdType);
        taskInfo.setTransModel(cloneModel);
        taskInfo.setReceiveTime(LocalDateTime.now());
        return taskInfo;
    }

    //数据项的标识,与筛选任务内容时的解析相同,不能解析的数据项为null
    private static String dataItemIdOf(String dataItemStr){
        try{
            return JSON.parseObject(StringEscapeUtils.unescapeJson(dataItemStr)).getString(DataItemId);
        } catch (Exception e1) {
            return null;
        }
    }

    // Builds the reply JSON with data items nested as objects instead of escaped strings.
    // WriteNullListAsEmpty writes null lists as empty arrays, so the getJSONArray calls below find
    // arrays.
    private String formatterJson(DirectiveTransModel model){
        JSONObject originalObj = JSONObject.parseObject(JSON.toJSONString(model, SerializerFeature.WriteNullListAsEmpty));
        JSONArray upperArray = originalObj.getJSONArray(BusinessObjectList);
        // The elements are the same JSONObject instances held by originalObj, so editing their
        // arrays changes the output.
        for(Object object:upperArray.toArray()){
            JSONObject busiObject =(JSONObject) object;
            JSONArray oldJsonArray = busiObject.getJSONArray(DataItemList);
            JSONArray newJsonArray = new JSONArray();
            for(Object dataItem:oldJsonArray.toArray()){
                String text = dataItem.toString();
                try{
                    // Text that is not a JSON object, e.g. an array or a plain string, throws here
                    // and is kept as text.
                    JSONObject newJsonObject = JSONObject.parseObject(text);
                    newJsonArray.add(newJsonObject);
                } catch (Exception e1) {
                    //不是JSON对象的数据项按原文返回
                    newJsonArray.add(text);
                }
            }
            // Replacing the contents in place keeps the array at its key inside busiObject.
            oldJsonArray.clear();
            oldJsonArray.addAll(newJsonArray);
        }
        return originalObj.toString();
    }
}
