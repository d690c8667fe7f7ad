package collections

/** The iterator of a [SourceMap] (SafeIterableMap's own is package-private). */
class SourceMapIterator(entries: MutableIterator<MutableMap.MutableEntry<Any?, Any?>>) : MutableIterator<MutableMap.MutableEntry<Any?, Any?>> by entries
