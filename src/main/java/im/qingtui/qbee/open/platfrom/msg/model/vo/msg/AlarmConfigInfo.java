package im.qingtui.qbee.open.platfrom.msg.model.vo.msg;

import lombok.Data;

/**
 * 告警配置.
 */
@Data
public class AlarmConfigInfo {

    /**
     * id
     */
    private String id;

    /**
     * 名称
     */
    private String name;
}
