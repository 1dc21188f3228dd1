/*
 * Wraps each remote data-service endpoint in a typed static call that returns a parsed response
 * object. Every public method logs, then hands an endpoint path, its request and a response class
 * to execute. execute checks the static account and privateKey, validates the request, flattens it
 * into a parameter map, adds account and a signature, and sends a GET to the test or production
 * base URI. The reply text is parsed into the response class, with special handling for bill
 * downloads. Invalid or null requests never reach the network: they get a local 1005-coded reply
 * built by get1005Msg.
 */
package rallerio.data.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.security.AccessController;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rallerio.data.sdk.model.auth.request.AuthAnswerRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByHistoryRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByMonitorRequest;
import rallerio.data.sdk.model.auth.request.AuthCardByPayRequest;
import rallerio.data.sdk.model.auth.request.AuthCardBySmsRequest;
import rallerio.data.sdk.model.auth.request.AuthFinishRequest;
import rallerio.data.sdk.model.auth.request.AuthStatusRequest;
import rallerio.data.sdk.model.auth.response.AuthAnswerByHistoryResponse;
import rallerio.data.sdk.model.auth.response.AuthAnswerByMonitorResponse;
import rallerio.data.sdk.model.auth.response.AuthAnswerByPayResponse;
import rallerio.data.sdk.model.auth.response.AuthAnswerBySmsResponse;
import rallerio.data.sdk.model.auth.response.AuthCardResponse;
import rallerio.data.sdk.model.auth.response.AuthFinishResponse;
import rallerio.data.sdk.model.auth.response.AuthStatusResponse;
import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.model.base.response.BaseResponse;
import rallerio.data.sdk.model.bill.request.BillCardStatRequest;
import rallerio.data.sdk.model.bill.request.BillDownloadRequest;
import rallerio.data.sdk.model.bill.request.BillMerchantRequest;
import rallerio.data.sdk.model.bill.request.BillsCardRequest;
import rallerio.data.sdk.model.bill.request.BillsMerchantRequest;
import rallerio.data.sdk.model.bill.response.BillCardStatResponse;
import rallerio.data.sdk.model.bill.response.BillDownloadResponse;
import rallerio.data.sdk.model.bill.response.BillMerchantResponse;
import rallerio.data.sdk.model.bill.response.BillsCardResponse;
import rallerio.data.sdk.model.bill.response.BillsMerchantResponse;
import rallerio.data.sdk.model.info.request.EntInvestRequest;
import rallerio.data.sdk.model.info.request.EnterpriseInfoRequest;
import rallerio.data.sdk.model.info.request.FuzzyQueryEntRequest;
import rallerio.data.sdk.model.info.request.PersonalInvestRequest;
import rallerio.data.sdk.model.info.response.EntInvestResponse;
import rallerio.data.sdk.model.info.response.EnterpriseInfoResponse;
import rallerio.data.sdk.model.info.response.FuzzyQueryEntResponse;
import rallerio.data.sdk.model.info.response.PersonalInvestResponse;
import rallerio.data.sdk.model.monitor.request.MonitorCardRequest;
import rallerio.data.sdk.model.monitor.request.MonitorMidRequest;
import rallerio.data.sdk.model.monitor.response.MonitorCardResponse;
import rallerio.data.sdk.model.monitor.response.MonitorMidResponse;
import rallerio.data.sdk.model.report.request.ActiveCheckRequest;
import rallerio.data.sdk.model.report.request.QueryMidRequest;
import rallerio.data.sdk.model.report.request.QueryNameRequest;
import rallerio.data.sdk.model.report.request.ReportMerchantRequest;
import rallerio.data.sdk.model.report.request.ReportPersonalRequest;
import rallerio.data.sdk.model.report.response.ActiveCheckResponse;
import rallerio.data.sdk.model.report.response.QueryMidResponse;
import rallerio.data.sdk.model.report.response.QueryNameResponse;
import rallerio.data.sdk.model.report.response.ReportMerchantResponse;
import rallerio.data.sdk.model.report.response.ReportPersonalResponse;
import rallerio.data.sdk.model.risk.request.BillLocationRequest;
import rallerio.data.sdk.model.risk.response.BillLocationResponse;
import rallerio.data.sdk.model.valid.request.AuthValidRequest;
import rallerio.data.sdk.model.valid.request.PayAuthRequest;
import rallerio.data.sdk.model.valid.response.AuthValidResponse;
import rallerio.data.sdk.model.valid.response.PayAuthResponse;
import rallerio.data.sdk.model.verify.request.MerchantVerifyRequest;
import rallerio.data.sdk.model.verify.request.PersonalVerifyRequest;
import rallerio.data.sdk.model.verify.response.MerchantVerifyResponse;
import rallerio.data.sdk.model.verify.response.PersonalVerifyResponse;
import rallerio.data.sdk.util.SignUtil;
import rallerio.data.sdk.util.StringUtil;
import rallerio.data.sdk.util.http.RequestUtil;
import rallerio.data.sdk.valid.exception.ValidationException;
import rallerio.data.sdk.valid.factory.ConstraintValidatorFactory;
import rallerio.data.sdk.valid.factory.ValidatorInstance;

/**
 * 数据服务API
 */
public class DataApi {

    // 配置信息
    private static Logger logger = LoggerFactory.getLogger(DataApi.class);
    /**
     * Account and key are process-wide static state shared by every call; both must be set to
     * non-blank values before any call, or execute throws a ValidationException.
     */
    public static String account;
    public static String privateKey;
    /**
     * Defaults to true, so every call goes to TEST_URI until a caller sets this to false before
     * making requests.
     */
    public static boolean isTest = true;
    /**
     * Base URIs are joined directly to endpoint paths that start with a slash, so these values
     * should not end with one.
     */
    public static String TEST_URI = "https://203.0.113.10";
    public static String PRO_URI = "https://data.provider.example";



    /**
     * 1、 历史交易授权
     * @param authAnswerRequest
     * @return
     */
    public static AuthAnswerByHistoryResponse callAuthAnswerByHistory(AuthAnswerRequest authAnswerRequest) {
        // Each wrapper follows this pattern: a debug log, a call to execute with a fixed path and
        // response class, and a closing log. Any ValidationException from execute passes straight
        // up to the caller.
        logger.debug("开始请求接口：/auth/answer");
        AuthAnswerByHistoryResponse response = execute("/auth/answer",authAnswerRequest,AuthAnswerByHistoryResponse.class);
        logger.debug("结束请求");
        return response;
    }


    /**
     * 2、 授权答案
     * @param authAnswerRequest
     * @return
     */
    public static AuthAnswerByMonitorResponse callAuthAnswerByMonitor(AuthAnswerRequest authAnswerRequest) {
        // Sends to the same endpoint as callAuthAnswerByHistory with the same request type; only
        // the class the reply is parsed into differs, so the caller picks the method that matches
        // the flow it started.
        logger.debug("开始请求接口：/auth/answer");
        AuthAnswerByMonitorResponse response = execute("/auth/answer",authAnswerRequest,AuthAnswerByMonitorResponse.class);
        logger.debug("结束请求");
        return response;
    }


    /**
     * 3、 消费授权
     * @param authAnswerRequest
     * @return
     */
    public static AuthAnswerByPayResponse callAuthAnswerByPay(AuthAnswerRequest authAnswerRequest) {
        // Same endpoint and request type again, parsed as AuthAnswerByPayResponse.
        logger.debug("开始请求接口：/auth/answer");
        AuthAnswerByPayResponse response = execute("/auth/answer",authAnswerRequest,AuthAnswerByPayResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 4、 短信授权
     * @param authAnswerRequest
     * @return
     */
    public static AuthAnswerBySmsResponse callAuthAnswerBySms(AuthAnswerRequest authAnswerRequest) {
        logger.debug("开始请求接口：/auth/answer");
        AuthAnswerBySmsResponse response = execute("/auth/answer",authAnswerRequest,AuthAnswerBySmsResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 5、 短信授权
     * @param authCardBySmsRequest
     * @return
     */
    public static AuthCardResponse callAuthCardBySms(AuthCardBySmsRequest authCardBySmsRequest) {
        // The four card-authorization methods share one endpoint and one response type and differ
        // only in the request subclass, whose serialized fields decide what is sent.
        logger.debug("开始请求接口：/auth/card");
        AuthCardResponse response = execute("/auth/card",authCardBySmsRequest,AuthCardResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 6、 消费授权
     * @param authCardByPayRequest
     * @return
     */
    public static AuthCardResponse callAuthCardByPay(AuthCardByPayRequest authCardByPayRequest) {
        logger.debug("开始请求接口：/auth/card");
        AuthCardResponse response = execute("/auth/card",authCardByPayRequest,AuthCardResponse.class);
        logger.debug("结束请求");
        return response;
    }


    /**
     * 7、 历史交易授权
     * @param authCardByHistoryRequest
     * @return
     */
    public static AuthCardResponse callAuthCardByHistory(AuthCardByHistoryRequest authCardByHistoryRequest) {
        logger.debug("开始请求接口：/auth/card");
        AuthCardResponse response = execute("/auth/card",authCardByHistoryRequest,AuthCardResponse.class);
        logger.debug("结束请求");
        return response;
    }


    /**
     * 8、 监控授权
     * @param authCardByMonitorRequest
     * @return
     */
    public static AuthCardResponse callAuthCardByMonitor(AuthCardByMonitorRequest authCardByMonitorRequest) {
        logger.debug("开始请求接口：/auth/card");
        AuthCardResponse response = execute("/auth/card",authCardByMonitorRequest,AuthCardResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 9、 授权结束
     * @param authFinishRequest
     * @return
     */
    public static AuthFinishResponse callAuthFinish(AuthFinishRequest authFinishRequest) {
        logger.debug("开始请求接口：/auth/finish");
        AuthFinishResponse response = execute("/auth/finish",authFinishRequest,AuthFinishResponse.class);
        logger.debug("结束请求");
        return response;
    }


    /**
     * 10、 状态查询
     * @param authStatusRequest
     * @return
     */
    public static AuthStatusResponse callAuthStatus(AuthStatusRequest authStatusRequest) {
        // The path segment uses camel case, unlike the lowercase paths used by the other auth
        // calls.
        logger.debug("开始请求接口：/auth/authStatus");
        AuthStatusResponse response = execute("/auth/authStatus",authStatusRequest,AuthStatusResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 11、 账户统计
     * @param billCardStatRequest
     * @return
     */
    public static BillCardStatResponse callBillCardStat(BillCardStatRequest billCardStatRequest) {
        logger.debug("开始请求接口：/bill/cardStat");
        BillCardStatResponse response = execute("/bill/cardStat",billCardStatRequest,BillCardStatResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 12、 开始下载
     * @param billDownloadRequest
     * @return
     */
    public static BillDownloadResponse callBillDownload(BillDownloadRequest billDownloadRequest) {
        // Passing BillDownloadResponse.class sends the reply through the special branch of
        // convert, which stores the raw reply text as data instead of parsing it as JSON.
        logger.debug("开始请求接口：/bill/download");
        BillDownloadResponse response = execute("/bill/download",billDownloadRequest,BillDownloadResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 13、 消费统计
     * @param billMerchantRequest
     * @return
     */
    public static BillMerchantResponse callBillMerchant(BillMerchantRequest billMerchantRequest) {
        logger.debug("开始请求接口：/bill/merchant");
        BillMerchantResponse response = execute("/bill/merchant",billMerchantRequest,BillMerchantResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 14、 账户交易流水
     * @param billsCardRequest
     * @return
     */
    public static BillsCardResponse callBillsCard(BillsCardRequest billsCardRequest) {
        logger.debug("开始请求接口：/bills/card");
        BillsCardResponse response = execute("/bills/card",billsCardRequest,BillsCardResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 15、 商户交易流水
     * @param billsMerchantRequest
     * @return
     */
    public static BillsMerchantResponse callBillsMerchant(BillsMerchantRequest billsMerchantRequest) {
        logger.debug("开始请求接口：/bills/merchant");
        BillsMerchantResponse response = execute("/bills/merchant",billsMerchantRequest,BillsMerchantResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 16、 工商基本信息查询
     * @param enterpriseInfoRequest
     * @return
     */
    public static EnterpriseInfoResponse callEnterpriseInfo(EnterpriseInfoRequest enterpriseInfoRequest) {
        logger.debug("开始请求接口：/info/enterpriseInfo");
        EnterpriseInfoResponse response = execute("/info/enterpriseInfo",enterpriseInfoRequest,EnterpriseInfoResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 17、 工商企业对外投资信息查询
     * @param entInvestRequest
     * @return
     */
    public static EntInvestResponse callEntInvest(EntInvestRequest entInvestRequest) {
        logger.debug("开始请求接口：/info/entInvest");
        EntInvestResponse response = execute("/info/entInvest",entInvestRequest,EntInvestResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 18、 模糊查询企业名称
     * @param fuzzyQueryEntRequest
     * @return
     */
    public static FuzzyQueryEntResponse callFuzzyQueryEnt(FuzzyQueryEntRequest fuzzyQueryEntRequest) {
        logger.debug("开始请求接口：/info/fuzzyQueryEnt");
        FuzzyQueryEntResponse response = execute("/info/fuzzyQueryEnt",fuzzyQueryEntRequest,FuzzyQueryEntResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 19、 工商自然人对外投资信息查询
     * @param personalInvestRequest
     * @return
     */
    public static PersonalInvestResponse callPersonalInvest(PersonalInvestRequest personalInvestRequest) {
        logger.debug("开始请求接口：/info/personalInvest");
        PersonalInvestResponse response = execute("/info/personalInvest",personalInvestRequest,PersonalInvestResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 20、 持卡人监控
     * @param monitorCardRequest
     * @return
     */
    public static MonitorCardResponse callMonitorCard(MonitorCardRequest monitorCardRequest) {
        logger.debug("开始请求接口：/monitor/card");
        MonitorCardResponse response = execute("/monitor/card",monitorCardRequest,MonitorCardResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 21、 商户监控
     * @param monitorMidRequest
     * @return
     */
    public static MonitorMidResponse callMonitorMid(MonitorMidRequest monitorMidRequest) {
        logger.debug("开始请求接口：/monitor/mid");
        MonitorMidResponse response = execute("/monitor/mid",monitorMidRequest,MonitorMidResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 22、 商户活跃度查询
     * @param activeCheckRequest
     * @return
     */
    public static ActiveCheckResponse callActiveCheck(ActiveCheckRequest activeCheckRequest) {
        logger.debug("开始请求接口：/query/activeCheck");
        ActiveCheckResponse response = execute("/query/activeCheck",activeCheckRequest,ActiveCheckResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 23、 商户详情查询
     * @param queryMidRequest
     * @return
     */
    public static QueryMidResponse callQueryMid(QueryMidRequest queryMidRequest) {
        logger.debug("开始请求接口：/merchant/queryMid");
        QueryMidResponse response = execute("/merchant/queryMid",queryMidRequest,QueryMidResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 24、 商户名称查询
     * @param queryNameRequest
     * @return
     */
    public static QueryNameResponse callQueryName(QueryNameRequest queryNameRequest) {
        logger.debug("开始请求接口：/merchant/queryName");
        QueryNameResponse response = execute("/merchant/queryName",queryNameRequest,QueryNameResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 25、 商户评级
     * @param reportMerchantRequest
     * @return
     */
    public static ReportMerchantResponse callReportMerchant(ReportMerchantRequest reportMerchantRequest) {
        logger.debug("开始请求接口：/report/merchant");
        ReportMerchantResponse response = execute("/report/merchant",reportMerchantRequest,ReportMerchantResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 26、 持卡人评级
     * @param reportPersonalRequest
     * @return
     */
    public static ReportPersonalResponse callReportPersonal(ReportPersonalRequest reportPersonalRequest) {
        logger.debug("开始请求接口：/report/personal");
        ReportPersonalResponse response = execute("/report/personal",reportPersonalRequest,ReportPersonalResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 27、别名：定位分布：交易地点分布
     * @param billLocationRequest
     * @return
     */
    public static BillLocationResponse callBillLocation(BillLocationRequest billLocationRequest) {
        logger.debug("开始请求接口：/bill/locationStat");
        BillLocationResponse response = execute("/bill/locationStat",billLocationRequest,BillLocationResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 28、 账户验证
     * @param authValidRequest
     * @return
     */
    public static AuthValidResponse callAuthValid(AuthValidRequest authValidRequest) {
        logger.debug("开始请求接口：/auth/valid");
        AuthValidResponse response = execute("/auth/valid",authValidRequest,AuthValidResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 29、 消费验证
     * @param payAuthRequest
     * @return
     */
    public static PayAuthResponse callPayAuth(PayAuthRequest payAuthRequest) {
        logger.debug("开始请求接口：/card/payAuth");
        PayAuthResponse response = execute("/card/payAuth",payAuthRequest,PayAuthResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 30、 企业信息核查
     * @param merchantVerifyRequest
     * @return
     */
    public static MerchantVerifyResponse callMerchantVerify(MerchantVerifyRequest merchantVerifyRequest) {
        // This path is nested under /bill although the request type comes from the verify package.
        logger.debug("开始请求接口：/bill/merchant/verify");
        MerchantVerifyResponse response = execute("/bill/merchant/verify",merchantVerifyRequest,MerchantVerifyResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * 31、 个人信息核查
     * @param personalVerifyRequest
     * @return
     */
    public static PersonalVerifyResponse callPersonalVerify(PersonalVerifyRequest personalVerifyRequest) {
        logger.debug("开始请求接口：/bill/personal/verify");
        PersonalVerifyResponse response = execute("/bill/personal/verify",personalVerifyRequest,PersonalVerifyResponse.class);
        logger.debug("结束请求");
        return response;
    }

    /**
     * Central request pipeline used by every public call. It returns a T parsed from the server
     * text or from a locally built 1005 error. It throws ValidationException when credentials are
     * missing or when no reply text is obtained.
     */
    private static <T extends BaseResponse> T execute(String api, final BaseRequest request,Class<T> tClass) {
        String response = null;
        // The credential check runs before the null-request check, so a missing account or key
        // always wins over a bad request.
        if (StringUtil.isBlank(account) || StringUtil.isBlank(privateKey)) {
            throw new ValidationException("请配置您的帐号和密钥。");
        }
        if(null == request){
            // A null request is not sent; it becomes a 1005 reply with no detail text, which the
            // caller gets as a normal response object.
            response = get1005Msg(null);
        }else {
            // 1、校验
            Set<String> msgs = ConstraintValidatorFactory.validate(request);
            // 2、构建请求参数、签名
            if (msgs.isEmpty()) {
                // Serializes the request through fastjson, so map keys follow the serialized field
                // names, and null fields, which fastjson leaves out by default, are not sent.
                Map<String, Object> params = convert(request);
                // Account is added after conversion, so it overrides any request field of the same
                // name.
                params.put("account", account);
                // Order matters: the signature is computed over the map that already holds account
                // but not yet sign, and only then stored under sign.
                params.put("sign", SignUtil.generateSign(params));
                // 3、执行调用
                response = RequestUtil.doGet(getUri(api), params);
            } else {
                // Validation messages are put into the reply text through the Set's toString, so
                // messages "a" and "b" give a resMsg ending in "[a, b]".
                response = get1005Msg(msgs.toString());
            }
        }
        // 4、处理返回值
        logger.debug("接口返回值："+response);
        // Only reachable when RequestUtil.doGet returns null, since both local error paths always
        // produce text.
        if(null == response){
            throw new ValidationException("不能从数据服务平台获取到数据，请检查网络或者联系我们。");
        }

        // Failures reported by the server come back as a normal response object carrying the
        // server's codes, not as an exception.
        return convert(response,tClass);
    }


    /**
     * 将字符串转换为对象。
     *
     * @param source 字符串。
     * @return 对象。
     */
    private static <T extends BaseResponse> T convert(String source,Class<T> tClass) {
        T tvalue = null;
        if(tClass == BillDownloadResponse.class){
            // Obtains an empty T from ValidatorInstance. When a security manager is installed it
            // runs through AccessController.doPrivileged, so the action runs with this code's
            // permissions and not those of the callers on the stack.
            ValidatorInstance<T> validatorInstance = ValidatorInstance.action(tClass);
            if(System.getSecurityManager() != null){
                tvalue = AccessController.doPrivileged(validatorInstance);
            }else{
                tvalue = validatorInstance.run();
            }
            // if not exist errorMsg then 成功
            if(source.contains("errorMsg")){
                // A failed download leaves resCode null and copies errorMsg into resMsg. If the
                // body holds no errorMsg key, resMsg is also null.
                tvalue.setResCode(null);
                // Reads the body as a flat map of string values, so only top-level fields are
                // looked at.
                Map<String,String> msg = JSON.parseObject(source,new TypeReference<Map<String,String>>(){});
                tvalue.setResMsg(msg.get("errorMsg"));
            }else{
                // A successful download is given the code 0000 locally, because the body carries
                // no code of its own.
                tvalue.setResCode("0000");
                tvalue.setResMsg("文件下载成功");
                ((BillDownloadResponse)tvalue).setData(source);
            }
            // Serializes the filled object and parses it back, so the returned value is a fresh
            // tClass instance carrying only fields that survive fastjson's round trip.
            tvalue = JSON.parseObject(JSON.toJSONString(tvalue), tClass);
        }else{
            // Unknown fields in the reply are ignored and missing ones stay at their defaults
            // under fastjson's usual rules.
            tvalue = JSON.parseObject(source, tClass);
        }
        return tvalue;
    }

    /**
     * 将请求转换为Map。
     *
     * @param baseRequest 子类请求。
     * @return 请求的Map。
     */
    private static Map<String, Object> convert(BaseRequest baseRequest) {
        // The JSON string is logged at debug level, so every request field, including personal
        // data, can appear in debug logs.
        String json = JSON.toJSONString(baseRequest);
        logger.debug("参数转换为字符串：" + json);
        // An anonymous TypeReference subclass keeps the generic Map type at runtime so fastjson
        // builds a Map of String to Object; nested objects stay as parsed JSON values.
        return JSON.parseObject(json, new TypeReference<Map<String, Object>>() {
        });
    }

    private static String getUri(String api) {
        // Reads isTest on each call, so a request goes to whichever base URI is selected at that
        // moment; for example, api "/bill/cardStat" with isTest false gives PRO_URI +
        // "/bill/cardStat".
        return (isTest ? TEST_URI : PRO_URI) + api;
    }

    /**
     * Builds a reply shaped like a server reply with resCode 1005, so callers handle local
     * validation failures the same way as remote errors after convert parses it.
     */
    private static String get1005Msg(String detail){
        String eResult = null;
        if(null != detail){
            StringBuffer stringBuffer = new StringBuffer();
            // The detail is inserted after the fixed message and a single space, inside the same
            // quoted resMsg value.
            stringBuffer.append("{\"resCode\":\"1005\",\"resMsg\":\"参数为空或格式错误 ");
            stringBuffer.append(detail);
            stringBuffer.append("\"}");
            eResult = stringBuffer.toString();
        }else{
            // Without detail the message still ends with the trailing space, matching the prefix
            // used when detail is present.
            eResult = "{\"resCode\":\"1005\",\"resMsg\":\"参数为空或格式错误 \"}";
        }
        return eResult;
    }
}
