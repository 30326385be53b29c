/*
 * OkHttp callback that writes a successful response body to an apk file in a primary folder on
 * external storage, then reports the file's absolute path. Network errors, unsuccessful status
 * codes and write errors all go to onFailed. OkHttp calls these methods on a background thread, so
 * the listener runs off the main thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 把下载内容存为 <sd>/primary/<appName>.apk
 */
public class DownloadCallback implements Callback {
    private final ApkDownloadListener listener;
    private final String appName;

    public DownloadCallback(ApkDownloadListener listener, String appName) {
        this.listener = listener;
        this.appName = appName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                // Raising an IOException here sends a bad status, such as 404 shown as "HTTP 404",
                // down the same failure path as a write error.
                throw new IOException("HTTP " + response.code());
            }
            // prepareFile makes the parent folders and deletes any old file of the same name, so
            // the new download replaces it.
            File file = FileUtils.prepareFile(SdCardUtils.getSdCardPath() + File.separator + "primary" + File.separator + appName + ".apk");
            // Try-with-resources closes both streams even when the copy fails partway.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            listener.onDownloaded(file.getAbsolutePath());
        } catch (IOException e) {
            listener.onFailed(e);
        } finally {
            // Closing the response in finally frees the connection on success and on failure
            // alike.
            response.close();
        }
    }
}
