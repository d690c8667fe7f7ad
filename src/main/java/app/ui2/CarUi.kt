package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.devices.ToggleItem
import app.remote.RemoteSession
import app.ui4.AppColors

/**
 * Car mode: the panel with the picked car and whether the phone is in it (ScreenContent 3), and the
 * picker of the paired Bluetooth devices (ScreenContent 4). The panel's content runs in a panel's
 * column scope.
 */
object CarUi {
    @Composable
    fun CarPanel(session: RemoteSession) {
        val context = LocalContext.current
        // Counts the picks and clears, so the panel reads the car again.
        val version = remember { i2.g1_2(mutableIntStateOf(0)) }
        val picker = remember { i2.t_2.y(null) }
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) picker.value = PermissionRequestAction.pairedDevices(context)
        }
        @Suppress("UNCHECKED_CAST")
        val launcher = remember(permission) { d.n_2(permission as ActivityResultLauncher<Any?>) }
        Content(ScreenContent(context, version, launcher, session, picker), l1.x_2.a)
        @Suppress("UNCHECKED_CAST")
        val devices = picker.value as List<ToggleItem>?
        if (devices != null) {
            Dialog({ picker.value = null }) {
                Column(Modifier.background(Color(AppColors.surface.toULong()), RoundedCornerShape(16.dp)).padding(18.dp)) {
                    Content(ScreenContent(devices, context, session, picker, version), l1.x_2.a)
                }
            }
        }
    }
}
