/*
 * Process-wide cache of validator instances, keyed by the simple name of an annotation type.
 * getInstance lazily creates the single cache. getConstraintValidator looks a validator up by key
 * and, on a miss, builds one through ValidatorLoader and stores it, so each validator is created
 * once and then shared by every field and caller.
 */
package rallerio.data.sdk.valid.factory;

import java.lang.annotation.Annotation;
import java.security.AccessController;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rallerio.data.sdk.valid.ConstraintValidator;

public class ConstraintValidatorCache {
    private static ConstraintValidatorCache instance = null;
    /**
     * The lock guards only the creation of the singleton; lookups in the map rely on
     * ConcurrentHashMap.
     */
    private static final Object syncLock = new Object();
    private static Logger logger = LoggerFactory.getLogger(ConstraintValidatorCache.class);
    private Map<String, ConstraintValidator<Annotation, ?>> cache = null;

    public static ConstraintValidatorCache getInstance() {
        // Without the lock, two threads arriving at the same time could each build their own cache
        // and lose each other's entries.
        synchronized (syncLock) {
            if (null == instance) {
                instance = new ConstraintValidatorCache();
            }
        }
        return instance;
    }

    private ConstraintValidatorCache() {
        cache = new ConcurrentHashMap<String, ConstraintValidator<Annotation, ?>>();
    }

    /**
     * Card.class gives the key "Card", which ValidatorLoader turns into
     * rallerio.data.sdk.valid.validator.CardValidator. Because the instance is shared, callers
     * must call initialize before each use.
     */
    public ConstraintValidator<Annotation, ?> getConstraintValidator(Class<? extends Annotation> annotationClass) {
        String key = findMatchingKey(annotationClass);
        ConstraintValidator<Annotation, ?> constraintValidator = cache.get(key);
        if (null == constraintValidator) {
            constraintValidator = newInstance(key);
            cache.put(key, constraintValidator);
            logger.debug("instance validator " + key);
        } else {
            logger.debug("get validator " + key + "from cache");
        }

        return constraintValidator;
    }

    /**
     * 安全模式下新建实例
     *
     * @param key
     * @return
     */
    public ConstraintValidator<Annotation, ?> newInstance(String key) {
        // If a SecurityManager is installed, the load runs inside doPrivileged, so the reflective
        // class loading uses this code's permissions rather than those of the callers on the
        // stack.
        ConstraintValidator<Annotation, ?> instance = null;
        ValidatorLoader validatorLoader = ValidatorLoader.action(key);
        if (System.getSecurityManager() != null) {
            instance = AccessController.doPrivileged(validatorLoader);
        } else {
            instance = validatorLoader.run();
        }
        return instance;
    }

    /**
     * Only the simple name is used, so two annotation types with the same simple name in different
     * packages map to the same cached validator.
     */
    private <T> String findMatchingKey(Class<T> annotationClass) {
        return annotationClass.getSimpleName();
    }
}
