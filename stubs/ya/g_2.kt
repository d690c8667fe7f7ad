/* Stand-in (kotlinx.coroutines' internal semaphore, whose release (b) ScreenContentLambda's other kinds run): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package ya

interface g_2 {
    fun b()
}
