/*
 * Wraps a list of Transaction entries; the list reads null when never set, so callers should check
 * it before iterating.
 */
package rallerio.data.sdk.model.bill.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class BillsCardResponse extends BaseResponse {

    //交易流水
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }
}
