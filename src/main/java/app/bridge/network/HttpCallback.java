/*
 * Turns an OkHttp reply into a single string for a ResponseCallback: the body on success, the
 * status message on a non-2xx response, and the exception message on a transport failure.
 */
package app.bridge.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HttpCallback implements Callback {
    
    public HttpCallback(HttpClientUtil.ResponseCallback callback) {
        this.callback = callback;
    }
    public final HttpClientUtil.ResponseCallback callback;

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onResult(e.getMessage());
    }


    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it.
            String it = response.body().string();
            this.callback.onResult(it);
        } else {
            response.close();
            this.callback.onResult(response.message());
        }
    }
}
