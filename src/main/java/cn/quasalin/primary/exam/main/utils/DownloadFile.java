/*
 * Downloads an APK through the system DownloadManager into a folder on the SD card and opens the
 * package installer when a download finishes. downloadApk checks its input, builds the destination
 * path, stores it in the static apkPath and registers a DownloadReceiver; that receiver later
 * reads apkPath back and passes it to installApk. Because apkPath is one static field, a second
 * call replaces the path the pending receiver will install. fetchAsync is a separate route that
 * fetches the URL with OkHttp and hands the response to DownloadCallback.
 */
package cn.quasalin.primary.exam.main.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import unnamed.ApkDownloadListener;
import unnamed.DownloadCallback;
import unnamed.ExamManager;
import unnamed.FileUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.SdCardUtils;

public class DownloadFile {
    public static final String TAG = "DownloadFile";
    /**
     * Path of the most recently queued APK, set by downloadApk just before enqueueing; null until
     * the first successful path check.
     */
    public static String apkPath;

    public static String getApkPath() {
        return apkPath;
    }

    /*安装apk文件*/
    public static void installApk(Context context, String path) {

        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match the provider declared in the manifest, which is the package
            // name plus ".fileprovider".
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public static void installFile(Context context, String path) {

        installApk(context, path);

    }

    public static class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering at the first completion broadcast means the install runs once per
            // registration, whichever download the broadcast was for.
            context.unregisterReceiver(this);
            if (!TextUtils.isEmpty(getApkPath())) {
                installFile(context, getApkPath());
            }
        }
    }

    /**
     * 下载apk文件
     */
    public static void downloadApk(Context context, String url, String appname) {
        if (TextUtils.isEmpty(url)) return;
        // A URL that ExamManager reports as downloading already is skipped so that it is not
        // queued twice.
        if (ExamManager.getInstance().isDownloading(url)) return;
        try {
            Uri uri = Uri.parse(url);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setVisibleInDownloadsUi(true);
            request.setTitle("下载应用");
            request.setDescription(appname);
            request.setMimeType("application/vnd.android.package-archive");
            // 在通知栏中显示
            if (android.os.Build.VERSION.SDK_INT > 11) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            if (!SdCardUtils.isSdCardAvailable()) {
                Log.i(TAG, "没有SD卡");
                return;
            }
            // savePath ends in "primary/" and a separator is added again, giving
            // "primary//name.apk"; canonicalising in isInsideFolder collapses the doubled slash.
            String savePath = SdCardUtils.getSdCardPath() + File.separator + "primary/";
            String targetPath = savePath + File.separator + appname + ".apk";
            // The name is part of the path, so an appname such as "../x" would resolve outside the
            // primary folder; such names are rejected.
            if (!isInsideFolder(savePath, targetPath)) {
                Log.i(TAG, "文件名无效");
                return;
            }
            // apkPath is set only once the path has passed the check; any exception from here on
            // is caught below, and the receiver is then never registered.
            apkPath = targetPath;
            FileUtils.prepareFile(apkPath);
            request.setDestinationUri(Uri.fromFile(new File(apkPath)));
            manager.enqueue(request);

            context.registerReceiver(new DownloadReceiver(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both paths are canonicalised so that ".." and symbolic links are resolved first. The
     * separator added to base stops a sibling folder such as "primary2" from counting as inside
     * "primary". getCanonicalPath can throw IOException, which reaches the catch in downloadApk.
     */
    private static boolean isInsideFolder(String folder, String path) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    public static void fetchAsync(String apkUrl, String appName, ApkDownloadListener listener) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(apkUrl).build();
        // The call is enqueued, so it runs on OkHttp's own thread and this method returns at once.
        okHttpClient.newCall(request).enqueue(new DownloadCallback(listener, appName));
    }

}
