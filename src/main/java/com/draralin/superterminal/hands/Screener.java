/*
 * Decides how to treat each incoming call from the screening mode and whether the caller is a
 * saved contact, then keeps a short log of calls that were not allowed. onScreenCall reads the
 * caller number, asks contact for the display name and starred flag, and maps the mode string to
 * "allowed", "silenced" or "rejected". Each non-allowed call is added to a JSON array in the
 * "screening" preferences. The newest entry goes first, and at most 50 entries are kept. Updates
 * to that log happen while holding LOCK, so overlapping screenings cannot overwrite each other's
 * entries.
 */
package com.draralin.superterminal.hands;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import java.util.List;

import stdlib.Stdlib;

import org.json.JSONArray;
import org.json.JSONObject;

import lang.Failure;
import lang.Pair;

import settings.ScreeningSettings;

public final class Screener extends CallScreeningService {
    public static final List<String> MODES = Stdlib.listOf(new String[]{"off", "silence_unknown", "reject_unknown", "favorites_only"});
    public static final ScreeningSettings LOCK = new ScreeningSettings();

    @Override
    public void onScreenCall(Call.Details details) {
        try {
            // Outgoing calls get no response from this method.
            if (details.getCallDirection() != Call.Details.DIRECTION_INCOMING) return;
            Uri handle = details.getHandle();
            String number = handle != null ? handle.getSchemeSpecificPart() : null;
            // A missing handle becomes the empty string, which contact treats as an unknown caller
            // and which the log records as "hidden".
            String num = number == null ? "" : number;
            String mode = ScreeningSettings.mode(this);
            Pair who = contact(num);
            String action;
            // "off" and any unrecognized mode string fall to the default and are allowed.
            // "Unknown" means contact returned null: no number, no match, or a failed lookup.
            switch (mode) {
                case "silence_unknown":
                    action = who == null ? "silenced" : "allowed";
                    break;
                case "reject_unknown":
                    action = who != null ? "allowed" : "rejected";
                    break;
                case "favorites_only":
                    // who.second is the starred flag, so in this mode only starred contacts ring
                    // and every other caller is silenced.
                    action = who != null && (Boolean) who.second ? "allowed" : "silenced";
                    break;
                default:
                    action = "allowed";
                    break;
            }
            // A rejected call sets both disallow and reject. A silenced call is still let through,
            // only without ringing. The call log entry and the notification are never skipped.
            respondToCall(details, new CallResponse.Builder()
                    .setDisallowCall(action.equals("rejected"))
                    .setRejectCall(action.equals("rejected"))
                    .setSilenceCall(action.equals("silenced"))
                    .setSkipCallLog(false)
                    .setSkipNotification(false)
                    .build());
            if (!action.equals("allowed")) {
                String name = who == null ? null : (String) who.first;
                // The log is read, rebuilt and written as one step, so it must stay inside this
                // lock.
                synchronized (LOCK) {
                    SharedPreferences prefs = getSharedPreferences("screening", MODE_PRIVATE);
                    Object arrayResult;
                    try {
                        arrayResult = new JSONArray(prefs.getString("log", "[]"));
                    } catch (Throwable e) {
                        arrayResult = Stdlib.createFailure(e);
                    }
                    // An unreadable stored log is replaced by an empty array, so its old entries
                    // are dropped and the new entry is still saved.
                    JSONArray old = arrayResult instanceof Failure ? new JSONArray() : (JSONArray) arrayResult;
                    JSONArray array = new JSONArray().put(new JSONObject()
                            .put("at", System.currentTimeMillis())
                            .put("number", num.length() == 0 ? "hidden" : num)
                            .put("name", name == null ? "" : name)
                            .put("action", action));
                    // The new entry is followed by at most 49 old ones. For example, with 60
                    // stored entries the limit is 49 and the saved array holds 50, newest first.
                    int limit = Math.min(old.length(), 49);
                    for (int i = 0; i < limit; i++) {
                        array.put(old.get(i));
                    }
                    prefs.edit().putString("log", array.toString()).apply();
                }
            }
        } catch (Throwable thrown) {
            // Any exception, including a checked JSONException from building the entry, leaves
            // this method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private Pair contact(String number) {
        // An empty number is never queried and counts as an unknown caller.
        if (number.length() == 0) return null;
        Object result;
        try (Cursor cursor = getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.STARRED},
                null, null, null)) {
            // Only the first matching row is used, and no row means an unknown caller.
            if (cursor == null || !cursor.moveToFirst()) result = null;
            else {
                String name = cursor.getString(0);
                // A null display name becomes "", and a STARRED value of 1 becomes true.
                result = new Pair(name == null ? "" : name, cursor.getInt(1) == 1);
            }
        } catch (Throwable e) {
            result = Stdlib.createFailure(e);
        }
        // A failed query is treated like no match.
        return result instanceof Failure ? null : (Pair) result;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is checked at runtime. The RuntimeException
        // return type lets callers write throw so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
