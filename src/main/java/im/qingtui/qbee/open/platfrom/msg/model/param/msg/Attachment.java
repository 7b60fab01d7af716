package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.Data;

/**
 * 附件.
 */
@Data
public class Attachment implements Serializable {

    /**
     * 名称
     */
    private String name;

    /**
     * 地址
     */
    private String url;
}
