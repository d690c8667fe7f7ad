/*
 * Stand-in: the merged holder that built the numbered source icons of app/ui4/Icons.java. Their
 * path data is not in the tree, so every number builds an empty 24x24 icon.
 */
package app.common

class ValueFactory(@JvmField val kind: Int) : ea.a_2 {
    override fun b(): Any? = app.ui4.Icons.buildIcon(arrayOf(), 1.8f)
}
