@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui

/** AndroidView's holder of a platform view (Compose's ViewFactoryHolder) as app/ui/OwnerLayoutNodeProvider.kt names it. */
typealias InteropViewHolder<T> = androidx.compose.ui.viewinterop.ViewFactoryHolder<T>
