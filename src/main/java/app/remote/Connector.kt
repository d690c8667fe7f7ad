package app.remote

/** RemoteSession's name for the TLS connector. */
typealias Connector = app.bridge.TlsConnector
