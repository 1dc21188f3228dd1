/*
 * Extends BaseResponse with the list of merchant verification transactions; the setter stores the
 * given list reference directly, and the list stays null until set.
 */
package rallerio.data.sdk.model.verify.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class MerchantVerifyResponse extends BaseResponse {

    private List<MerchantVerifyTransaction> transactions;


    public List<MerchantVerifyTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<MerchantVerifyTransaction> transactions) {
        this.transactions = transactions;
    }
}
