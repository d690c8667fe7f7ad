package net

import kotlin.coroutines.cancellation.CancellationException

/** Runs a host request: its value, or the failure that ended it; cancellation is passed on. */
suspend fun <T> runRequest(call: suspend () -> T): Result<T> = try {
    Result.success(call())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
