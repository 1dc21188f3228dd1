/*
 * Adds where a card was used and its last use. Address and LastTransaction come from this package
 * with no import; addresses is a list and lastTransaction a single object, and both read null when
 * never set, so callers should check each before use.
 */
package rallerio.data.sdk.model.risk.response;

import java.util.List;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class BillLocationResponse extends BaseResponse {

    //交易地点分布
    private List<Address> addresses;

    //最后一次交易信息
    private LastTransaction lastTransaction;

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public LastTransaction getLastTransaction() {
        return lastTransaction;
    }

    public void setLastTransaction(LastTransaction lastTransaction) {
        this.lastTransaction = lastTransaction;
    }
}
