package b0

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.coroutines.intrinsics.intercepted

/**
 * TextUnitKt as the Q files call it: sizes in sp, as packed values (unit type in bits 32-39); as the
 * P files extend it, BiometricPrompt.AuthenticationCallback (error [u], success [v]), and call it,
 * BackHandler ([a]); [z] is an app function R8 moved here.
 */
abstract class d_2 : BiometricPrompt.AuthenticationCallback() {
    open fun u(errorCode: Int, errString: CharSequence) {}

    open fun v(result: r.k_2) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = u(errorCode, errString)

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = v(r.k_2(result))

    companion object {
        private const val SP = 1L shl 32
        private const val EM = 2L shl 32

        /** BackHandler(enabled, onBack); mask bit 0 leaves it enabled. */
        @JvmStatic
        fun a(enabled: Boolean, onBack: ea.a_2, composer: i2.t_2, changed: Int, mask: Int) {
            composer.call { BackHandler(mask and 1 != 0 || enabled) { onBack.b() } }
        }

        @JvmStatic
        fun t(value: Int): Long = D(SP, value.toFloat())

        @JvmStatic
        fun s(value: Double): Long = D(SP, value.toFloat())

        /** pack(unitType, value). */
        @JvmStatic
        fun D(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /** intercepted(): the continuation as its dispatcher will resume it. */
        @JvmStatic
        fun r(completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
            completion.intercepted()

        /** The TextUnit a packed value stands for. */
        internal fun unit(packed: Long): TextUnit = when (packed and (0xffL shl 32)) {
            SP -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
            EM -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
            else -> TextUnit.Unspecified
        }

        /** The app's words for a call screening mode (NotifyUtils.silenceModeLabel). */
        @JvmStatic
        fun z(context: Context, mode: String): String = app.notify.NotifyUtils.silenceModeLabel(context, mode)
    }
}
