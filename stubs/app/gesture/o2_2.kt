/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt, and the selection manager app/screens/ScreenContentLambda.java's kind 2 captures): only lets those files compile; the bodies that use it are library code the app never runs. */
package app.gesture

interface o2_2
