/*
 * Builds and enqueues one asynchronous OkHttp request, adding any headers and, for POST only, a
 * JSON body; the caller gets the result later, off the calling thread, through a ResponseCallback.
 */
package app.bridge.network;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpClientUtil {
    public static void request(
            String url,
            String method,
            Map<String, String> headers,
            String data,
            ResponseCallback callback
    ) {
        final OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry entry : headers.entrySet()) {
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }

        // The comparison ignores case, so "post" also sends a body; any other method leaves the
        // builder at its default, a GET with no body.
        if (method.equalsIgnoreCase("POST")) {
            builder.post(RequestBody.create(MediaType.parse("application/json"), data));
        }
        Request request = builder.build();
        client.newCall(request).enqueue(new HttpCallback(callback));
    }

    public interface ResponseCallback {
        void onResult(String result);
    }
}
