/*
 * Four pairing connection states, in declaration order.
 */
package app.remote;

public enum PairingState {
    Unpaired,
    Connecting,
    Online,
    Offline;
}
