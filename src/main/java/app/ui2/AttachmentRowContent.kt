package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/**
 * The chat bar's attachments: one chip per attached file that takes it off again (CountedItemLambda),
 * then the name of the file being uploaded, if any (AttentionItem 1).
 */
class AttachmentRowContent(private val attachments: i2.a1_2, private val uploading: i2.a1_2, private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any? {
        val scope = p as LazyListScope
        val files = attachments.value as List<*>
        val chips = CountedItemLambda(files, attachments)
        scope.items(files.size) { index -> chips.m(itemScope(this), index, i2.s_2(currentComposer), 0) }
        val name = uploading.value as String?
        if (name != null) scope.item { AttentionItem(name, 1).e(itemScope(this), i2.s_2(currentComposer), 0) }
        return q9.n_2.a
    }
}
