package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector under the name the readable files use; every built icon is one. */
class Icon(vector: ImageVector) : i3.f_2(vector)
