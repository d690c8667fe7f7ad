/*
 * Opens a settings screen, a site page or an update task for the stored Context, with kind
 * choosing the target. Several kinds share a target: 0 and 6 open the privacy page, 2 and 4 the
 * app details screen, 9 and 11 the same update task, and 10 and every kind outside 0 to 11 the
 * unknown sources settings. Kinds 3 and 5 try one screen first and open a second one when starting
 * the first fails. Kinds 8, 9 and 11 run their work on AppUpdate.scope with the application
 * context.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.notify.NotifyUtils;
import app.ui2.ConsentHelper;
import app.startup.AppUpdate;
import app.startup.UpdateStartTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLauncher implements fa.a_2 {
    public final int kind;
    public final Context context;

    public SettingsLauncher(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    /**
     * The scope argument is not stored, and this constructor always yields kind 5, the voice input
     * screen.
     */
    public SettingsLauncher(l1.x_2 scope, Context context) {
        this.kind = 5;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                ConsentHelper.openPage(context, "privacy/");
                break;
            case 1:
                Context context2 = this.context;
                // Targets this app's notification settings by passing the package name as the app
                // package extra.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName());
                context2.startActivity(intent);
                break;
            case 2:
                Context context3 = this.context;
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context3.getPackageName()));
                context3.startActivity(intent2);
                break;
            case 3:
                Context context4 = this.context;
                // Names the autostart management activity of another package by explicit
                // component. If starting it throws, p9.j_2.a returns non-null for the captured
                // result, and the app details screen opens instead.
                Intent intent3 = new Intent().setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                Intrinsics.checkNotNullExpressionValue(intent3, "setClassName(...)");
                Object autostartResult;
                try {
                    context4.startActivity(intent3);
                    autostartResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    autostartResult = NotifyUtils.failure(th);
                }
                if (p9.j_2.a(autostartResult) != null) {
                    Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context4.getPackageName()));
                    context4.startActivity(intent4);
                    break;
                }
                break;
            case 4:
                Context context5 = this.context;
                Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context5.getPackageName()));
                context5.startActivity(intent5);
                break;
            case 5:
                Context context6 = this.context;
                Object voiceResult;
                try {
                    // When the voice input settings screen cannot be started, the default apps
                    // screen opens as the fallback.
                    context6.startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                    voiceResult = Unit.INSTANCE;
                } catch (Throwable th2) {
                    voiceResult = NotifyUtils.failure(th2);
                }
                if (p9.j_2.a(voiceResult) != null) {
                    context6.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    break;
                }
                break;
            case 6:
                Context context7 = this.context;
                ConsentHelper.openPage(context7, "privacy/");
                break;
            case 7:
                Context context8 = this.context;
                ConsentHelper.openPage(context8, "docs/");
                break;
            case 8:
                // The application context is passed, so the task launched on AppUpdate.scope does
                // not keep this.context itself.
                final Context ctx = this.context.getApplicationContext();
                pa.w_2.r(AppUpdate.scope, null, new updater.ReplacedCoroutine(ctx, null, 0), 3);
                break;
            case 9:
                final Context ctx2 = this.context.getApplicationContext();
                // Kinds 9 and 11 launch the same UpdateStartTask with 1 as its last argument.
                pa.w_2.r(AppUpdate.scope, null, new UpdateStartTask(ctx2, null, 1), 3);
                break;
            case 10:
                AppScreens.openUnknownSourcesSettings(this.context);
                break;
            case 11:
                final Context ctx3 = this.context.getApplicationContext();
                pa.w_2.r(AppUpdate.scope, null, new UpdateStartTask(ctx3, null, 1), 3);
                break;
            default:
                AppScreens.openUnknownSourcesSettings(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
