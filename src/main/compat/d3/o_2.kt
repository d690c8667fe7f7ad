package d3

import android.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** ShaderBrush(shader) as the files build it. */
class o_2(shader: Shader) : e0_2(ShaderBrush(shader))
