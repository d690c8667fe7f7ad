/*
 * Pairs a SharedPreferences instance with a set of key names. Only prefs is passed to k_2.e; keys
 * is stored as given, cast to a String set without checking its elements.
 */
package prefs;

import android.content.SharedPreferences;

import ga.k_2;

import java.util.Set;

public final class PrefsHolder {

    public final SharedPreferences prefs;
    public final Set<String>       keys;

    public PrefsHolder(final SharedPreferences prefs, final Set keys) {
        k_2.e(prefs, "prefs");
        this.prefs = prefs;
        this.keys = (Set<String>) keys;
    }
}
