@file:Suppress("UNCHECKED_CAST")

package y7

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** ActivityResultRegistryKt as the Q files call it: [A] is rememberLauncherForActivityResult(contract, onResult). */
object a_2 {
    @JvmStatic
    fun A(contract: ActivityResultContract<*, *>, onResult: fa.c_2, composer: i2.t_2, changed: Int): d.n_2 = composer.call {
        val launcher = rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.i(it) }
        androidx.compose.runtime.remember(launcher) { d.n_2(launcher as ActivityResultLauncher<Any?>) }
    } as d.n_2
}
