/*
 * Runtime-retained field annotation that marks a field for bank card validation; the default
 * message contains a {field} placeholder.
 */
package rallerio.data.sdk.valid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:银行卡验证注解
 */
@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Card {
        String message() default "字段 {field} 不是有效的银行卡";
}
