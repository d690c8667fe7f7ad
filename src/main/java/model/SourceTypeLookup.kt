package model

import app.bluetooth.CapabilityType

/** The capability a hands run log entry names by its id (null for an id the app does not know). */
object SourceTypeLookup {
    @JvmStatic
    fun fromKey(key: String): CapabilityType? = CapabilityType.entries.firstOrNull { it.id == key }
}
