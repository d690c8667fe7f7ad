package g4

import androidx.compose.ui.text.AnnotatedString

/** AnnotatedString as the files name it: [Q] is its text. */
class g_2(@JvmField val a: AnnotatedString) {
    @JvmField val Q: String = a.text
}
