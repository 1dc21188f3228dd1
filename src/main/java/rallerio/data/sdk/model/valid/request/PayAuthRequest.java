package rallerio.data.sdk.model.valid.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.NotBlank;

/**
 * Pairs a card number with an amount. card is required and Luhn-checked, but transAmount has no
 * constraint: it is a primitive long that defaults to 0, and zero or negative values pass every
 * check here.
 */
public class PayAuthRequest extends BaseRequest {

    //银行卡号
    @NotBlank
    @Card
    private String card;

    //交易金额
    private long transAmount;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(long transAmount) {
        this.transAmount = transAmount;
    }
}
