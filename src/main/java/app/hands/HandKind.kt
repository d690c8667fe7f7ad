package app.hands

/**
 * How Android grants a hand beside its runtime permissions: nothing more, the notification access
 * of the listener service, or the call screening role.
 */
enum class HandKind { PERMISSIONS, LISTENER, ROLE }
