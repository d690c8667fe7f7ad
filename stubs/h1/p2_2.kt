/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package h1

import kotlinx.coroutines.CoroutineScope

class p2_2(scope: CoroutineScope, handler: Function3<*, *, *, *>, listener: Function1<*, *>, settings: j1_2, completion: Any?)
