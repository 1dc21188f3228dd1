/*
 * Closes the authorization named by authId, the only field, which carries @NotBlank and no format
 * check.
 */
package rallerio.data.sdk.model.auth.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class AuthFinishRequest extends BaseRequest {

    //授权编号
    @NotBlank
    private String authId;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }
}
