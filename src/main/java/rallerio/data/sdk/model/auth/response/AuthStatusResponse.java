/*
 * Adds a status string to the base result; status is free text, with no enum or check in this
 * class.
 */
package rallerio.data.sdk.model.auth.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class AuthStatusResponse extends BaseResponse {

    //授权状态
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
