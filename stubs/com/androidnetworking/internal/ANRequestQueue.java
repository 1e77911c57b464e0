// Stand-in for Fast Android Networking's ANRequestQueue, sending with OkHttp: a request with
// multipart parts is a multipart/form-data POST (files and string parts; a part without a value is left
// out) reporting upload progress, any other a GET. The JSON or string listener is called on the main thread.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.model.MultipartStringBody;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequestQueue {
    private static ANRequestQueue instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ANRequestQueue getInstance() {
        if (instance == null) {
            instance = new ANRequestQueue();
        }
        return instance;
    }

    /**
     * Priority is never read and each request goes straight to OkHttp's dispatcher, unlike the
     * library's queue, which orders requests by priority and tracks them so they can be cancelled
     * by tag.
     */
    public ANRequest addRequest(final ANRequest request) {
        Request httpRequest;
        try {
            Request.Builder builder = new Request.Builder().url(request.url);
            // The library sends each request with the method its builder chose; here only the
            // presence of multipart parts makes a POST, and everything else is a GET.
            if (request.parts != null) {
                builder.post(new ProgressBody(multipartBody(request), request));
            }
            httpRequest = builder.build();
        } catch (RuntimeException e) {
            deliverError(request, new ANError(String.valueOf(e.getMessage()), 0, e));
            return request;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, new ANError(String.valueOf(e.getMessage()), 0, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try {
                    text = response.body().string();
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    // The body goes only into the message here; the library's ANError also gives
                    // it back through getErrorBody().
                    deliverError(request, new ANError("HTTP " + response.code() + ": " + text, response.code(), null));
                } else if (request.mResponseType == ResponseType.JSON_OBJECT) {
                    try {
                        final JSONObject json = new JSONObject(text);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                request.mJSONObjectRequestListener.onResponse(json);
                            }
                        });
                    } catch (JSONException e) {
                        deliverError(request, new ANError(String.valueOf(e.getMessage()), response.code(), e));
                    }
                } else if (request.mStringRequestListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.mStringRequestListener.onResponse(text);
                        }
                    });
                }
            }
        });
        return request;
    }

    private static RequestBody multipartBody(ANRequest request) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, File> files = request.files;
        for (Map.Entry<String, File> file : files.entrySet()) {
            String name = file.getValue().getName();
            String type = URLConnection.guessContentTypeFromName(name);
            body.addFormDataPart(file.getKey(), name,
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file.getValue()));
        }
        Map<String, MultipartStringBody> parts = request.parts;
        for (Map.Entry<String, MultipartStringBody> part : parts.entrySet()) {
            MultipartStringBody value = part.getValue();
            if (value != null && value.value != null) {
                MediaType type = value.contentType == null ? null : MediaType.parse(value.contentType);
                body.addFormDataPart(part.getKey(), null, RequestBody.create(type, value.value));
            }
        }
        return body.build();
    }

    private void deliverError(final ANRequest request, final ANError error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.mJSONObjectRequestListener != null) {
                    request.mJSONObjectRequestListener.onError(error);
                } else if (request.mStringRequestListener != null) {
                    request.mStringRequestListener.onError(error);
                }
            }
        });
    }

    /** Counts the bytes written and reports them to the request's upload progress listener on the main thread. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ANRequest request;

        ProgressBody(RequestBody body, ANRequest request) {
            this.body = body;
            this.request = request;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long uploaded = written;
                    final UploadProgressListener listener = request.mUploadProgressListener;
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(uploaded, total);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
