// Stand-in for Fast Android Networking's UploadProgressListener (obfuscated): a(bytesUploaded, totalBytes).
package c.c.f;

public interface k {
    void a(long bytesUploaded, long totalBytes);
}
