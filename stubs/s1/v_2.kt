/* Stand-in (Compose foundation's internal text field value sink; ScreenContentLambda kind 0 hands it the new value): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package s1

interface v_2 {
    fun i(value: l4.r_2)
}
