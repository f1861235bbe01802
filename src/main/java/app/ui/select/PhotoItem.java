/*
 * Serializable record of one selected photo: a local path, a size, a second path and two flags.
 */
package app.ui.select;

import java.io.Serializable;

public class PhotoItem implements Serializable {

    public PhotoItem() {
    }

    public PhotoItem(String localPath) {
        this.localPath = localPath;
    }

    public String localPath;
    public int photoSize;

    public String photoPath;

    public boolean isCompress;
    public boolean isOld;
}
