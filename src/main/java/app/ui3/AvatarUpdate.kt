package app.ui3

import app.remote.StaffAgent
import app.remote.StaffChatRepository

/** Restart of an agent's avatar (0 picture, 1 letter): ChatRenderer.avatar again. */
class AvatarUpdate(
    private val repo: StaffChatRepository, private val agent: StaffAgent?, private val size: Float, private val changed: Int,
    private val which: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.avatar(repo, agent, size, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
