/* Stand-in (Compose text's typeface span, ComposeBlockLambda kind 2): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package j4

class b_2(private val which: Int, private val typeface: android.graphics.Typeface)
