/* Stand-in (Compose foundation's internal selection handle kind; ScreenContentLambda kind 3 names d): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

enum class f0_2 { d }
