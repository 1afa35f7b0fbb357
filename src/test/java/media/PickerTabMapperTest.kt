/*
 * Checks the reference picker's per-tab lambdas: the item key they build and the tab switch they
 * make on the picker's state.
 */
package media

import android.app.Application
import app.filter.FenveLiaState
import app.filter.ImageSourceType
import app.filter.PickerTab
import app.filter.PresetAspectRatioSetting
import app.filter.TabMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [TabMapper]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PickerTabMapperTest {

    /**
     * One item shared by all three cases; its id "42" is what the key case joins to the tab name.
     */
    private val item = PresetAspectRatioSetting("42", "https://example.test/a.png", ImageSourceType.Camera)

    @Test
    fun itemKeyJoinsTabNameAndItemId() {
        // With kind 0 the mapper takes an item and builds a key from the tab's name and the item's
        // id, "Generations" and "42" giving "Generations-42".
        assertEquals("Generations-42", TabMapper(PickerTab.Generations, 0).invoke(item))
    }

    @Test
    fun switchingTabClearsItemsAndEndsLoading() {
        val before = FenveLiaState(items = listOf(item), isLoading = true)
        // With kind 1 the mapper takes a state and returns it with the tab selected, the items
        // emptied and loading switched off.
        val after = TabMapper(PickerTab.Generations, 1).invoke(before) as FenveLiaState
        assertEquals(PickerTab.Generations, after.selectedTab)
        assertTrue(after.items.isEmpty())
        assertFalse(after.isLoading)
    }

    @Test
    fun plainSwitchKeepsItemsAndLoading() {
        val before = FenveLiaState(items = listOf(item), isLoading = true)
        // With kind 2 only the selected tab changes; the item list and the loading flag pass
        // through as they were.
        val after = TabMapper(PickerTab.Generations, 2).invoke(before) as FenveLiaState
        assertEquals(PickerTab.Generations, after.selectedTab)
        assertEquals(listOf(item), after.items)
        assertTrue(after.isLoading)
    }
}
