/*
 * Keeps per-capability consent in the "consent" shared preferences, builds localized help-page
 * addresses, and maps capabilities to data-label string resources. needsConsent combines the label
 * map with the stored value, so a capability without a label never needs consent. grantConsent
 * writes the value that needsConsent checks.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.draralin.superterminal.R;

import app.bluetooth.CapabilityType;

import java.util.Set;

/** Stores per-capability consent, opens localized help pages and maps capabilities to their data labels. */
public abstract class ConsentHelper {
  /** Languages that have a localized help page; others fall back to English. */
  public static final Set supportedLanguages
      = r9.b0_2.V(new String[]{"en", "bs", "hr",
          "sr", "de", "fr", "es", "it", "pt", "pl", "tr", "ru", "uk", "zh", "ja"});

  /** Opens the help page for [path] in the device language. */
  public static void openPage(final Context ctx, final String path) {
    ga.k_2.e(ctx, "ctx");
    ga.k_2.e(path, "path");
    try {
      // A failure to start the activity is logged through k8.b_2.k and not thrown.
      ctx.startActivity(new Intent("android.intent.action.VIEW", pageUri(ctx, path)).addFlags(268435456));
    } catch (Throwable th) {
      k8.b_2.k(th);
    }
  }

  /** The help page URL for a path in the device language. */
  public static Uri pageUri(final Context ctx, final String path) {
    ga.k_2.e(ctx, "ctx");
    ga.k_2.e(path, "path");
    // Only the first locale is used. Example: "nl" is not in supportedLanguages, so it becomes
    // "en" and gets the English page.
    String language = ctx.getResources().getConfiguration().getLocales().get(0).getLanguage();
    if (!supportedLanguages.contains(language)) {
      language = "en";
    }
    // English adds no language segment. Any other supported language inserts a segment built from
    // its code and "/" before the path.
    Uri uri = Uri.parse("https://help.example/phone/" + (ga.k_2.a(language, "en") ? "" : a5.b_2.v(language, "/")) + path);
    ga.k_2.d(uri, "parse(...)");
    return uri;
  }

  public static Integer getCapabilityLabelRes(final CapabilityType capability) {
    ga.k_2.e(capability, "cap");
    // Results depend on the enum's declaration order: case 0 has no label and stands for no
    // capability (CapabilityType starts at its case 1), and any higher ordinal throws a6.v_2, so
    // reordering or adding values changes or breaks this map.
    switch (capability.ordinal() + 1) {
      case 0:
        return null;
      case 1:
        return R.string.data_quiet;
      case 2:
        return R.string.data_notifications;
      case 3:
        return R.string.data_call;
      case 4:
        return R.string.data_message;
      case 5:
        return R.string.data_wifi;
      case 6:
        return R.string.data_bluetooth;
      case 7:
        return R.string.data_location;
      case 8:
        return R.string.data_apps;
      case 9:
        return R.string.data_screening;
      case 10:
        return R.string.data_alarm;
      default:
        throw new a6.v_2();
    }
  }

  /** True when the capability has a data label and consent has not been given yet. */
  public static boolean needsConsent(final Context ctx, final CapabilityType capability) {
    ga.k_2.e(ctx, "ctx");
    ga.k_2.e(capability, "cap");
    if (getCapabilityLabelRes(capability) != null) {
      final String key = capability.id;
      ga.k_2.e(key, "key");
      // An absent key reads as 0, so a capability counts as granted only after grantConsent has
      // stored 1.
      if (ctx.getSharedPreferences("consent", 0).getInt(key, 0) < 1) {
        return true;
      }
    }
    return false;
  }

  public static void grantConsent(final Context ctx, final String key) {
    ga.k_2.e(ctx, "ctx");
    ga.k_2.e(key, "key");
    // apply updates the in-memory preferences at once and writes to disk in the background, so an
    // immediate needsConsent already returns false.
    ctx.getSharedPreferences("consent", 0).edit().putInt(key, 1).apply();
  }
}
