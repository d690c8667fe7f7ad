package prefs

import androidx.datastore.migrations.SharedPreferencesMigration

/** DataStore's SharedPreferencesMigration as prefs/PrefsStep.java names it. */
class PreferenceMigration(private val migration: SharedPreferencesMigration<Any?>) {
    suspend fun migrate(currentData: Any?): Any? = migration.migrate(currentData)
}
