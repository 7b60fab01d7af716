package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import java.util.List;
import lombok.Data;

/**
 * 列表.
 */
@Data
public class BaseList<T> {

    /**
     * 列表
     */
    private List<T> list;
}
