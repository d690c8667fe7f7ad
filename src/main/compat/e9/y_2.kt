package e9

import androidx.biometric.BiometricPrompt

/**
 * BiometricPrompt.CryptoObject as the P files hold it: its signature ([P]), cipher ([Q]) and mac
 * ([R]); [S] is left null.
 */
class y_2(crypto: BiometricPrompt.CryptoObject?) {
    @JvmField val P: Any? = crypto?.signature
    @JvmField val Q: Any? = crypto?.cipher
    @JvmField val R: Any? = crypto?.mac
    @JvmField val S: Any? = null
}
