package d3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/** A Brush as the files declare it; built directly it is a linear gradient (colors, stops, start, end). */
open class z_2(@JvmField val a: Brush) {
    constructor(colors: List<*>, stops: List<*>?, start: Long, end: Long) : this(
        if (stops == null) Brush.linearGradient(colors.map { q_2.real((it as q_2).a_3) }, offset(start), offset(end))
        else Brush.linearGradient(
            *colors.mapIndexed { i, c -> (stops[i] as Number).toFloat() to q_2.real((c as q_2).a_3) }.toTypedArray(),
            start = offset(start), end = offset(end)
        )
    )

    override fun equals(other: Any?) = other is z_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        internal fun offset(packed: Long) =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
