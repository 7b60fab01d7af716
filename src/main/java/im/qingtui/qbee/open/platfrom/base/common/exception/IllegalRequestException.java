/*
 * Unchecked exception that keeps a failed request's BaseResult and builds its message from it,
 * e.g. "code 401: invalid token".
 */
package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import lombok.Getter;

/**
 * 非法请求异常.
 */
@Getter
public class IllegalRequestException extends RuntimeException {

    /**
     * 请求结果
     */
    private final BaseResult result;

    public IllegalRequestException(BaseResult result) {
        super("code " + result.getCode() + ": " + result.getMsg());
        this.result = result;
    }
}
