// Stand-in for Fast Android Networking's ANRequest: the request ANRequestQueue sends. GetRequestBuilder builds
// a GET, MultiPartBuilder a multipart POST; mResponseType is the response type, mJSONObjectRequestListener and
// mStringRequestListener the JSON/string listener, mUploadProgressListener the upload progress listener.
package com.androidnetworking.common;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.model.MultipartStringBody;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ANRequest<T extends ANRequest> {
    public final String url;
    /** The multipart files and string parts; null for a GET. */
    public final Map<String, File> files;
    public final Map<String, MultipartStringBody> parts;
    public final Priority priority;
    public ResponseType mResponseType;
    public JSONObjectRequestListener mJSONObjectRequestListener;
    public StringRequestListener mStringRequestListener;
    public UploadProgressListener mUploadProgressListener;

    public ANRequest(GetRequestBuilder builder) {
        url = builder.url;
        files = null;
        parts = null;
        // A GET gets no priority here; the library's GetRequestBuilder starts at Priority.MEDIUM.
        priority = null;
    }

    public ANRequest(MultiPartBuilder builder) {
        url = builder.url;
        files = builder.files;
        parts = builder.mMultiPartParameterMap;
        priority = builder.mPriority;
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        public final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }

    /** addMultipartFile(key, file) adds a file, mMultiPartParameterMap holds the string parts, mPriority the priority. */
    public static class MultiPartBuilder {
        public final String url;
        public final Map<String, File> files = new LinkedHashMap<>();
        public final HashMap<String, MultipartStringBody> mMultiPartParameterMap = new HashMap<>();
        /**
         * Null unless set in this stub, unlike the library's builder, which starts at
         * Priority.MEDIUM.
         */
        public Priority mPriority;

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            files.put(key, file);
            return this;
        }
    }
}
