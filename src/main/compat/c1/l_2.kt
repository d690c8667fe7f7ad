@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * AnimatedContentKt as the files call it: [b] is AnimatedContent; the field [b] a constant the
 * files read and leave unused before building a ContentTransform.
 */
object l_2 {
    @JvmField val b: Int = 0

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content): a null modifier, alignment or key takes its default; [content] gets the scope and the
     * target state. [transitionSpec] gets the scope as the files hold it ([t_2]) and may return the
     * files' [g0_2], which becomes its real transform, or a ContentTransform.
     */
    @JvmStatic
    fun b(
        targetState: Any?, modifier: w2.p_2?, transitionSpec: fa.c_2, contentAlignment: w2.h?, label: String,
        contentKey: fa.c_2?, content: q2.e_2, composer: i2.t_2, changed: Int
    ) {
        composer.call {
            AnimatedContent(
                targetState, modifier?.a ?: Modifier,
                { transitionSpec.i(t_2(this)).let { (it as? g0_2)?.real() ?: it as ContentTransform } },
                contentAlignment ?: Alignment.TopStart, label, { contentKey?.i(it) ?: it },
            ) { target -> content.a.invoke(o_2(this), target, currentComposer, 0) }
        }
    }
}
