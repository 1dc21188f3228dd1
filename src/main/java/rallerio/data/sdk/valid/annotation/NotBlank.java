/*
 * Runtime-retained field annotation that marks a field as required to be non-blank; the default
 * message contains a {field} placeholder.
 */
package rallerio.data.sdk.valid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description:非空验证注解
 */
@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NotBlank {
    String message() default "字段 {field} 不能为空";
}
