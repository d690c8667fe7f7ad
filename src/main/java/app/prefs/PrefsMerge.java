/*
 * Works as a suspend function that copies entries from the holder's SharedPreferences into a
 * preferences map, adding only the keys that map does not yet hold. invoke builds a fresh instance
 * for each call, stores the holder and current preferences in its fields, then runs invokeSuspend,
 * which filters the entries by the holder's allowed-key set, copies set values, drops names
 * already present, and writes what remains by value type. Existing values are never overwritten,
 * and the result is a new Preferences object rather than a changed input.
 */
package app.prefs;

import app.datastore.PrefKey;
import app.datastore.Preferences;

import checks.Checks;

import collections.Collections;
import collections.Iterables;
import collections.TunnelException;

import core.Unit;

import coroutines.Continuation;

import functions.ContentFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lambdas.SuspendLambda;

import prefs.PrefsHolder;

import results.ResultKt;

import units.UnitsHelper;

/**
 * Copies the holder's SharedPreferences entries that the given preferences do not
 * contain yet into a new preferences map.
 */
public final class PrefsMerge extends SuspendLambda implements ContentFunction {
    public Preferences state;
    public PrefsHolder prefs;

    public PrefsMerge(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object state, Object continuation) {
        // A new instance per call keeps the prefs and state fields from being shared between
        // concurrent runs of the same lambda.
        PrefsMerge merge =
                new PrefsMerge(3, (Continuation) continuation);
        merge.prefs = (PrefsHolder) p1;
        merge.state = (Preferences) state;
        return merge.invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the resume value carries a failure; otherwise data is not used.
        ResultKt.throwOnFailure(data);
        PrefsHolder prefsHolder = this.prefs;
        Preferences preferences = this.state;
        // Collects the names of the keys already present so they can be excluded later; for
        // example, if state holds "a" and SharedPreferences holds "a" and "b", only "b" is copied.
        Set keys = preferences.asMap().keySet();
        ArrayList keyNames = new ArrayList(Iterables.collectionSizeOrDefault(keys));
        Iterator it2 = keys.iterator();
        while (it2.hasNext()) {
            keyNames.add(((PrefKey) it2.next()).name);
        }
        Map all = prefsHolder.prefs.getAll();
        Checks.checkNotNullExpressionValue(all, "prefs.all");

        // keep only the entries whose key is allowed (all keys when no set is given)
        Map linkedHashMap1 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            boolean z2 = true;
            String str = (String) entry.getKey();
            Set set = prefsHolder.keys;
            if (set != null) {
                if (!set.contains(str)) {
                    z2 = false;
                }
            }
            if (z2) {
                linkedHashMap1.put(entry.getKey(), entry.getValue());
            }
        }

        Map linkedHashMap3 = new LinkedHashMap(TunnelException.mapCapacity(linkedHashMap1.size()));
        for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap1.entrySet()) {
            Object key = entry4.getKey();
            Object value = entry4.getValue();
            // Set values are copied into new sets, so the result does not share the set objects
            // returned by getAll.
            if (value instanceof Set) {
                value = Collections.toSet((Iterable) value);
            }
            linkedHashMap3.put(key, value);
        }

        // drop what the preferences already hold
        Map linkedHashMap5 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
            if (!keyNames.contains((String) (entry2).getKey())) {
                linkedHashMap5.put((entry2).getKey(), (entry2).getValue());
            }
        }

        Map mutable = preferences.asMap();

        boolean mode = false;

        // Starts from a copy of the current entries built with false, so the original map is left
        // as it is while new keys are added.
        Preferences mva = new Preferences(new LinkedHashMap(mutable), mode);
        for (Map.Entry entry1 : (Set<Map.Entry>) linkedHashMap5.entrySet()) {
            String valueString = (String) entry1.getKey();
            Object obj = entry1.getValue();
            // Boolean, Float, Integer, Long and String values are stored under a plain PrefKey
            // named after the entry, and sets under a string-set key; a value of any other type is
            // skipped.
            if (obj instanceof Boolean) {
                Checks.checkNotNullParameter(valueString, "name");
                mva.set(new PrefKey(valueString), obj);
            } else {
                if (obj instanceof Float) {
                    Checks.checkNotNullParameter(valueString, "name");
                    mva.set(new PrefKey(valueString), obj);
                } else {
                    if (obj instanceof Integer) {
                        Checks.checkNotNullParameter(valueString, "name");
                        mva.set(new PrefKey(valueString), obj);
                    } else {
                        if (obj instanceof Long) {
                            Checks.checkNotNullParameter(valueString, "name");
                            mva.set(new PrefKey(valueString), obj);
                        } else {
                            if (obj instanceof String) {
                                Checks.checkNotNullParameter(valueString, "name");
                                mva.set(new PrefKey(valueString), obj);
                            } else {
                                if (obj instanceof Set) {
                                    mva.set(UnitsHelper.stringSetKey(valueString), (Set) obj);
                                }
                            }
                        }
                    }
                }
            }
        }
        Map a4 = mva.asMap();
        // The merged entries are copied once more into a Preferences built with true, which is
        // what the caller receives.
        return new Preferences(new LinkedHashMap(a4), true);
    }
}
