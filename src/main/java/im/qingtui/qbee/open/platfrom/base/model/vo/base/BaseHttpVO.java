package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * http响应.
 */
@Data
public class BaseHttpVO {

    /**
     * 响应码, 0为成功
     */
    private int code;

    /**
     * 响应信息
     */
    private String msg;

    /**
     * 响应数据
     */
    @JSONField(name = "data")
    private JSONObject dataJson;
}
