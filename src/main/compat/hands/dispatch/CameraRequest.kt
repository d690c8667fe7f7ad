package hands.dispatch

import androidx.compose.runtime.DisposableEffectScope

/** The effect scope that the scanner starts its camera in, handed to CameraStarter (which keeps nothing of it). */
class CameraRequest(@JvmField val scope: DisposableEffectScope)
