// Stand-in for Fast Android Networking's UploadProgressListener: onProgress(bytesUploaded, totalBytes).
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
    void onProgress(long bytesUploaded, long totalBytes);
}
