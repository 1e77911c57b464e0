// Stand-in for the video compressor VideoCompress (obfuscated): copies the source file to the destination
// on a background thread, reporting start, progress and success or failure to its listener on the main thread.
package c.l.a;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class h_2 {
    public static void a(final String sourcePath, final String destinationPath, final a_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copied = false;
                // Copies the bytes unchanged, so the output is as large as the input, unlike
                // VideoCompress, which re-encodes the video to shrink it.
                try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(destinationPath)) {
                    final float total = Math.max(1, in.available());
                    byte[] buffer = new byte[64 * 1024];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        final float percent = Math.min(100f, done * 100f / total);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(percent);
                            }
                        });
                    }
                    copied = true;
                } catch (IOException | RuntimeException e) {
                    copied = false;
                }
                final boolean success = copied;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            listener.onFailure();
                        }
                    }
                });
            }
        }).start();
    }

    public interface a_2 {
        void onStart();

        void onSuccess();

        void onFailure();

        void onProgress(float percent);
    }
}
