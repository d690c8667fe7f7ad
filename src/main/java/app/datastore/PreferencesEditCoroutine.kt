@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [block] and freezes the mutable preferences it returns.
 */
suspend fun editPreferences(
    prefs: Preferences,
    block: suspend (Preferences) -> Preferences,
) = (block(prefs) as MutablePreferences).also { it.freeze() }

/**
 * Runs [block] on an unfrozen mutable copy of [prefs].
 */
suspend fun copyPreferences(
    prefs: Preferences,
    block: suspend (Preferences) -> Unit,
): Preferences = MutablePreferences(prefs.asMap().toMutableMap(), startFrozen = false)
    .also { block(it) }
