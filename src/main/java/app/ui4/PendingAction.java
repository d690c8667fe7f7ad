/*
 * Runs one of six deferred UI actions, selected by which constructor built it. The actions are
 * launching a session task on a coroutine scope, sharing a cached file or opening a file through a
 * chooser, saving a device as the car and refreshing drive status, pairing with a code, and
 * posting a note about a chat and forwarding to it. The fields first to fourth and state carry
 * different types per kind, so each case casts them back in the layout its constructor stored.
 * Failures of the share and open paths are caught and reported by writing a message into a state
 * holder rather than thrown.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Arrays;

import app.devices.ToggleItem;
import app.remote.Line;
import app.remote.RemoteSession;
import app.remote.SessionRow;
import app.remote.SharedFile;
import app.notify.NotifyUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PendingAction implements ea.a_2 {
    public final int kind;
    public final i2.b1_2 state;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Constructor parameter types pick the kind, and the slot assignments differ between
     * constructors. For example, kind 3 puts the device in third while kind 2 puts the message in
     * fourth; each case in b relies on its own constructor's layout.
     */
    public PendingAction(i2.b1_2 writableValue, String str, RemoteSession sessionHub, i2.b1_2 writableValue2, i2.b1_2 writableValue3) {
        this.kind = 4;
        this.state = writableValue;
        this.first = str;
        this.second = sessionHub;
        this.third = writableValue2;
        this.fourth = writableValue3;
    }

    public PendingAction(Context context, ToggleItem device, RemoteSession sessionHub, i2.b1_2 saved, i2.g1_2 nearbyScanKey) {
        this.kind = 3;
        this.first = context;
        this.third = device;
        this.second = sessionHub;
        this.state = saved;
        this.fourth = nearbyScanKey;
    }

    public PendingAction(RemoteSession sessionHub, String str, SessionRow chat, Function0 function0, i2.b1_2 activeRow) {
        this.kind = 5;
        this.second = sessionHub;
        this.first = str;
        this.third = chat;
        this.fourth = function0;
        this.state = activeRow;
    }

    public PendingAction(pa.u_2 coroutineScope, RemoteSession sessionHub, i2.b1_2 writableValue, i2.b1_2 writableValue2, i2.b1_2 writableValue3) {
        this.kind = 0;
        this.first = coroutineScope;
        this.second = sessionHub;
        this.state = writableValue;
        this.third = writableValue2;
        this.fourth = writableValue3;
    }

    public PendingAction(i2.b1_2 writableValue, Context context, SharedFile sharedFile, String str, i2.b1_2 writableValue2) {
        this.kind = 2;
        this.state = writableValue;
        this.first = context;
        this.second = sharedFile;
        this.fourth = str;
        this.third = writableValue2;
    }

    public PendingAction(File cachedFile, Context ctx, SharedFile imageShare, String sharePickerFailed, i2.b1_2 state) {
        this.kind = 1;
        this.first = cachedFile;
        this.second = ctx;
        this.third = imageShare;
        this.fourth = sharePickerFailed;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                pa.u_2 scope = (pa.u_2) this.first;
                RemoteSession viewModel = (RemoteSession) this.second;
                i2.b1_2 currentChat = (i2.b1_2) this.third;
                i2.b1_2 listVisible = this.state;
                i2.b1_2 recordingIdle = (i2.b1_2) this.fourth;
                // Passes the scope and an androidx.lifecycle.m0_2 object, built with viewModel,
                // the three holders and the value 6, to pa.w_2.r. The order is state, then third,
                // then fourth, matching how the constructor filled them.
                pa.w_2.r(scope, null, new androidx.lifecycle.m0_2(viewModel, listVisible, currentChat, recordingIdle, null, 6), 3);
                break;
            case 1:
                Context ctx = (Context) this.second;
                SharedFile imageShare = (SharedFile) this.third;
                String sharePickerFailed = (String) this.fourth;
                File file = (File) this.first;
                // Kind 1 uses the file fixed at construction, and a null file makes the action do
                // nothing. The stream URI comes from j0.f_2.M, and the chooser is given no title.
                if (file != null) {
                    String mimeType = imageShare.mimeType();
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    Object shareResult;
                    try {
                        Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType(mimeType).putExtra("android.intent.extra.STREAM", j0.f_2.M(ctx, file)).addFlags(1), null).addFlags(268435456);
                        ctx.startActivity(intent);
                        shareResult = Unit.INSTANCE;
                    } catch (Throwable th) {
                        shareResult = NotifyUtils.failure(th);
                    }
                    // Any Throwable from building the intent or starting the activity is turned
                    // into a value by NotifyUtils.failure. Only a result that is a p9.i_2 writes
                    // the sharePickerFailed message into state; success leaves state untouched.
                    if (shareResult instanceof p9.i_2) {
                        this.state.setValue(sharePickerFailed);
                    }
                }
                break;
            case 2:
                // Unlike kind 1, kind 2 reads the file from state each time it runs. It therefore
                // uses whatever file the holder has at that moment and does nothing while the
                // holder is null. On failure, the message in fourth is written to the third
                // holder.
                File file2 = (File) this.state.getValue();
                if (file2 != null) {
                    Context ctx2 = (Context) this.first;
                    SharedFile fileShare = (SharedFile) this.second;
                    String type = fileShare.mimeType();
                    Intrinsics.checkNotNullParameter(ctx2, "ctx");
                    Object viewResult;
                    try {
                        Intent intent2 = Intent.createChooser(new Intent("android.intent.action.VIEW").setDataAndType(j0.f_2.M(ctx2, file2), type).addFlags(1), null).addFlags(268435456);
                        ctx2.startActivity(intent2);
                        viewResult = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        viewResult = NotifyUtils.failure(th2);
                    }
                    if (viewResult instanceof p9.i_2) {
                        ((i2.b1_2) this.third).setValue((String) this.fourth);
                    }
                }
                break;
            case 3:
                Context ctx3 = (Context) this.first;
                ToggleItem device = (ToggleItem) this.third;
                RemoteSession sessionHub = (RemoteSession) this.second;
                i2.g1_2 nearbyScanKey = (i2.g1_2) this.fourth;
                String address = device.address;
                String carName = device.name;
                Intrinsics.checkNotNullParameter(ctx3, "ctx");
                // Stores the device address and name as the car, and resets in_car to false and
                // since to 0, in the "situations" preferences. apply updates the in-memory
                // preferences at once and writes them to disk in the background.
                ctx3.getSharedPreferences("situations", 0).edit().putString("car", address).putString("car_name", carName).putBoolean("in_car", false).putLong("since", 0L).apply();
                sessionHub.updateDriveStatus();
                this.state.setValue(null);
                // Clears the saved holder, then passes h() + 1 to i on nearbyScanKey, so a value
                // of 3 becomes 4.
                nearbyScanKey.i(nearbyScanKey.h() + 1);
                break;
            case 4:
                String code = (String) this.first;
                RemoteSession viewModel2 = (RemoteSession) this.second;
                i2.b1_2 snackState = (i2.b1_2) this.third;
                i2.b1_2 clipboard = (i2.b1_2) this.fourth;
                i2.b1_2 pending = this.state;
                // The pending holder is read when the action runs, not at construction. Its value
                // is passed with the code, the view model and the two holders cast to i2.a1_2.
                app.ui2.RemoteScreensKt.pairWithCode(code, (String) pending.getValue(), viewModel2, (i2.a1_2) snackState, (i2.a1_2) clipboard);
                break;
            default:
                RemoteSession viewModel3 = (RemoteSession) this.second;
                String msg = (String) this.first;
                SessionRow chat2 = (SessionRow) this.third;
                Function0 forwardToChat = (Function0) this.fourth;
                i2.b1_2 activeChat = this.state;
                String title = chat2.title;
                // An empty title falls back to na.e_2.r0 applied to the chat id and 8.
                if (title.length() == 0) {
                    title = na.e_2.r0(chat2.id, 8);
                }
                // msg is used as a format string with the title as its single argument, so "Moved
                // to %s" with title "Ops" gives "Moved to Ops". The line is tagged "n", stamped
                // with the current time and given q9.t_2.P as its list.
                viewModel3.appendLine(new Line("n", String.format(msg, Arrays.copyOf(new Object[]{title}, 1)), System.currentTimeMillis(), false, (java.util.List) q9.t_2.P, false));
                // The active chat is cleared only after the line is appended, and forwardToChat
                // runs last.
                activeChat.setValue(null);
                forwardToChat.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
