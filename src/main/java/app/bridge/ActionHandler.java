/*
 * Maps a fixed action number, set at construction, to one operation on a BridgeSession, so one
 * class can serve as many no-argument callbacks. Each call to b() switches on that number. Case 0
 * returns the session's uiState. Every other case calls a session method or hands a new job to
 * pa.w_2.r with the session scope, then returns p9.n_2.a.
 */
package app.bridge;

public final class ActionHandler implements ea.a_2 {
  public final int which;
  public final BridgeSession session;

  public ActionHandler(BridgeSession session, int which) {
    this.which = which;
    this.session = session;
  }

  @Override
  public final Object b() {
    int which = this.which;
    BridgeSession session = this.session;
    // Several numbers share a behaviour: 4 and 9 both dismiss, 6 and 8 both reset, and any number
    // outside 0 to 11 closes the session.
    switch (which) {
      case 0:
        return session.uiState;
      case 1:
        session.retry();
        return p9.n_2.a;
      case 2: {
        pa.w_2.r(session.scope, null, new androidx.lifecycle.j0_2(session, null, 27), 3);
        return p9.n_2.a;
      }
      case 3: {
        // The streamer is read before it is detached, so the job below still gets the old
        // instance. When there was no streamer, no job is started.
        FrameStreamer streamer = session.frameStreamer;
        session.detachFrameStreamer();
        if (streamer != null) {
          pa.w_2.r(session.scope, null, new FrameStreamerJob(streamer, null, 2), 3);
        }
        return p9.n_2.a;
      }
      case 4:
        session.dismiss();
        return p9.n_2.a;
      case 5: {
        sa.j0_2 recording = session.recording;
        recording.h(null, Boolean.FALSE);
        session.pendingRecording.g(null);
        session.finishRecording();
        return p9.n_2.a;
      }
      case 6:
        session.reset();
        return p9.n_2.a;
      case 7:
        session.sendAction("mic");
        return p9.n_2.a;
      case 8:
        session.reset();
        return p9.n_2.a;
      case 9:
        session.dismiss();
        return p9.n_2.a;
      case 10: {
        sa.j0_2 pairingState = session.pairingState;
        pairingState.h(null, Idle.INSTANCE);
        return p9.n_2.a;
      }
      case 11:
        // A connect job starts only when connection.c() returns false and reconnecting holds
        // false, so a repeat tap during either does nothing.
        if (!session.connection.c() && !(Boolean) session.reconnecting.getValue()) {
          pa.w_2.r(session.scope, null, new ConnectJob(session, null, 2), 3);
        }
        return p9.n_2.a;
      default:
        session.close();
        return p9.n_2.a;
    }
  }
}
