@file:JvmName("CallScreenKt")

package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

/** The call screen's tab switch animation. */
@JvmField
val tabs: AnimationSpec<Float> = tween(220)
