/*
 * Starts video playback once the player reports it is prepared, and shows the playback controls.
 */
package app.ui4;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final MediaController mediaController;

    public VideoPreparedListener(VideoView videoView, MediaController mediaController) {
        this.videoView = videoView;
        this.mediaController = mediaController;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.videoView.start();
        // A timeout of 0 keeps the controller visible until hide() is called.
        this.mediaController.show(0);
    }
}
