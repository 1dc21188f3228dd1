/*
 * Offers a null-tolerant blank test; trim() strips only characters up to U+0020.
 */
package rallerio.data.sdk.util;

public class StringUtil {

    /**
     * 是否为null、空串或只含空白字符
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        return null == str || str.trim().isEmpty();
    }
}
