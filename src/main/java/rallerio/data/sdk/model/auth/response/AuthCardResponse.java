/*
 * Adds authId to the base code and message; AuthAnswerRequest, AuthStatusRequest and
 * AuthFinishRequest each take an authId field of the same type.
 */
package rallerio.data.sdk.model.auth.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class AuthCardResponse extends BaseResponse {

    //授权编号
    private String authId;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }
}
