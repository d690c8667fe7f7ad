/* Stand-in (a Compose pointer event that ScreenContentLambda kind 3 reads the position c of): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package p3

class v_2(@JvmField val c: Long)
