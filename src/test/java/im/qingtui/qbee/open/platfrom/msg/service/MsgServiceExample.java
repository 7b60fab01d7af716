/*
 * Runs the MsgService calls once, in a fixed order: three lookups, then a common message of type
 * T3 and an alarm with config C1 and level L1 to one receiver, then an optional read.
 */
package im.qingtui.qbee.open.platfrom.msg.service;

import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import java.util.Collections;

/**
 * 示例: 打印三个列表, 给接收者(参数1)发普通消息和告警消息, 将消息(参数2, 选填)置为已读.
 */
public class MsgServiceExample {

    public static void main(String[] args) {
        System.out.println(MsgService.getAlarmLevelList());
        System.out.println(MsgService.getAlarmConfigList());
        System.out.println(MsgService.getMsgCommonTypeList(null));
        SendCommonMsgParam common = new SendCommonMsgParam();
        common.setTitle("会议通知");
        common.setTypeId("T3");
        // args[0] is required; without it this line throws ArrayIndexOutOfBoundsException, after
        // the three lists have already been printed.
        common.setReceiverIdList(Collections.singletonList(args[0]));
        MsgService.sendCommonMsg(common);
        SendAlarmMsgParam alarm = new SendAlarmMsgParam();
        alarm.setTitle("CPU过高");
        alarm.setAlarmConfigId("C1");
        alarm.setLevelId("L1");
        // The alarm goes to the same single receiver as the common message.
        alarm.setReceiverIdList(common.getReceiverIdList());
        MsgService.sendAlarmMsg(alarm);
        if (args.length > 1) {
            MsgService.readMessage(new IdParam(args[1]));
        }
    }
}
