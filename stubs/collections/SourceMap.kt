/* Stand-in (the source map of MediatorLiveData, merged into camera/ComputedLiveData.java): only lets that file compile; nothing calls it. */
package collections

class SourceMap : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = SourceMapIterator()
}
