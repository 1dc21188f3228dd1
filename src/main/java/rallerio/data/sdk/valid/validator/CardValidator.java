/*
 * Implements the @Card constraint: initialize stores the annotation, isValid applies the rules,
 * and getValidMsg turns a failure into the annotation message with {field} replaced. initialize
 * must run first, or getValidMsg on bad input throws NullPointerException.
 */
package rallerio.data.sdk.valid.validator;

import rallerio.data.sdk.util.StringUtil;
import rallerio.data.sdk.valid.ConstraintValidator;
import rallerio.data.sdk.valid.annotation.Card;

/**
 * Description: 银行卡验证：16到19位数字，且通过Luhn校验
 */
public class CardValidator implements ConstraintValidator<Card, Object> {

    private Card annotation;

    @Override
    public void initialize(Card annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean isValid(Object value) {
        // 为空由NotBlank校验
        if (null == value || StringUtil.isBlank(value.toString())) {
            return true;
        }
        String card = value.toString();
        // The pattern also ensures every char is an ASCII digit, so char minus '0' below is 0 to
        // 9.
        if (!card.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        // n counts from the rightmost digit; every second one is doubled, minus 9 above 9. For
        // 4111111111111111: seven doubled 1s give 14, the doubled 4 gives 8, eight plain 1s give
        // 8; total 30, valid.
        for (int i = card.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = card.charAt(i) - '0';
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    @Override
    public String getValidMsg(String name, Object value) {
        // The same isValid runs here, so blank input also returns null.
        return isValid(value) ? null : annotation.message().replace("{field}", name);
    }
}
