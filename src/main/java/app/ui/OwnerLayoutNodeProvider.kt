/*
 * A zero-argument lambda that builds an InteropViewHolder from its captured values and returns
 * that holder's layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import composition.ParentContext
import kotlin.jvm.internal.Lambda
import saveable.StateRegistry

class OwnerLayoutNodeProvider(
	val context: Context,
	val measurePolicy: (Context) -> View,
	val pool: ParentContext,
	val label: StateRegistry,
	val bindingResId: Int,
	val view: View,
) : Lambda<Any?>(0),
	Function0<Any?> {
	/**
	 * A new holder is built on every call, and the cast throws ClassCastException unless view is
	 * an Owner.
	 */
	override fun invoke(): Any? =
		InteropViewHolder(context, measurePolicy, pool, label, bindingResId, view as Owner).layoutNode
}
