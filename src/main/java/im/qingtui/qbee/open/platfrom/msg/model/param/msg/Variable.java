package im.qingtui.qbee.open.platfrom.msg.model.param.msg;

import java.io.Serializable;
import lombok.Data;

/**
 * 变量.
 */
@Data
public class Variable implements Serializable {

    /**
     * 名称
     */
    private String name;

    /**
     * 值
     */
    private String value;
}
