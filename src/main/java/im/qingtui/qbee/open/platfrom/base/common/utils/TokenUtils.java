/*
 * Reads the request token from the open.platform.token system property; null when unset.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

/**
 * token工具.
 */
public class TokenUtils {

    /**
     * 取设置open.platform.token.
     */
    public static String getToken() {
        return System.getProperty("open.platform.token");
    }
}
