package app.update

/** RemoteSession's name for the self-updater. */
typealias Updater = app.startup.AppUpdate
