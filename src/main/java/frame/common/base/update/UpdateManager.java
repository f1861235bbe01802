/*
 * Starts an APK download through the system DownloadManager for an UpdateConfig and returns the
 * download id from enqueue; the single shared instance holds no state.
 */
package frame.common.base.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 应用更新：用系统下载器下载安装包，完成后通知栏点开安装
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始下载 config 的安装包，文件名取 sign（如 yahe.apk）
     */
    public long start(UpdateConfig config) {
        Context context = config.getContext();
        // A null or empty sign falls back to update, so sign v2 gives v2.apk and no sign gives
        // update.apk.
        String name = (config.getSign() == null || config.getSign().length() == 0 ? "update" : config.getSign()) + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.getUrl()));
        request.setTitle(name);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the app's own external Downloads folder, and the notification stays
        // visible after completion.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
