/*
 * Unchecked exception that carries a validation failure message, so callers need not declare or
 * catch it.
 */
package rallerio.data.sdk.valid.exception;

/**
 * Description: 校验异常
 */
public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }
}
