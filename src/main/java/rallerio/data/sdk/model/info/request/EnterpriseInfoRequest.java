/*
 * Single-field request keyed by entName; only @NotBlank applies, so spelling and form of the name
 * are not checked here.
 */
package rallerio.data.sdk.model.info.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class EnterpriseInfoRequest extends BaseRequest {

    //企业名称
    @NotBlank
    private String entName;

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }
}
