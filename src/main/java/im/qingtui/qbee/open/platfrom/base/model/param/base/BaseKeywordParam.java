package im.qingtui.qbee.open.platfrom.base.model.param.base;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 关键字参数.
 */
@Data
@AllArgsConstructor
public class BaseKeywordParam implements Serializable {

    /**
     * 关键字
     */
    private String keyword;
}
