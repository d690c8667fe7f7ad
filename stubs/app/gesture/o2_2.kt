/* Stand-in (Compose foundation's internal selection manager, which ScreenContentLambda kind 2 captures): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

class o2_2
