/*
 * Accepts only non-null values whose toString() isn't blank by StringUtil.isBlank; a failing value
 * gets the NotBlank message with {field} replaced by the field name.
 */
package rallerio.data.sdk.valid.validator;

import rallerio.data.sdk.util.StringUtil;
import rallerio.data.sdk.valid.ConstraintValidator;
import rallerio.data.sdk.valid.annotation.NotBlank;

/**
 * Description: 非空验证
 */
public class NotBlankValidator implements ConstraintValidator<NotBlank, Object> {

    private NotBlank annotation;

    @Override
    public void initialize(NotBlank annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean isValid(Object value) {
        return null != value && !StringUtil.isBlank(value.toString());
    }

    @Override
    public String getValidMsg(String name, Object value) {
        // initialize must run first; a valid value returns null without reading annotation.
        return isValid(value) ? null : annotation.message().replace("{field}", name);
    }
}
