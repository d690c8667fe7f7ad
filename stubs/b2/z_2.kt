/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b2

import android.view.View

class z_2(view: View, client: c_2, manager: r_2)
