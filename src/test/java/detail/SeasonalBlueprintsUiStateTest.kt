/*
 * Checks the home screen's seasonal blueprints state: which sections it keeps for display, and
 * that it comes back equal from a parcel.
 */
package detail

import android.app.Application
import android.os.Parcel
import app.home.SeasonalBlueprintItem
import app.home.SeasonalBlueprintsSectionUiState
import app.home.SeasonalBlueprintsUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [SeasonalBlueprintsUiState]'s section filter and its parcel form. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SeasonalBlueprintsUiStateTest {

    /**
     * The one item of the filled section; its id matches that section's single listed id.
     */
    private val item = SeasonalBlueprintItem("id-1", "Winter", "https://example.invalid/a.png", true, false, true)
    private val filled = SeasonalBlueprintsSectionUiState("Filled", "sub", listOf("id-1"), listOf(item))
    /**
     * A null item list marks a section whose items are not loaded yet; the filter keeps it.
     */
    private val notLoaded = SeasonalBlueprintsSectionUiState("Not loaded", "sub", listOf("id-2"), null)
    /**
     * An empty list is the only case the filter drops.
     */
    private val empty = SeasonalBlueprintsSectionUiState("Empty", "sub", listOf("id-3"), emptyList())

    @Test
    fun onlySectionsWithAnEmptyListAreDropped() {
        val state = SeasonalBlueprintsUiState(listOf(filled, notLoaded, empty), 1, 2, null)
        assertEquals(listOf(filled, notLoaded), state.filterNonEmptySections())
    }

    @Test
    fun parcelRoundTripGivesAnEqualState() {
        // 0xFF112233 is a Long in Kotlin, so toInt() wraps it to a negative Int. The round trip
        // therefore covers a negative value as well as a positive one.
        val state = SeasonalBlueprintsUiState(listOf(filled, notLoaded), 0xFF112233.toInt(), 0x44556677, "winter")
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Rewinds the parcel. Without this, reading would start at the end of what was
            // written.
            parcel.setDataPosition(0)
            assertEquals(state, SeasonalBlueprintsUiState.CREATOR.createFromParcel(parcel))
        } finally {
            // Runs in finally, so the parcel goes back to the pool even when the assertion fails.
            parcel.recycle()
        }
    }
}
