/*
 * Implements the @IDCard constraint in the same initialize, isValid, getValidMsg order as the
 * other validators; blank values pass, and getValidMsg needs initialize called first.
 */
package rallerio.data.sdk.valid.validator;

import rallerio.data.sdk.util.StringUtil;
import rallerio.data.sdk.valid.ConstraintValidator;
import rallerio.data.sdk.valid.annotation.IDCard;

/**
 * Description: 身份证号码验证：18位，前17位数字，末位为GB 11643校验码
 */
public class IDCardValidator implements ConstraintValidator<IDCard, Object> {

    //前17位的加权因子
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    //加权和模11对应的校验码
    private static final String CHECK_CODES = "10X98765432";

    private IDCard annotation;

    @Override
    public void initialize(IDCard annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean isValid(Object value) {
        // 为空由NotBlank校验
        if (null == value || StringUtil.isBlank(value.toString())) {
            return true;
        }
        // Uppercasing first lets a lowercase x in the last place pass both the pattern and the
        // final comparison.
        String idCard = value.toString().toUpperCase();
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 is always 0 to 10, an index into the 11-char table. For 10000000000000000: sum
        // 1*7 = 7, 7 % 11 = 7, CHECK_CODES.charAt(7) is '5', so 100000000000000005 passes.
        return CHECK_CODES.charAt(sum % 11) == idCard.charAt(17);
    }

    @Override
    public String getValidMsg(String name, Object value) {
        // Null means valid; otherwise the annotation message with {field} replaced by name.
        return isValid(value) ? null : annotation.message().replace("{field}", name);
    }
}
