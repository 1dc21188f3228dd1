/*
 * Carries one merchantName marked @NotBlank; no pattern applies, so partial names pass the checks;
 * the reply type holds a list of mids.
 */
package rallerio.data.sdk.model.report.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class QueryNameRequest extends BaseRequest {

    //商户名称
    @NotBlank
    private String merchantName;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
