/*
 * Tests DownloadFile by two routes. downloadApk hands a request to Android's DownloadManager, and
 * when the completion broadcast arrives it starts a package installer on a FileProvider content
 * URI. fetchAsync downloads over HTTP from a local JDK HttpServer and reports through an
 * ApkDownloadListener. The fetch helper turns that callback into a blocking call: it waits on a
 * latch, then returns the saved path or the failure text.
 */
package cn.quasalin.primary.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import cn.quasalin.primary.exam.main.utils.DownloadFile;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ApkDownloadListener;
import unnamed.ExamManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileTest {

    @Test
    public void aCompletedDownloadStartsTheInstallerThroughTheFileProvider() {
        Application app = RuntimeEnvironment.getApplication();
        ExamManager.init(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        // An app name containing ../ would put the file outside the primary folder, and the test
        // expects no request to be queued for it. Robolectric's DownloadManager only records
        // requests, so nothing ever connects to port 9.
        DownloadFile.downloadApk(app, "http://127.0.0.1:9/outside.apk", "../outside");
        assertEquals(0, shadowOf(manager).getRequestCount());

        DownloadFile.downloadApk(app, "http://127.0.0.1:9/game.apk", "game");
        assertEquals(1, shadowOf(manager).getRequestCount());
        // Robolectric delivers the broadcast on the main looper, so the receiver runs and starts
        // the installer only when the looper is idled on the next line.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer must get a content URI under the app's FileProvider authority, not a file
        // path, and the file keeps its name game.apk inside a primary folder.
        assertTrue(install.getDataString().startsWith("content://cn.quasalin.primary.exam.fileprovider/"));
        assertTrue(install.getDataString().endsWith("/primary/game.apk"));
    }

    @Test
    public void fetchAsyncSavesTheBodyOrReportsTheFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "APK".getBytes(StandardCharsets.UTF_8);
            // Only /app.apk answers 200; any other path, such as /missing.apk, answers 404. Both
            // send the same three-byte body, so only the status tells them apart.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/app.apk") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            String[] result = fetch(base + "/app.apk", "app");
            assertEquals("APK", new String(Files.readAllBytes(new File(result[0]).toPath()), StandardCharsets.UTF_8));
            assertTrue(result[0].endsWith("/primary/app.apk"));
            // On failure the listener receives an exception whose text is expected to include the
            // 404 status.
            assertTrue(fetch(base + "/missing.apk", "missing")[1].contains("404"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns a two-slot array: slot 0 holds the path on success, and slot 1 holds the exception
     * text on failure. The callback may run on another thread, and the latch's countDown and await
     * make its write to the array visible here.
     */
    private static String[] fetch(String url, String appName) throws InterruptedException {
        final String[] result = new String[2];
        final CountDownLatch done = new CountDownLatch(1);
        DownloadFile.fetchAsync(url, appName, new ApkDownloadListener() {
            @Override
            public void onDownloaded(String path) {
                result[0] = path;
                done.countDown();
            }

            @Override
            public void onFailed(Exception e) {
                result[1] = String.valueOf(e);
                done.countDown();
            }
        });
        // await returns false after ten seconds without a callback, so the test fails instead of
        // hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result;
    }
}
