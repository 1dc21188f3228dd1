/*
 * Sends a card number, a name and an ID card number, all three required by @NotBlank. card must
 * also be 16 to 19 digits passing Luhn, and idCard must be 17 digits plus a digit or X whose
 * weighted check character matches, with lowercase x accepted.
 */
package rallerio.data.sdk.model.verify.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.IDCard;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class PersonalVerifyRequest extends BaseRequest {

    //银行卡号
    @NotBlank
    @Card
    private String card;

    //姓名
    @NotBlank
    private String name;

    //身份证号码
    @NotBlank
    @IDCard
    private String idCard;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
