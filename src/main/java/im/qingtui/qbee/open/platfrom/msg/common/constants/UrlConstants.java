package im.qingtui.qbee.open.platfrom.msg.common.constants;

/**
 * url相关常量.
 */
public class UrlConstants {

    /**
     * 消息路径.
     */
    static String MESSAGE_URL = "/msg";

    /**
     * 查询告警级别列表.
     */
    public static final String GET_ALARM_LEVEL_LIST_URL = "/api/op/msg/alarm/level/list";

    /**
     * 查询告警配置列表.
     */
    public static final String GET_ALARM_CONFIG_LIST_URL = "/api/op/msg/alarm/config/list";

    /**
     * 发送普通消息.
     */
    public static final String SEND_COMMON_MSG_URL = MESSAGE_URL + "/common";

    /**
     * 查询普通消息类型列表.
     */
    public static final String GET_COMMON_MSG_TYPE_LIST_URL = "/api/op/msg/common/type/list";

    /**
     * 发送告警消息.
     */
    public static final String SEND_ALARM_MSG_URL = MESSAGE_URL + "/alarm";

    /**
     * 消息已读.
     */
    public static final String MESSAGE_READ = MESSAGE_URL + "/read";

}
