/*
 * Starts a card authorization by the sms method, giving a card and a mobile number. Both carry
 * @NotBlank plus a format check, so MobileValidator wants 11 digits, a 1 and then 3 to 9; authType
 * is fixed at "sms".
 */
package rallerio.data.sdk.model.auth.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.Mobile;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class AuthCardBySmsRequest extends BaseRequest {

    //银行卡号
    @NotBlank
    @Card
    private String card;

    //手机号码
    @NotBlank
    @Mobile
    private String mobile;

    //授权方式
    private final String authType = "sms";

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAuthType() {
        return authType;
    }
}
