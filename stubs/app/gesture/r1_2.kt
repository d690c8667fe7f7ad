/* Stand-in (Compose foundation's internal text field selection manager, which ScreenContentLambda kind 1 captures): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

class r1_2
