package app.remote

/** The link's state as RemoteSession names it: PairingState's Unpaired, Connecting, Online, Offline. */
typealias ConnectionState = PairingState
