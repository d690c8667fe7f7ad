package app.ui2

import app.ui4.Icons
import app.ui4.iconButton
import com.draralin.superterminal.R

/**
 * The chat field's attach button: picks files of any type through [launcher]; enabled while
 * [online], nothing is uploading and fewer than [limit] files are attached.
 */
class AttachActionLambda(
    private val online: Boolean, private val limit: Int, private val launcher: d.n_2, private val uploading: i2.a1_2,
    private val attachments: i2.a1_2,
) : fa.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        val composer = p1 as i2.t_2
        val changed = p2 as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val enabled = online && uploading.value == null && (attachments.value as List<*>).size < limit
            iconButton(
                Icons.upload.value as i3.f_2, ia.a_2.Y(R.string.cd_attach, composer), { launcher.b0("*/*") }, null, null, 40f,
                enabled, false, composer, 12779520, 24,
            )
        } else {
            composer.V()
        }
        return q9.n_2.a
    }
}
