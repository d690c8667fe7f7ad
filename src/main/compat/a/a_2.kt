package a

/** RangesKt and FlowKt as the P files call them: [u] is coerceIn, [j] collects a flow. */
object a_2 {
    @JvmStatic
    fun j(flow: Any?, collector: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        sa.z_2.i(flow, collector, completion)

    @JvmStatic
    fun u(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}
