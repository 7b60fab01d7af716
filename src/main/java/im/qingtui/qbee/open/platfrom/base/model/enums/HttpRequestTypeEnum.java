/*
 * Request methods, passed by name as the HTTP method string.
 */
package im.qingtui.qbee.open.platfrom.base.model.enums;

/**
 * http请求类型.
 */
public enum HttpRequestTypeEnum {
    GET, POST, PUT
}
