package t3

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion as the files read it: [a] is Crop. */
object g_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
