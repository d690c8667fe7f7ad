package app.devices

/** A paired Bluetooth device in the car picker; [selected] when it is the car already picked. */
class ToggleItem(@JvmField val address: String, @JvmField val name: String, @JvmField val selected: Boolean)
