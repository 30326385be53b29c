/*
 * Debug-log shortcut that passes the tag and message on to Logger.log.
 */
package unnamed;

public class LogUtil {

    public static void d(String tag, String message) {
        Logger.log(tag, message);
    }
}
