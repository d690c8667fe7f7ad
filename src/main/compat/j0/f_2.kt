package j0

import androidx.compose.ui.window.Dialog

/** TextUnitKt, resources, Dialog and a file's shared URI as the P files call them. */
object f_2 {
    @JvmStatic
    fun t(value: Int): Long = b0.d_2.t(value)

    @JvmStatic
    fun s(value: Double): Long = b0.d_2.s(value)

    @JvmStatic
    fun H(id: Int, composer: i2.t_2): String = ia.a_2.Y(id, composer)

    /** A content URI other apps may read for a file of the app's cache or files (FileProvider). */
    @JvmStatic
    fun M(context: android.content.Context, file: java.io.File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".files", file)

    @JvmStatic
    fun D(unitType: Long, value: Float): Long = b0.d_2.D(unitType, value)

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    fun b(onDismiss: () -> Unit, properties: w4.s_2, content: q2.e_2, composer: i2.t_2, changed: Int) {
        composer.call { Dialog(onDismiss, properties.a) { content.content() } }
    }
}
