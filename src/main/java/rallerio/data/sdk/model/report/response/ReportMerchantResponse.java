/*
 * Adds one level string; it is free text with no enum or range check.
 */
package rallerio.data.sdk.model.report.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class ReportMerchantResponse extends BaseResponse {

    //评级
    private String level;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
