@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h2

import androidx.compose.material3.tokens.ColorDarkTokens

/** ColorDarkTokens: the dark scheme's colours, packed, under the letters the theme passes them by. */
object a_2 {
    @JvmField val r: Long = ColorDarkTokens.PrimaryContainer.value.toLong()
    @JvmField val g: Long = ColorDarkTokens.OnPrimaryContainer.value.toLong()
    @JvmField val c: Long = ColorDarkTokens.InversePrimary.value.toLong()
    @JvmField val i: Long = ColorDarkTokens.OnSecondary.value.toLong()
    @JvmField val v: Long = ColorDarkTokens.SecondaryContainer.value.toLong()
    @JvmField val j: Long = ColorDarkTokens.OnSecondaryContainer.value.toLong()
    @JvmField val F: Long = ColorDarkTokens.Tertiary.value.toLong()
    @JvmField val m: Long = ColorDarkTokens.OnTertiary.value.toLong()
    @JvmField val G: Long = ColorDarkTokens.TertiaryContainer.value.toLong()
    @JvmField val n: Long = ColorDarkTokens.OnTertiaryContainer.value.toLong()
    @JvmField val d: Long = ColorDarkTokens.InverseSurface.value.toLong()
    @JvmField val b: Long = ColorDarkTokens.InverseOnSurface.value.toLong()
    @JvmField val e: Long = ColorDarkTokens.OnError.value.toLong()
    @JvmField val a: Long = ColorDarkTokens.ErrorContainer.value.toLong()
    @JvmField val f: Long = ColorDarkTokens.OnErrorContainer.value.toLong()
    @JvmField val q: Long = ColorDarkTokens.OutlineVariant.value.toLong()
    @JvmField val u: Long = ColorDarkTokens.Scrim.value.toLong()
    @JvmField val y: Long = ColorDarkTokens.SurfaceBright.value.toLong()
    @JvmField val E: Long = ColorDarkTokens.SurfaceContainer.value.toLong()
    @JvmField val z: Long = ColorDarkTokens.SurfaceContainerHigh.value.toLong()
    @JvmField val A: Long = ColorDarkTokens.SurfaceContainerHighest.value.toLong()
    @JvmField val B: Long = ColorDarkTokens.SurfaceContainerLow.value.toLong()
    @JvmField val C: Long = ColorDarkTokens.SurfaceContainerLowest.value.toLong()
    @JvmField val D: Long = ColorDarkTokens.SurfaceDim.value.toLong()
    @JvmField val s: Long = ColorDarkTokens.PrimaryFixed.value.toLong()
    @JvmField val t: Long = ColorDarkTokens.PrimaryFixedDim.value.toLong()
    @JvmField val h: Long = ColorDarkTokens.OnPrimaryFixed.value.toLong()
    @JvmField val w: Long = ColorDarkTokens.OnPrimaryFixedVariant.value.toLong()
    @JvmField val x: Long = ColorDarkTokens.SecondaryFixed.value.toLong()
    @JvmField val k: Long = ColorDarkTokens.SecondaryFixedDim.value.toLong()
    @JvmField val l: Long = ColorDarkTokens.OnSecondaryFixed.value.toLong()
    @JvmField val H: Long = ColorDarkTokens.OnSecondaryFixedVariant.value.toLong()
    @JvmField val I: Long = ColorDarkTokens.TertiaryFixed.value.toLong()
    @JvmField val o: Long = ColorDarkTokens.TertiaryFixedDim.value.toLong()
    @JvmField val p: Long = ColorDarkTokens.OnTertiaryFixed.value.toLong()
}
