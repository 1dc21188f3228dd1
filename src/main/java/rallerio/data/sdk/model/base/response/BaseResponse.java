/*
 * Shared result envelope that every response class extends. resCode and resMsg are plain strings
 * with no defaults, so a code that was never set reads null.
 */
package rallerio.data.sdk.model.base.response;

/**
 * 响应基类
 */
public class BaseResponse {

    //返回码："0000" 成功，"1005" 参数为空或格式错误
    private String resCode;

    //返回信息
    private String resMsg;

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }
}
