/*
 * Starts the program under Robolectric: the Application with the app's manifest and resources.
 */
package start

import ai.leonardo.leonardo.R
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Until LeonardoApplication and MainActivity build, the start is the Application alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramStartTest {

    @Test
    fun startsWithTheAppsManifestAndResources() {
        val app = RuntimeEnvironment.getApplication()

        assertEquals("ai.leonardo.leonardo", app.packageName)
        println("Started " + app.getString(R.string.app_name))
    }
}
