package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.remote.Attachment
import app.ui4.AppColors
import app.ui4.BadgeTone
import app.ui4.Icons
import app.ui4.StateSetter
import app.ui4.iconButton

/**
 * The chat bar's attachments: one chip per attached file with a button that takes it off again,
 * then the name of the file being uploaded, if any.
 */
class AttachmentRowContent(private val attachments: i2.a1_2, private val uploading: i2.a1_2, private val which: Int) : fa.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p: Any?): Any? {
        val scope = p as LazyListScope
        val files = attachments.value as List<Attachment>
        scope.items(files.size) { index -> Chip(files[index].name, files[index]) }
        val name = uploading.value as String?
        if (name != null) scope.item { Chip("$name\u2026", null) }
        return q9.n_2.a
    }

    @Composable
    private fun Chip(text: String, file: Attachment?) {
        Row(
            Modifier.clip(RoundedCornerShape(12.dp)).background(Color(AppColors.surfaceVariant.toULong())).padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, Modifier.padding(vertical = 8.dp), style = ChatType.small.a, maxLines = 1)
            if (file != null) {
                val remove = remember(file) { StateSetter(3, file, attachments) }
                iconButton(
                    Icons.menu.value as i3.f_2, file.name, { remove.a() }, null, BadgeTone.Plain, 32f, true, false,
                    i2.s_2(currentComposer), 0, 0,
                )
            }
        }
    }
}
