/*
 * Keyed by one mid string; unlike card fields it has only @NotBlank, so any non-blank text passes.
 */
package rallerio.data.sdk.model.bill.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class BillMerchantRequest extends BaseRequest {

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
