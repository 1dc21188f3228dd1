/*
 * Asks by a name and an ID card number, both required by @NotBlank. idCard also passes
 * IDCardValidator, which uppercases it first, so a lowercase x in the last place is accepted.
 */
package rallerio.data.sdk.model.info.request;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.annotation.IDCard;
import rallerio.data.sdk.valid.annotation.NotBlank;

public class PersonalInvestRequest extends BaseRequest {

    //姓名
    @NotBlank
    private String name;

    //身份证号码
    @NotBlank
    @IDCard
    private String idCard;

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
