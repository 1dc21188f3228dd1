/*
 * Validates a request by reflection and gathers error messages. The public validate method walks
 * the fields declared on the request's own class, skips static fields and keeps only those that
 * carry an annotation from enableAnnotations. For each such field it reads the value through the
 * matching getter and asks a validator from the shared ConstraintValidatorCache for a message for
 * each annotation. The annotation list and the cache are static, so every call and thread sees the
 * same ones. An empty result means no validator produced a message.
 */
package rallerio.data.sdk.valid.factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rallerio.data.sdk.model.base.request.BaseRequest;
import rallerio.data.sdk.valid.ConstraintValidator;
import rallerio.data.sdk.valid.annotation.Card;
import rallerio.data.sdk.valid.annotation.IDCard;
import rallerio.data.sdk.valid.annotation.Mobile;
import rallerio.data.sdk.valid.annotation.NotBlank;

/**
 * Description: 约束验证工厂类
 */
public class ConstraintValidatorFactory {

    private static Logger logger = LoggerFactory.getLogger(ConstraintValidatorFactory.class);
    private static ConstraintValidatorCache constraintValidatorCache = ConstraintValidatorCache.getInstance();
    /**
     * The order here fixes the order in which a field's annotations are checked, and so the order
     * of that field's messages.
     */
    private static Class<?>[] enableAnnotations = new Class<?>[]{Card.class, IDCard.class, Mobile.class, NotBlank.class};

    /**
     * 验证
     *
     * @param baseRequest
     * @return
     */
    public static Set<String> validate(BaseRequest baseRequest) {
        // A LinkedHashSet keeps messages in field and annotation order and merges identical texts
        // into one entry.
        Set<String> msgs = new LinkedHashSet<String>();
        // getDeclaredFields returns only fields declared on the request's own class, so fields
        // inherited from BaseRequest or other superclasses are never checked.
        Field[] fields = baseRequest.getClass().getDeclaredFields();
        List<Annotation> annotations = null;
        Object object = null;
        for (Field field : fields) {
            if (!Modifier.isStatic(field.getModifiers())) {// 过滤类静态变量
                annotations = getAnnotations(field);
                // getAnnotations returns null rather than an empty list when nothing matches, so
                // unannotated fields are skipped and their getters are never called.
                if (null != annotations) {
                    object = getFieldValue(field, baseRequest);
                    validate(object, field, annotations, msgs);
                }
            }
        }
        return msgs;
    }

    /**
     * @param value
     * @param field
     * @param annotations
     * @param msgs
     */
    private static void validate(Object value, Field field, List<Annotation> annotations, Set<String> msgs) {
        // Runs one validator per annotation on the same value, adding each non-null message. A
        // missing validator is skipped silently.
        String errMsg = null;
        for (Annotation annotation : annotations) {
            ConstraintValidator<Annotation, ?> constraintValidator = constraintValidatorCache.getConstraintValidator(annotation
                    .annotationType());
            if (null != constraintValidator) {
                // The cached validator is shared across fields, so it must be re-initialized with
                // this field's annotation before getValidMsg, or it would check against the
                // settings of the previous field.
                constraintValidator.initialize(annotation);
                errMsg = constraintValidator.getValidMsg(field.getName(), value);
                if (null != errMsg) {
                    msgs.add(errMsg);
                }
            }
        }
    }

    /**
     * 判断Field对象是否有可验证的注解并返回
     *
     * @param field
     * @return
     */
    private static List<Annotation> getAnnotations(Field field) {
        // The list is created lazily, on the first enabled annotation found on the field.
        Annotation annotation = null;
        List<Annotation> annotations = null;
        for (Class<?> annotationClass : getEnableAnnotations()) {
            annotation = field.getAnnotation((Class<? extends Annotation>) annotationClass);
            if (null != annotation) {
                if (null == annotations) {
                    annotations = new ArrayList<Annotation>();
                }
                annotations.add(annotation);
            }
        }
        logger.debug("valid field: " + field.getName() + " validator: " + annotations);
        return annotations;
    }

    /**
     * 获取成员变量值
     *
     * @param field
     * @param baseRequest
     * @return
     */
    private static Object getFieldValue(Field field, BaseRequest baseRequest) {
        // Builds the getter name from the field name. For example, field cardNo gives getCardNo,
        // and a primitive boolean field active gives isActive; a Boolean wrapper still uses the
        // get prefix.
        Object object = null;
        StringBuilder stringBuilder = new StringBuilder();
        if (field.getType() == boolean.class) {
            stringBuilder.append("is");
        } else {
            stringBuilder.append("get");
        }
        String fieldName = field.getName();
        stringBuilder.append(fieldName.substring(0, 1).toUpperCase());
        stringBuilder.append(fieldName.substring(1));
        try {
            // getDeclaredMethod finds only methods declared on the request's own class, not
            // inherited ones, and needs a public no-argument getter there.
            Method method = baseRequest.getClass().getDeclaredMethod(stringBuilder.toString());
            object = method.invoke(baseRequest);
		} catch (Exception e) {
			logger.error("get value of the field: " + fieldName + " error");
			throw new RuntimeException(e);
		}
        return object;
    }

    public static Class<?>[] getEnableAnnotations() {
        return enableAnnotations;
    }

    /**
     * Replaces the list for every later call in the process; entries must be annotation types, or
     * the cast in getAnnotations fails.
     */
    public static void setEnableAnnotations(Class<?>[] enableAnnotations) {
        ConstraintValidatorFactory.enableAnnotations = enableAnnotations;
    }

}
