/*
 * Gets a path ready for writing by making its parent folders and deleting any existing file; it
 * returns the File without creating it.
 */
package unnamed;

import java.io.File;

public class FileUtils {

    /**
     * 建好上级目录，删除旧文件
     */
    public static File prepareFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
