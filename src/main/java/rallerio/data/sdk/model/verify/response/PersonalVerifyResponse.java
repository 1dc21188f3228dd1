/*
 * Extends BaseResponse with the list of personal verification transactions; the setter stores the
 * given list reference directly, and the list stays null until set.
 */
package rallerio.data.sdk.model.verify.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class PersonalVerifyResponse extends BaseResponse {

    private List<PersonalVerifyTransaction> transactions;


    public List<PersonalVerifyTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<PersonalVerifyTransaction> transactions) {
        this.transactions = transactions;
    }
}
