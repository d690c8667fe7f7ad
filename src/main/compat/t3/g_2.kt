package t3

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion as the files read it: [a] is Crop, [c] FillWidth (a PDF page at the list's width). */
object g_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.FillWidth
}
