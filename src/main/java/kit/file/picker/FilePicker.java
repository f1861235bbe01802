/*
 * Collects the activity, a flag, a request code and a suffix filter through setters, then start
 * hands them to a new LFilePicker. The activity must be set before start. The chosen paths return
 * to that activity's onActivityResult under the request code.
 */
package kit.file.picker;

import android.app.Activity;

import com.leon.lfilepickerlibrary.LFilePicker;

/**
 * 文件选择（LFilePicker），结果在 onActivityResult 的 FileConstants.EXTRA_PATHS
 */
public class FilePicker {

    private Activity activity;

    private boolean showCamera;

    /**
     * Stays 0 when setRequestCode is never called.
     */
    private int requestCode;

    private String[] suffixes;

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setSuffixes(String[] suffixes) {
        this.suffixes = suffixes;
    }

    public void start() {
        // The flag goes where the twin LFilePicker calls pass their multi-select switch.
        new LFilePicker()
                .withActivity(activity)
                .withMutilyMode(showCamera)
                .withRequestCode(requestCode)
                .withFileFilter(suffixes)
                .start();
    }
}
