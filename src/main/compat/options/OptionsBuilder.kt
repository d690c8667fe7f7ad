package options

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle

/**
 * The use-case builders, which R8 merged: [kind] 4 is Preview.Builder, 2 ImageAnalysis.Builder.
 * [values] holds the builder's options with their defaults; put is insertOption.
 */
class OptionsBuilder(kind: Int) {
    @JvmField val values = Values((if (kind == 4) Preview.Builder().mutableConfig else ImageAnalysis.Builder().mutableConfig) as MutableOptionsBundle)

    class Values(@JvmField val bundle: MutableOptionsBundle) {
        fun <T> put(key: Config.Option<T>, value: T) = bundle.insertOption(key, value)
    }
}
