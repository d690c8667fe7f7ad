package runnables

/** R8-merged Runnable holder; with 10, the scanner's delivery: hands the scanned [value] to [onResult]. */
class ResultRunnable(private val which: Int, private val onResult: (Any?) -> Any?, private val value: Any?) : Runnable {
    override fun run() {
        onResult(value)
    }
}
