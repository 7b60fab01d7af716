/*
 * Tests MsgService end to end against a local HTTP server started once for the class, with the
 * host and token properties pointing at it. Each test checks a parsed list, a thrown error code,
 * or the message the server stored. The server numbers stored messages 1, 2, 3 in arrival order,
 * and all tests share its store, so lastMessage and the read test depend on that count.
 */
package im.qingtui.qbee.open.platfrom.msg.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import java.io.IOException;
import java.util.Collections;
import openplatform.OpenPlatformServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MsgServiceTest {

    static OpenPlatformServer server;

    @BeforeAll
    static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the next line reads back. The data file
        // path is relative to the working directory.
        server = new OpenPlatformServer(0, "stubs/open-platform.json");
        // These are the properties that UrlUtil and TokenUtils read.
        System.setProperty("open.platform.host", "http://127.0.0.1:" + server.server.getAddress().getPort());
        System.setProperty("open.platform.token", "demo-token");
    }

    static JSONObject lastMessage() {
        // A message's id is the store size at insert time, so the id equal to the current size is
        // the newest.
        return server.messages.get(String.valueOf(server.messages.size()));
    }

    @Test
    void listsAlarmLevels() {
        assertEquals("[BaseInfo(id=L1, name=紧急), BaseInfo(id=L2, name=一般)]", MsgService.getAlarmLevelList().getList().toString());
    }

    @Test
    void listsAlarmConfigs() {
        assertEquals("[AlarmConfigInfo(id=C1, name=CPU告警), AlarmConfigInfo(id=C2, name=磁盘告警)]", MsgService.getAlarmConfigList().getList().toString());
    }

    @Test
    void listsCommonTypesAllOrByKeyword() {
        assertEquals(3, MsgService.getMsgCommonTypeList(null).getList().size());
        assertEquals("[BaseInfo(id=T1, name=系统通知), BaseInfo(id=T2, name=审批通知)]", MsgService.getMsgCommonTypeList("通知").getList().toString());
    }

    @Test
    void wrongTokenThrowsWithServerCode() {
        // A wrong token makes the server reply with code 401, which the test expects as the result
        // code of an IllegalRequestException.
        assertEquals(401, assertThrows(IllegalRequestException.class, () -> MsgService.getAlarmConfigList("wrong")).getResult().getCode());
    }

    @Test
    void sendsCommonMessage() {
        SendCommonMsgParam param = new SendCommonMsgParam();
        param.setTypeId("T1");
        param.setReceiverIdList(Collections.singletonList("u1"));
        MsgService.sendCommonMsg(param);
        // Only non-null fields appear, plus the server's path and read. receiverType is 1 from the
        // field's default.
        assertEquals(JSON.parseObject("{path:'/api/op/msg/common',read:false,receiverIdList:['u1'],receiverType:1,typeId:'T1'}"), lastMessage());
    }

    @Test
    void sendsAlarmMessageAndMarksItRead() {
        SendAlarmMsgParam param = new SendAlarmMsgParam();
        param.setLevelId("L1");
        MsgService.sendAlarmMsg(param);
        assertEquals(JSON.parseObject("{levelId:'L1',path:'/api/op/msg/alarm',read:false,receiverType:1}"), lastMessage());
        // Marks the message just stored by its id, which equals the store size.
        MsgService.readMessage(new IdParam(String.valueOf(server.messages.size())));
        assertEquals(true, lastMessage().get("read"));
    }
}
