/*
 * Checks the storage rule of saving media: from Android 10 (API 29) on, no storage permission is
 * asked for and the save goes ahead at once.
 */
package media

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.permission.StoragePermissionRequester
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [StoragePermissionRequester]. */
@OptIn(ExperimentalPermissionsApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StoragePermissionRulesTest {

    /**
     * The stub reports a denied status and records any launched request, so a grant here can only
     * come from the requester's own API rule under the SDK 35 config, not from a permission
     * already held.
     */
    @Test
    fun fromApi29TheSaveGoesAheadWithoutAskingForStorage() {
        // Each callback or launch only flips its own flag, so the asserts below can tell which
        // path the requester took.
        var asked = false
        var granted = false
        var denied = false
        val storage = object : PermissionState {
            override val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
            // Denied(false) leaves no rationale to show, so neither the rationale nor the settings
            // state has a reason to turn on.
            override val status: PermissionStatus = PermissionStatus.Denied(false)
            override fun launchPermissionRequest() {
                asked = true
            }
        }
        val rationale = mutableStateOf(false)
        val settings = mutableStateOf(false)

        // The arguments are positional: the third lambda marks a denial and the fourth a grant, so
        // swapping them would reverse the outcome the asserts check.
        StoragePermissionRequester(storage, false, { denied = true }, { granted = true }, rationale, settings).invoke()

        // A grant with no request, no denial and both dialog states still false is the full API
        // 29+ rule.
        assertTrue(granted)
        assertFalse(asked)
        assertFalse(denied)
        assertFalse(rationale.value)
        assertFalse(settings.value)
    }
}
