/*
 * Loads a validator class reflectively as a PrivilegedAction, so ConstraintValidatorCache can run
 * it with or without a SecurityManager. The constructor turns a short name into a fully qualified
 * class name by convention. run loads that class and creates an instance through its no-argument
 * constructor.
 */
package rallerio.data.sdk.valid.factory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rallerio.data.sdk.valid.ConstraintValidator;

/**
 * Description: 加载验证类
 */
public class ValidatorLoader implements PrivilegedAction<ConstraintValidator<Annotation, Object>> {

    private static final Logger logger = LoggerFactory.getLogger(ValidatorLoader.class);
    /**
     * Fully qualified class name to load, worked out once in the constructor.
     */
    private String className;

    private static final String RALLERIO_VALIDATOR_PACKAGE = "rallerio.data.sdk.valid.validator.";

    private static final String RALLERIO_VALIDATOR_SUFFIX = "Validator";

    /**
     * 安全模式下执行
     *
     * @param className
     * @return
     */
    public static ValidatorLoader action(String className) {
        // Pass the result to AccessController.doPrivileged, or call run directly when no
        // SecurityManager is present.
        return new ValidatorLoader(className);
    }

    /**
     * Both checks test the name as passed in. "NotBlank" becomes
     * rallerio.data.sdk.valid.validator.NotBlankValidator, "a.b.Foo" becomes a.b.FooValidator, and
     * "CardValidator" gains only the package prefix. A null name stays null.
     */
    private ValidatorLoader(String className) {
        String name = className;
        if (null != className) {
            if (className.indexOf(".") < 0) {
                name = RALLERIO_VALIDATOR_PACKAGE + className;
            }
            if (!className.endsWith(RALLERIO_VALIDATOR_SUFFIX)) {
                name += RALLERIO_VALIDATOR_SUFFIX;
            }
        }
        this.className = name;
    }

    /**
     * A missing class aborts with a RuntimeException. A class that loads but cannot be
     * instantiated is only logged, and null is returned instead.
     */
    @Override
    public ConstraintValidator<Annotation, Object> run() {
        Class<?> clazz = null;

        try {
            clazz = Class.forName(className);
	} catch (ClassNotFoundException e) {
		logger.info("Unable to load class: " + className, e);
		throw new RuntimeException("Unable to load class: " + className, e);
	}
        ConstraintValidator<Annotation, Object> instance = null;
		try {
			// The cast is unchecked: a loaded class that is not a ConstraintValidator fails here
			// with a ClassCastException, which is not caught.
			instance = (ConstraintValidator<Annotation, Object>) clazz.newInstance();
		} catch (InstantiationException e) {
			logger.error(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			logger.error(e.getMessage(), e);
		}
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unused"})
    private List<String> loadProviderNamesFromServiceFile(ClassLoader classloader) {
        if (null == classloader) {
            classloader = Thread.currentThread().getContextClassLoader();
        }
        List<String> providerNames = new ArrayList<String>();
        try {
            Enumeration<URL> providerDefinitions = classloader.getResources(RALLERIO_VALIDATOR_PACKAGE.replace('.', '/'));
            while (providerDefinitions.hasMoreElements()) {

                URL url = providerDefinitions.nextElement();
                InputStream stream = url.openStream();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream), 100);
                    for (String name = reader.readLine(); name != null; name = reader.readLine()) {
                        name = RALLERIO_VALIDATOR_PACKAGE + name.trim();
                        if (!name.startsWith("#")) {
                            providerNames.add(name);
                        }
                    }
                } finally {
                    stream.close();
                }
            }
        } catch (IOException e) {
            logger.error("read class form package error", e);
        }
        return providerNames;
    }

}
