package saveable

/** Compose's SaveableStateRegistry as app/ui/OwnerLayoutNodeProvider.kt names it. */
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
