/*
 * Three click actions over a RemoteSession and one MutableState, chosen by variant. Variant 0
 * toggles a Boolean and saves it, variant 1 sets it false and may start a call, and any other
 * value sets the state to null and resumes the session. The same state type must therefore be a
 * Boolean for variants 0 and 1 and must accept null for the rest.
 */
package app.ui2;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppPrefs;
import app.remote.CallInfo;
import app.remote.RemoteSession;
import app.remote.SocketLink;

public final class BrowserActions implements Function0 {
    public final int variant;
    public final RemoteSession session;
    public final MutableState state;

    public BrowserActions(RemoteSession remoteSession, MutableState mutableState, int variant) {
        this.variant = variant;
        this.session = remoteSession;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.state;
                // The new value is written to the state first and then read back, so the saved
                // "browser_mobile" preference always matches what was just set.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                AppPrefs appPrefs = this.session.prefs;
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = appPrefs.raw;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("browser_mobile", booleanValue);
                // apply() writes asynchronously and reports no failure, unlike commit().
                edit.apply();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                RemoteSession remoteSession = this.session;
                ta.m0_2 callState = remoteSession.talkState;
                SocketLink socketLink = remoteSession.connection;
                // Without a socket link only "offline" is reported; the state was already set
                // false above.
                if (socketLink == null) {
                    remoteSession.showError("offline");
                } else if (Intrinsics.areEqual(((CallInfo) callState.getValue()).state, "off")) {
                    callState.j(null, new CallInfo(2044, "starting", null, null));
                    qa.w_2.r(remoteSession.scope, null, new androidx.lifecycle.n0_2(socketLink, remoteSession, null, 21), 3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // This mode stores null, so the state used here must allow a nullable value.
                this.state.setValue(null);
                this.session.ensureConnecting();
                break;
        }
        return Unit.INSTANCE;
    }
}
