/* Stand-in (kotlinx.coroutines' internal mutex owner type, ScreenContentLambda's kind 13 constructor): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package ya

class b_2
