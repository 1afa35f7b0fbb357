/*
 * Checks the wrapped click action: whatever its kind, invoking it runs the wrapped action once and
 * gives Unit, not the action's own result.
 */
package auth

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [DelegatingAction] of the kinds the screens build. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DelegatingActionTest {

    @Test
    fun runsTheActionOnceAndDiscardsItsResult() {
        var runs = 0
        for (kind in listOf(4, 5, 6, 21)) {
            val result = DelegatingAction(kind) { runs++; "ignored" }.invoke()
            assertEquals(Unit, result)
        }
        assertEquals(4, runs)
    }
}
