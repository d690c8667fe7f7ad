package app.remote

import app.bridge.PairingException

/** An error that carries a short code ("offline", "timeout", a host's error code); one class under the names its callers use. */
typealias TunnelException = PairingException
typealias ApiException = PairingException
