package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发送告警消息.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SendAlarmMsgParam implements Serializable {

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 告警配置id
     */
    private String alarmConfigId;

    /**
     * 告警等级id
     */
    private String levelId;

    /**
     * 资源id
     */
    private String resourceId;

    /**
     * 变量列表
     */
    private List<Variable> variableList;

    /**
     * 附件列表
     */
    private List<Attachment> attachmentList;

    /**
     * 接收类型：1-员工，2-部门
     */
    private Integer receiverType = 1;

    /**
     * 接受者id列表
     */
    private List<String> receiverIdList;

    /**
     * 详情链接/处理链接
     */
    private String link;

    /**
     * 回调地址
     */
    private String callbackAddress;

    /**
     * iframe打开详情地址
     */
    private String iframeUrl;

    /**
     * iframe设置 -1-宽度 -2-高度 -3-是否自定义按钮 -4--自定义按钮名称
     */
    private String iframeSetting;

    /**
     * iframe处理地址
     */
    private String handleUrl;

    /**
     * 告警日志id
     */
    private String alarmLogId;


}
