package ia

import androidx.compose.ui.res.stringResource

/** StringResources_androidKt as the Q files call it: stringResource(id[, args]). */
object a_2 {
    @JvmStatic
    fun Y(id: Int, composer: i2.t_2): String = composer.call { stringResource(id) } as String

    @JvmStatic
    fun Z(id: Int, args: Array<Any?>, composer: i2.t_2): String =
        composer.call { @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) } as String
}
