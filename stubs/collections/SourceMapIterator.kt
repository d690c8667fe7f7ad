/* Stand-in (the iterator of camera/ComputedLiveData.java's source map): only lets that file compile; nothing calls it. */
package collections

class SourceMapIterator : Iterator<Any?> {
    override fun hasNext() = false

    override fun next(): Any? = throw NoSuchElementException()
}
