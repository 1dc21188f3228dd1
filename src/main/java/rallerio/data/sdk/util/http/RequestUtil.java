/*
 * Performs a blocking HTTP GET and returns the body decoded as UTF-8. doGet builds a query string
 * from params, opens the connection, copies the stream into memory and always disconnects; every
 * failure is logged and yields null.
 */
package rallerio.data.sdk.util.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestUtil {

    private static Logger logger = LoggerFactory.getLogger(RequestUtil.class);

    /**
     * 发送GET请求，返回UTF-8读取的响应内容；失败时返回null
     *
     * @param uri
     * @param params
     * @return
     */
    public static String doGet(String uri, Map<String, Object> params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // The first pair opens with ? and later ones with &; only values are encoded, so
                // {a=1, b=null} gives ?a=1&b=null.
                query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append("=")
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(uri + query).openConnection();
            // getInputStream throws for HTTP error statuses, which lands in the catch below.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), "UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            logger.error("请求失败：" + uri, e);
            return null;
        }
    }
}
