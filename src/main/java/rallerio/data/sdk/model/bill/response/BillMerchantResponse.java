/*
 * Adds transCount and transAmount to the base result. As primitives they default to 0 when never
 * set, so a missing value and a true zero look alike; no unit is given for transAmount.
 */
package rallerio.data.sdk.model.bill.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class BillMerchantResponse extends BaseResponse {

    //交易笔数
    private int transCount;

    //交易金额
    private long transAmount;

    public int getTransCount() {
        return transCount;
    }

    public void setTransCount(int transCount) {
        this.transCount = transCount;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(long transAmount) {
        this.transAmount = transAmount;
    }
}
