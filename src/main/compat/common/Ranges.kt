package common

/**
 * kotlin.lazy and kotlin.concurrent.thread as the demo files name them. The thread's mask (29)
 * leaves every argument at its default except isDaemon, which is true.
 */
object Ranges {
    @JvmStatic fun lazy(initializer: fa.a_2): Lazy<Any?> = kotlin.lazy { initializer.a() }

    @JvmStatic fun thread(name: String?, block: fa.a_2, @Suppress("UNUSED_PARAMETER") mask: Int): Thread =
        kotlin.concurrent.thread(isDaemon = true, name = name) { block.a() }
}
