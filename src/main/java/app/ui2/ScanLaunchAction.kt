package app.ui2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Opens the scanner step, asking for the camera first when it is not granted yet. */
class ScanLaunchAction(
    private val context: Context, private val scanner: d.n_2, private val step: i2.a1_2, private val which: Int
) : fa.a_2 {
    override fun a(): Any? {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            step.value = FlowStep.Scan
        } else {
            scanner.b0(Manifest.permission.CAMERA)
        }
        return q9.n_2.a
    }
}
