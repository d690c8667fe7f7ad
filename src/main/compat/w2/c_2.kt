package w2

import androidx.compose.ui.Alignment

/** Alignment.Companion: the alignments the files use, each the real one under the files' type. */
class c_2 private constructor() {
    companion object {
        @JvmField val P: h = object : h, Alignment by Alignment.TopStart {}
        @JvmField val S: h = object : h, Alignment by Alignment.CenterStart {}
        @JvmField val T: h = object : h, Alignment by Alignment.Center {}
        @JvmField val V: h = object : h, Alignment by Alignment.BottomEnd {}
        @JvmField val Y: g_2 = object : g_2, Alignment.Vertical by Alignment.Top {}
        @JvmField val Z: g_2 = object : g_2, Alignment.Vertical by Alignment.CenterVertically {}
        @JvmField val a0: g_2 = object : g_2, Alignment.Vertical by Alignment.Bottom {}
        @JvmField val b0: f_2 = object : f_2, Alignment.Horizontal by Alignment.Start {}
        @JvmField val c0: f_2 = object : f_2, Alignment.Horizontal by Alignment.CenterHorizontally {}
        @JvmField val d0: f_2 = object : f_2, Alignment.Horizontal by Alignment.End {}
    }
}
