package collections

import androidx.arch.core.internal.SafeIterableMap

/** MediatorLiveData's source map (SafeIterableMap), which camera/ComputedLiveData.java iterates as a [SourceMapIterator]. */
class SourceMap : SafeIterableMap<Any?, Any?>() {
    override fun iterator() = SourceMapIterator(super.iterator())
}
