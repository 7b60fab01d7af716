/*
 * Sends requests to the open platform with a "token" header and parses each JSON reply into a
 * BaseHttpVO. Every public method builds a RequestBuilder and hands it to execute, which uses the
 * one shared static client and closes each response. Parameters travel either as a JSON body
 * (postRequestJson) or as request parameters flattened from the param object's fields.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * http请求工具.
 */
public class HttpClientRequestUtils {

    private static final CloseableHttpClient CLIENT = HttpClients.createDefault();

    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token) {
        return execute(RequestBuilder.create(type.name()).setUri(url), token);
    }

    public static BaseHttpVO getBaseHttpVO(HttpRequestTypeEnum type, String url, String token, Object param) {
        RequestBuilder builder = RequestBuilder.create(type.name()).setUri(url);
        // Fields pass through fastjson, so null fields are dropped and nested values become JSON
        // text, e.g. receiverIdList ["u1"]. HttpClient puts these parameters in the query string
        // for GET, and in a form-encoded body for POST and PUT.
        JSON.parseObject(JSON.toJSONString(param)).forEach((name, value) -> builder.addParameter(name, value.toString()));
        return execute(builder, token);
    }

    public static BaseHttpVO postRequestJson(String url, String token, Object param) {
        return execute(RequestBuilder.post(url).setEntity(new StringEntity(JSON.toJSONString(param), ContentType.APPLICATION_JSON)), token);
    }

    public static BaseHttpVO putRequest(String url, String token, Object param) {
        return getBaseHttpVO(HttpRequestTypeEnum.PUT, url, token, param);
    }

    private static BaseHttpVO execute(RequestBuilder builder, String token) {
        // Closing the response in try-with-resources frees its connection for the shared client.
        try (CloseableHttpResponse response = CLIENT.execute(builder.setHeader("token", token).build())) {
            // The reply code is not checked here, so a non-zero code comes back as an ordinary
            // BaseHttpVO.
            return JSON.parseObject(EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8), BaseHttpVO.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
