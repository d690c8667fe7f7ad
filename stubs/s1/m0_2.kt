/* Stand-in (Compose foundation's internal text handle state; ScreenContentLambda kind 0 names None): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package s1

enum class m0_2 { None }
