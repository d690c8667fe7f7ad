package config

import androidx.camera.core.impl.OptionsBundle
import options.OptionsBuilder

/** OptionsBundle.from: a copy of a builder's options, as its getUseCaseConfig takes it. */
object ConfigFactory {
    @JvmStatic fun build(values: OptionsBuilder.Values): OptionsBundle = OptionsBundle.from(values.bundle)
}
