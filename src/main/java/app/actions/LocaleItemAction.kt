package app.actions

import android.app.LocaleManager
import android.os.LocaleList

/** Picking a language chip (kind 5): the app switches to it, and the chips fold away. */
class LocaleItemAction(
    private val manager: LocaleManager,
    private val tag: String,
    private val selected: i2.b1_2,
    private val pending: i2.b1_2,
    private val kind: Int,
) : ea.a_2 {
    override fun b(): Any? {
        selected.value = tag
        pending.value = false
        manager.applicationLocales = LocaleList.forLanguageTags(tag)
        return p9.n_2.a
    }
}
