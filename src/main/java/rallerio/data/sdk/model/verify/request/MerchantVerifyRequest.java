/*
 * Sends a mid and an entName together; both carry @NotBlank and neither has a format rule, so any
 * two non-blank strings pass the local checks.
 */
package rallerio.data.sdk.model.verify.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class MerchantVerifyRequest extends BaseRequest {

    //商户号
    @NotBlank
    private String mid;

    //企业名称
    @NotBlank
    private String entName;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }
}
