/*
 * Adds three text fields to the base result. regCapital is a String rather than a number, so any
 * amount, unit or currency comes as received text and needs parsing before arithmetic; each field
 * reads null when never set.
 */
package rallerio.data.sdk.model.info.response;

import rallerio.data.sdk.model.base.response.BaseResponse;

public class EnterpriseInfoResponse extends BaseResponse {

    //统一社会信用代码
    private String creditCode;

    //法定代表人
    private String legalPerson;

    //注册资本
    private String regCapital;

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }
}
