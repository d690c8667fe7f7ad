/*
 * Routes a value pushed to h() to one session sink, chosen by the fixed number given at
 * construction. Case 0 writes PCM bytes to the voice player's AudioTrack. Case 1 queues a frame on
 * the frame streamer. Case 2 starts a SessionJob, and case 3 sends the text with q9.t_2.P as its
 * files. Case 4 and any other number send a non-null string as an action. Every path returns
 * p9.n_2.a.
 */
package app.bridge;

import android.media.AudioTrack;

import app.audio.VoicePlayer;

public final class AudioFrameSink implements ea.c_2 {
  public final int which;
  public final BridgeSession session;

  public AudioFrameSink(BridgeSession session, int which) {
    this.which = which;
    this.session = session;
  }

  @Override
  public final Object h(Object value) {
    int which = this.which;
    BridgeSession session = this.session;
    switch (which) {
      case 0: {
        byte[] pcm = (byte[]) value;
        VoicePlayer player = session.voicePlayer;
        if (player != null) {
          AudioTrack track = player.audioTrack;
          if (track != null) {
            // WRITE_NON_BLOCKING returns at once instead of waiting for buffer space. With no
            // player or no track, the chunk is not written anywhere.
            track.write(pcm, 0, pcm.length, AudioTrack.WRITE_NON_BLOCKING);
          }
        }
        return p9.n_2.a;
      }
      case 1: {
        byte[] frame = (byte[]) value;
        FrameStreamer streamer = session.frameStreamer;
        if (streamer != null) {
          // Once the streamer is closed, later frames are not queued.
          if (!streamer.closed) {
            // Drop the oldest frames until the new one fits.
            while (!streamer.frames.offer(frame)) {
              streamer.frames.poll();
            }
          }
        }
        return p9.n_2.a;
      }
      case 2: {
        pa.w_2.r(session.scope, null, new SessionJob(session, null, 2), 3);
        break;
      }
      case 3: {
        String text = (String) value;
        session.sendText(text, q9.t_2.P);
        break;
      }
      case 4: {
        String action = (String) value;
        if (action != null) {
          session.sendAction(action);
        }
        return p9.n_2.a;
      }
      default: {
        String action = (String) value;
        if (action != null) {
          session.sendAction(action);
        }
        return p9.n_2.a;
      }
    }
    return p9.n_2.a;
  }
}
