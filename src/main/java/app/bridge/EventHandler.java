/*
 * Dispatches a two-argument callback for a BridgeSession by the fixed number given at
 * construction. Numbers 0 to 3 turn connection events into jobs handed to pa.w_2.r with the
 * session scope. Numbers 0 and 3 make a MessageJob from an event name and a JSON payload,
 * differing only in its last argument. Number 1 makes a CloseJob from a close code and reason, and
 * 2 makes a StatusJob from an int and a flag. Number 6 sends text with a file list, and the
 * remaining numbers draw a screen. Every case returns p9.n_2.a.
 */
package app.bridge;

import java.util.List;

import org.json.JSONObject;

import app.status.StatusJob;
import app.ui4.AppScreens;
import app.ui4.SessionScreensKt;
import app.ui4.SettingsScreens;

public final class EventHandler implements ea.e_2 {
  public final int which;
  public final BridgeSession session;

  public EventHandler(BridgeSession session, int which) {
    this.which = which;
    this.session = session;
  }

  @Override
  public final Object g(Object first, Object second) {
    switch (this.which) {
      case 0: {
        String event = (String) first;
        JSONObject payload = (JSONObject) second;
        BridgeSession session = this.session;
        pa.w_2.r(session.scope, null, new MessageJob(session, event, payload, null, 0), 3);
        break;
      }
      case 1: {
        int code = (Integer) first;
        String reason = (String) second;
        BridgeSession session = this.session;
        pa.w_2.r(session.scope, null, new CloseJob(session, code, reason, null), 3);
        break;
      }
      case 2: {
        int value = (Integer) first;
        boolean flag = (Boolean) second;
        BridgeSession session = this.session;
        pa.w_2.r(session.scope, null, new StatusJob(session, value, flag, null), 3);
        break;
      }
      case 3: {
        String event = (String) first;
        JSONObject payload = (JSONObject) second;
        BridgeSession session = this.session;
        pa.w_2.r(session.scope, null, new MessageJob(session, event, payload, null, 1), 3);
        break;
      }
      case 4: {
        i2.t_2 composer = (i2.t_2) first;
        // Each screen case takes an i2.t_2 as the first argument, ignores the second, and always
        // passes i2.u_2.G(1) as the changed value.
        int changed = i2.u_2.G(1);
        // Cases 4 and 5 draw the same BridgeScreen. Likewise, case 12 and any number above it draw
        // the same SettingsScreen.
        AppScreens.BridgeScreen(this.session, composer, changed);
        break;
      }
      case 5: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        AppScreens.BridgeScreen(this.session, composer, changed);
        break;
      }
      case 6: {
        String text = (String) first;
        List files = (List) second;
        // The file list goes to sendText as given, whereas AudioFrameSink passes q9.t_2.P in this
        // place.
        this.session.sendText(text, files);
        break;
      }
      case 7: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SessionScreensKt.SessionTopBar(this.session, composer, changed);
        break;
      }
      case 8: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SessionScreensKt.SessionBody(this.session, composer, changed);
        break;
      }
      case 9: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SessionScreensKt.MessageList(this.session, composer, changed);
        break;
      }
      case 10: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SessionScreensKt.InputBar(this.session, composer, changed);
        break;
      }
      case 11: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SessionScreensKt.AttachmentRow(this.session, composer, changed);
        break;
      }
      case 12: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SettingsScreens.SettingsScreen(this.session, composer, changed);
        break;
      }
      default: {
        i2.t_2 composer = (i2.t_2) first;
        int changed = i2.u_2.G(1);
        SettingsScreens.SettingsScreen(this.session, composer, changed);
        break;
      }
    }
    return p9.n_2.a;
  }

  public EventHandler(BridgeSession session, int marker, int which) {
    this.which = which;
    this.session = session;
  }
}
