/*
 * Reports either the path of a finished download or the exception that stopped it.
 */
package unnamed;

public interface ApkDownloadListener {
    void onDownloaded(String path);

    void onFailed(Exception e);
}
