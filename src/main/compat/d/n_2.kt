package d

import androidx.activity.result.ActivityResultLauncher

/** An ActivityResultLauncher as the files hold it: [b0] launches it with its input. */
class n_2(@JvmField val a: ActivityResultLauncher<Any?>) {
    fun b0(input: Any?) = a.launch(input)
}
