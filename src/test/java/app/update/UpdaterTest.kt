package app.update

import android.os.Looper
import android.util.Base64
import app.remote.FakeHost
import app.remote.storePairing
import app.startup.AppUpdate
import com.draralin.superterminal.App
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's app.update event through the session as App makes it. */
@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    @Test
    fun aManifestNotSignedLikeTheAppIsRefusedAndNotKept() {
        FakeHost().use { host ->
            val app = RuntimeEnvironment.getApplication() as App
            host.storePairing(app)
            app.session().ensureConnecting()
            host.next("hello")
            val manifest = JSONObject().put("version", "9.0").put("code", 900).put("url", "file:///none").put("sha256", "00")
            host.event("app.update", JSONObject().put("manifest", Base64.encodeToString(manifest.toString().toByteArray(), 0))
                .put("sig", Base64.encodeToString("not a signature".toByteArray(), 0)))

            val end = System.currentTimeMillis() + 10_000
            while (AppUpdate.stateFlow.value.code != "bad_sig") {
                if (System.currentTimeMillis() > end) fail("no refusal: ${AppUpdate.stateFlow.value}")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertFalse(app.getSharedPreferences("update", 0).contains("manifest"))
        }
    }
}
