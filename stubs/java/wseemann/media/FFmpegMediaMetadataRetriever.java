// Stand-in for FFmpegMediaMetadataRetriever (wseemann.media.FFmpegMediaMetadataRetriever), whose
// FFmpeg code is native (Android ABIs only): it reads frames through the platform retriever.
package wseemann.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class FFmpegMediaMetadataRetriever {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        retriever.setDataSource(path);
    }

    /** The frame near timeUs; option is one of the platform's OPTION_* values (3 = closest). */
    public Bitmap getFrameAtTime(long timeUs, int option) {
        return retriever.getFrameAtTime(timeUs, option);
    }

    public void release() {
        try {
            // The platform retriever's release can throw IOException, so this stub catches it; the
            // library's own release declares no exception.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
