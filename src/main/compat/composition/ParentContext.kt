package composition

/** Compose's CompositionContext (a parent composition) as app/ui/OwnerLayoutNodeProvider.kt names it. */
typealias ParentContext = androidx.compose.runtime.CompositionContext
