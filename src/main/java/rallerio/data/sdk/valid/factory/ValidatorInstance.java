/*
 * Creates an instance of a class as a PrivilegedAction, so it can be handed to
 * AccessController.doPrivileged; run returns null when creation fails.
 */
package rallerio.data.sdk.valid.factory;

import java.security.PrivilegedAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 新建类的实例
 */
public class ValidatorInstance<T> implements PrivilegedAction<T> {

    private static final Logger logger = LoggerFactory.getLogger(ValidatorInstance.class);
    private Class<T> clazz;

    /**
     * 安全模式下执行
     *
     * @param clazz
     * @return
     */
    public static <T> ValidatorInstance<T> action(Class<T> clazz) {
        return new ValidatorInstance<T>(clazz);
    }

    private ValidatorInstance(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T run() {
        T instance = null;
        try {
            // Needs an accessible no-argument constructor; anything that constructor throws,
            // checked or not, passes these catches and propagates.
            instance = clazz.newInstance();
        } catch (InstantiationException e) {
            logger.error(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(e.getMessage(), e);
        }
        // Null means creation failed, so callers must check before use.
        return instance;
    }
}
