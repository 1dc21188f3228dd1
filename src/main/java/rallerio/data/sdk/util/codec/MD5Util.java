/*
 * Hashes a string's UTF-8 bytes with MD5 into 32 lowercase hex characters; a null source throws
 * NullPointerException.
 */
package rallerio.data.sdk.util.codec;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * UTF-8字节的MD5，32位小写十六进制
     *
     * @param source
     * @return
     */
    public static String encrypt(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the value positive, and %032x restores leading zeros that BigInteger
            // drops.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
