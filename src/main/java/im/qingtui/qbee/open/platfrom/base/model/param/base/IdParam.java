package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * id参数.
 */
@Data
@AllArgsConstructor
public class IdParam implements Serializable {

    /**
     * id
     */
    private String id;
}
