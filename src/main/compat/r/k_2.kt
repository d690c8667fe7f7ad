package r

import androidx.biometric.BiometricPrompt

/** BiometricPrompt.AuthenticationResult as the P files hold it: [a] is its crypto object. */
class k_2(result: BiometricPrompt.AuthenticationResult) {
    @JvmField val a = e9.y_2(result.cryptoObject)
}
