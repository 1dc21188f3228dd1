/*
 * Request that answers a pending authorization: authId names it, the same field AuthCardResponse
 * returns, and answer holds the reply. Both fields carry only @NotBlank, with no format check.
 */
package rallerio.data.sdk.model.auth.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class AuthAnswerRequest extends BaseRequest {

    //授权编号
    @NotBlank
    private String authId;

    //授权答案：短信验证码或金额
    @NotBlank
    private String answer;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
