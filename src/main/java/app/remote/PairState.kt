package app.remote

/**
 * The pairing flow: Idle, then Pairing while the code is tried, WaitingState while the host shows
 * the code to confirm, and Paired or FailedState at the end.
 */
interface PairState {
    object Idle : PairState
    object Pairing : PairState
    object Paired : PairState
}
