package app.hands

/** RemoteSession's name for the hands controller. */
typealias HandsState = app.bluetooth.HandsBridge
