/*
 * One entry of a personal verification response, holding only a transaction time string and a long
 * amount; unlike the merchant entry, it has no card field.
 */
package rallerio.data.sdk.model.verify.response;

public class PersonalVerifyTransaction {

    /**
     * 交易时间
     */
    private String transTime;

    /**
     * 交易金额
     */
    private long transAmount;

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public long getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(long transAmount) {
        this.transAmount = transAmount;
    }
}
