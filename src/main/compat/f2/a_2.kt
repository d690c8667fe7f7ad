@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.ui.graphics.Color

/** ColorScheme(primary, ..., onTertiaryFixed); onTertiaryFixedVariant is the dark default. */
class a_2(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long,
    tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long,
    error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long,
    outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long,
    surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long,
    onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long,
    onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long,
    onTertiaryFixed: Long
) {
    @JvmField
    val a = ColorScheme(
        c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
        c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
        c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
        c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant),
        c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface),
        c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline),
        c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer),
        c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow),
        c(surfaceContainerLowest), c(surfaceDim), c(primaryFixed), c(primaryFixedDim),
        c(onPrimaryFixed), c(onPrimaryFixedVariant), c(secondaryFixed), c(secondaryFixedDim),
        c(onSecondaryFixed), c(onSecondaryFixedVariant), c(tertiaryFixed), c(tertiaryFixedDim),
        c(onTertiaryFixed), ColorDarkTokens.OnTertiaryFixedVariant
    )

    private companion object {
        fun c(color: Long) = Color(color.toULong())
    }
}
