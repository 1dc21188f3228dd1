/*
 * Starts a card authorization by the pay method from the card number alone; authType is final with
 * no setter, so it always reads "pay".
 */
package rallerio.data.sdk.model.auth.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class AuthCardByPayRequest extends BaseRequest {

    //银行卡号
    @NotBlank
    @Card
    private String card;

    //授权方式
    private final String authType = "pay";

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getAuthType() {
        return authType;
    }
}
