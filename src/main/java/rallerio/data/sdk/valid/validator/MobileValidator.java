/*
 * Implements the @Mobile constraint: blank passes, other values must fit the pattern exactly, and
 * getValidMsg returns null or the {field}-filled message, needing initialize first.
 */
package rallerio.data.sdk.valid.validator;

import rallerio.data.sdk.util.StringUtil;
import rallerio.data.sdk.valid.ConstraintValidator;
import rallerio.data.sdk.valid.annotation.Mobile;

/**
 * Description: 手机号码验证：1[3-9]开头的11位数字
 */
public class MobileValidator implements ConstraintValidator<Mobile, Object> {

    private Mobile annotation;

    @Override
    public void initialize(Mobile annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean isValid(Object value) {
        // 为空由NotBlank校验
        if (null == value || StringUtil.isBlank(value.toString())) {
            return true;
        }
        // matches needs the whole string to fit, and the value is not trimmed, so "13000000000"
        // passes while " 13000000000" and "+8613000000000" fail.
        return value.toString().matches("1[3-9]\\d{9}");
    }

    @Override
    public String getValidMsg(String name, Object value) {
        return isValid(value) ? null : annotation.message().replace("{field}", name);
    }
}
