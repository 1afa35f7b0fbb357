/*
 * Checks that the creations selection state adds a list of ids to the selected set, keeping what
 * was already selected.
 */
package detail

import android.app.Application
import app.creations.SelectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [SelectionState.update] merges the given ids into the current set. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SelectionStateTest {

    @Test
    fun updateAddsIdsToTheSelectedSet() {
        val selection = SelectionState()
        selection.update(listOf("a", "b"))
        selection.update(listOf("b", "c"))
        assertEquals(setOf("a", "b", "c"), selection.flow.value)
    }
}
