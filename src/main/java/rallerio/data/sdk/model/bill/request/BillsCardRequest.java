/*
 * Card-keyed query; card carries @NotBlank plus the @Card check, which demands 16 to 19 digits
 * passing the Luhn sum.
 */
package rallerio.data.sdk.model.bill.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class BillsCardRequest extends BaseRequest {

    //银行卡号
    @NotBlank
    @Card
    private String card;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }
}
