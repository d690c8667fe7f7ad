package config

import androidx.camera.core.impl.ImageOutputConfig

/** ImageOutputConfig.validateConfig, which a use-case builder's build runs on its config. */
object UseCaseBinder {
    @JvmStatic fun bind(config: ImageOutputConfig) = ImageOutputConfig.validateConfig(config)

    @JvmStatic fun bind(config: AnalysisConfig) = bind(config.real)
}
