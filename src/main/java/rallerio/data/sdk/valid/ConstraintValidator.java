/*
 * Contract for a field validator: initialize receives the annotation found on the field, then
 * isValid or getValidMsg checks the field's value against it.
 */
package rallerio.data.sdk.valid;

import java.lang.annotation.Annotation;

public interface ConstraintValidator<A extends Annotation, T> {
    /**
     * Initializes the validator with the annotation found on the field.
     * @param annotation annotation to validate
     */
    void initialize(A annotation);
    /**
     * 验证 value
     * @param value
     * @return
     */
    boolean isValid(Object value);

    /**
     * Returns the error message for the named field, or null if the value is valid.
     */
    public String getValidMsg(String name, Object value);

}
