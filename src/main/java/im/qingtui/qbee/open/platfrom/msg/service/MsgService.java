/*
 * Provides static wrappers that call the message endpoints over HTTP and turn their replies into
 * typed results. Each operation has a token-less overload that fetches a token from TokenUtils and
 * passes it to the overload that takes a token, except readMessage. The list queries send a GET to
 * an /api/op path resolved through getFullPath and check that the reply code is 0. On success they
 * parse dataJson into a BaseList; on any other code they throw IllegalRequestException. The send
 * methods POST their parameter object as JSON, and readMessage sends a PUT, both to /msg paths
 * resolved through getOpenUrl.
 */
package im.qingtui.qbee.open.platfrom.msg.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.UrlUtil;
import im.qingtui.qbee.open.platfrom.base.model.enums.HttpRequestTypeEnum;
import im.qingtui.qbee.open.platfrom.base.model.param.base.BaseKeywordParam;
import im.qingtui.qbee.open.platfrom.base.model.param.base.IdParam;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseInfo;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import im.qingtui.qbee.open.platfrom.msg.common.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendAlarmMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.param.msg.SendCommonMsgParam;
import im.qingtui.qbee.open.platfrom.msg.model.vo.msg.AlarmConfigInfo;

/**
 * 消息服务.
 */
public class MsgService {
    /**
     * 查询告警级别列表.
     */
    public static BaseList<BaseInfo> getAlarmLevelList() {
        // Fetches the token on every call and then delegates, so the result depends on whatever
        // token TokenUtils returns at call time.
        return getAlarmLevelList(TokenUtils.getToken());
    }

    /**
     * 查询告警级别列表.
     *
     * @param token token
     */
    public static BaseList<BaseInfo> getAlarmLevelList(String token) {
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_LEVEL_LIST_URL), token);
        // A code of 0 is the only case treated as success; every other value goes to the exception
        // branch.
        if (0 == baseHttpVO.getCode()) {
            // The anonymous TypeReference keeps the generic type BaseList<BaseInfo>, so fastjson
            // builds BaseInfo elements; a plain class literal would lose the element type.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<BaseInfo>>() {
            });
        } else {
            // The whole reply is wrapped in a BaseResult and thrown, so the caller never gets a
            // partial list.
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 告警配置列表查询.
     */
    public static BaseList<AlarmConfigInfo> getAlarmConfigList() {
        return getAlarmConfigList(TokenUtils.getToken());
    }

    /**
     * 告警配置列表查询.
     *
     * @param token token
     */
    public static BaseList<AlarmConfigInfo> getAlarmConfigList(String token) {
        // Uses the same GET, check and parse steps as the level list; only the path and the
        // element type AlarmConfigInfo differ.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_ALARM_CONFIG_LIST_URL), token);
        if (0 == baseHttpVO.getCode()) {
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<AlarmConfigInfo>>() {
            });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 发送普通消息.
     *
     * @param sendCommonMsgParam 普通消息请求参数
     */
    public static void sendCommonMsg(SendCommonMsgParam sendCommonMsgParam) {
        sendCommonMsg(sendCommonMsgParam, TokenUtils.getToken());
    }

    /**
     * 发送普通消息.
     *
     * @param sendCommonMsgParam 普通消息请求参数
     * @param token              token
     */
    public static void sendCommonMsg(SendCommonMsgParam sendCommonMsgParam, String token) {
        // SEND_COMMON_MSG_URL is "/msg" plus "/common", so "/msg/common" goes into getOpenUrl;
        // nothing from the reply is returned.
        HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.SEND_COMMON_MSG_URL), token, sendCommonMsgParam);
    }

    /**
     * 查询普通消息类型列表.
     *
     * @param keyword 分组名称（选填）
     * @return 分组名称列表
     */
    public static BaseList<BaseInfo> getMsgCommonTypeList(String keyword) {
        return getMsgCommonTypeList(keyword, TokenUtils.getToken());
    }

    /**
     * 查询普通消息类型列表.
     *
     * @param keyword 分组名称（选填）
     * @param token   token
     * @return 分组名称列表
     */
    public static BaseList<BaseInfo> getMsgCommonTypeList(String keyword, String token) {
        // The keyword is wrapped in a BaseKeywordParam and sent with the GET; the parameter is
        // documented as optional.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getBaseHttpVO(HttpRequestTypeEnum.GET, UrlUtil.getFullPath(UrlConstants.GET_COMMON_MSG_TYPE_LIST_URL), token, new BaseKeywordParam(keyword));
        if (0 == baseHttpVO.getCode()) {
            // Elements are parsed as BaseInfo, the same type the level list uses.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(), new TypeReference<BaseList<BaseInfo>>() {
            });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 发送告警消息.
     *
     * @param sendAlarmMsgParam 告警消息请求参数
     */
    public static void sendAlarmMsg(SendAlarmMsgParam sendAlarmMsgParam) {
        // Fetches the current token and delegates to the two-argument overload.
        sendAlarmMsg(sendAlarmMsgParam, TokenUtils.getToken());
    }

    /**
     * 发送告警消息.
     *
     * @param sendAlarmMsgParam 告警消息请求参数
     * @param token             token
     */
    public static void sendAlarmMsg(SendAlarmMsgParam sendAlarmMsgParam, String token) {
        // The path resolves to "/msg/alarm"; receiverType in the parameter object is sent as 1
        // unless the caller sets it.
        HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.SEND_ALARM_MSG_URL), token, sendAlarmMsgParam);
    }

    /**
     * 消息已读.
     *
     * @param param 请求参数
     */
    public static void readMessage(IdParam param) {
        // There is no token overload for this call: it always uses TokenUtils.getToken() and sends
        // the IdParam in a PUT to "/msg/read".
        HttpClientRequestUtils.putRequest(UrlUtil.getOpenUrl(UrlConstants.MESSAGE_READ), TokenUtils.getToken(), param);
    }
}
