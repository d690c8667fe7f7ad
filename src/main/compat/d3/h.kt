package d3

import androidx.compose.ui.graphics.Path

/** A Path as the files declare it. */
class h(@JvmField val a: Path)
