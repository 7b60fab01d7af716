package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 发送普通消息.
 */
@Data
public class SendCommonMsgParam implements Serializable {

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 普通消息类型id
     */
    private String typeId;

    /**
     * 接收类型：1-员工，2-部门
     */
    private Integer receiverType = 1;

    /**
     * 接受者id列表
     */
    private List<String> receiverIdList;

    /**
     * 详情链接
     */
    private String link;
}
