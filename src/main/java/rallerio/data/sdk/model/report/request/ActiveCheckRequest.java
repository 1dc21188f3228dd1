/*
 * Single mid field marked @NotBlank; no format rule applies, so any non-blank string passes the
 * local checks.
 */
package rallerio.data.sdk.model.report.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class ActiveCheckRequest extends BaseRequest {

    //商户号
    @NotBlank
    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
