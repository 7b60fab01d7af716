/*
 * Keeps only the code and msg of a parsed response; its data is dropped.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import lombok.Data;

/**
 * 请求结果.
 */
@Data
public class BaseResult {

    /**
     * 响应码
     */
    private int code;

    /**
     * 响应信息
     */
    private String msg;

    public BaseResult(BaseHttpVO baseHttpVO) {
        code = baseHttpVO.getCode();
        msg = baseHttpVO.getMsg();
    }
}
