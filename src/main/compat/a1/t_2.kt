package a1

import androidx.collection.LruCache

/** An LRU cache as the files use it: [a] gets, [b] puts. */
class t_2(maxSize: Int) {
    private val cache = LruCache<Any, Any>(maxSize)

    fun a(key: Any): Any? = cache.get(key)

    fun b(key: Any, value: Any): Any? = cache.put(key, value)
}
