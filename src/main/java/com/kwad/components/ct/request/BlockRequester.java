/*
 * Sends a block or unblock request for an author to the server and reports the outcome on the main
 * thread. updateBlacklist builds a BlockRequest whose JSON body holds authorId and type, runs send
 * on a pool shared by every instance, and posts the boolean result to the main looper. There the
 * released flag decides whether the callback runs. send posts the body with HttpURLConnection and
 * counts anything but HTTP 200 with a result of 1 as failure.
 */
package com.kwad.components.ct.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.core.network.NetworkRequest;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the SDK's server to put an author on the user's blacklist (type 1) or take one off
 * (type 2). The request goes out on a background thread and the answer comes back on the main
 * thread, unless release() was called first. The server answers {"result":1} on success.
 */
public class BlockRequester {
    private static final String TAG = "BlockRequester";
    /**
     * Static, so all requesters share one cached pool.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by release and read in the posted runnable; once set, later results are dropped.
     */
    private boolean released;

    public void updateBlacklist(String authorId, int type, final BlockCallback callback) {
        final BlockRequest request = new BlockRequest(authorId, type);
        EXECUTOR.execute(() -> {
            // Runs off the main thread, since send blocks on the network.
            final boolean succeeded = send(request);
            mainHandler.post(() -> {
                // A result that arrives after release() gives no callback at all.
                if (released) {
                    return;
                }
                if (succeeded) {
                    callback.onRemoveSucceeded();
                } else {
                    callback.onRemoveFailed();
                }
            });
        });
    }

    public void release() {
        released = true;
    }

    private static boolean send(NetworkRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Closing the stream ends the body before getResponseCode waits for the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody().toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    answer.write(buffer, 0, n);
                }
            }
            // An answer of {"result":1} gives true; {"result":0}, a missing key (optInt gives 0)
            // or text that isn't JSON gives false, the last through the catch below.
            return new JSONObject(answer.toString("UTF-8")).optInt("result") == 1;
        } catch (Exception e) {
            Log.w(TAG, "block request failed", e);
            return false;
        } finally {
            // Runs on every path, the early return on a non-200 code included.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static final class BlockRequest extends NetworkRequest {
        BlockRequest(String authorId, int type) {
            putBody("authorId", authorId);
            // The int type goes through the long overload of putBody.
            putBody("type", type);
        }

        @Override
        public String getUrl() {
            return SdkConfig.getHost() + "/rest/e/v3/open/user/block";
        }
    }

    public interface BlockCallback {
        void onRemoveSucceeded();

        void onRemoveFailed();
    }
}
