/*
 * Signs a parameter map by joining its entries in sorted key order, adding DataApi.privateKey and
 * hashing the text with MD5Util. generateSign is the public entry, and generateOrderString builds
 * the text that gets hashed.
 */
package rallerio.data.sdk.util;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rallerio.data.sdk.api.DataApi;
import rallerio.data.sdk.util.codec.MD5Util;

public class SignUtil {

    private static Logger logger = LoggerFactory.getLogger(SignUtil.class);

    /**
     * 生成md5签名
     *
     * @param params
     * @return
     */
    public static String generateSign(Map<String, Object> params) {
        // Any existing "sign" entry is left out of the text, so a map that already carries a sign
        // gives the same result as one without it.
        String orderString = generateOrderString(params);
        String sign = MD5Util.encrypt(orderString);
        logger.debug("签名字符串：" + sign);
        return sign;
    }

    /**
     * 通过字典排序后产生待加密的字符串
     *
     * @param params
     * @return
     */
    private static String generateOrderString(Map<String, Object> params) {
        //字典排序
        List<String> paramKeys = new LinkedList<>();
        // Example: {b=2, a=1, sign=x} becomes "a1b2" followed by the private key. A null value is
        // appended as "null", and String ordering puts uppercase keys before lowercase ones.
        for (String key : params.keySet()) {
            if ("sign".equals(key)) {
                continue;
            }
            paramKeys.add(key);
        }
        Collections.sort(paramKeys);
        StringBuilder buf = new StringBuilder();
        for (String key : paramKeys) {
            //拼接参数key和value
            buf.append(key).append(params.get(key));
        }
        buf.append(DataApi.privateKey);
        return buf.toString();
    }
}
