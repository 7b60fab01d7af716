/*
 * Builds request URLs from the open.platform.host property, e.g. "/msg/read" becomes host +
 * "/api/op/msg/read".
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

/**
 * url工具, 服务地址取自设置open.platform.host.
 */
public class UrlUtil {

    public static String getFullPath(String path) {
        return System.getProperty("open.platform.host") + path;
    }

    public static String getOpenUrl(String path) {
        return getFullPath("/api/op" + path);
    }
}
