/*
 * Adds merchantName and address to the base result as plain strings; both read null until set, so
 * a reply without them and a failed lookup both show nulls here, and resCode tells them apart.
 */
package rallerio.data.sdk.model.report.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class QueryMidResponse extends BaseResponse {

    //商户名称
    private String merchantName;

    //商户地址
    private String address;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
