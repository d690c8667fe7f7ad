/*
 * Deletes the named SharedPreferences file through the given Context and returns whether the
 * deletion succeeded.
 */
package prefs;

import android.content.Context;

import ga.k_2;

public abstract class PrefsKt {

    public static final boolean deletePrefs(final Context context, final String name) {
        k_2.e(context, "context");
        k_2.e(name, "name");
        return context.deleteSharedPreferences(name);
    }
}
