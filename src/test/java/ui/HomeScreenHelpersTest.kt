/*
 * Checks the rules of the home screen's plain helpers (app.home.ui's HomeScreenKt.kt): hex colours
 * parsed to opaque ARGB, a seasonal blueprint looked up by id, and the upgrade pill set on paid
 * blueprints for users without an unlimited plan.
 */
package ui

import android.app.Application
import app.home.ui.SeasonalBlueprintItem
import app.home.ui.SeasonalBlueprintsSectionUiState
import app.home.ui.SeasonalBlueprintsUiState
import app.home.ui.findItemByUuid
import app.home.ui.parseHexColor
import app.home.ui.withDisabledItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One test per rule of the home screen's helpers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeScreenHelpersTest {

    /**
     * Only the id and the paid flag vary; the name is built from the id, so a copy with another
     * name can be told apart from the original.
     */
    private fun item(id: String, paid: Boolean) = SeasonalBlueprintItem(id, "Blueprint $id", null, paid, false, false)

    /**
     * One section per argument; a null argument gives a section with a null blueprint list and,
     * through orEmpty, an empty id list.
     */
    private fun state(vararg sections: List<SeasonalBlueprintItem>?) = SeasonalBlueprintsUiState(
        sections.mapIndexed { index, items ->
            SeasonalBlueprintsSectionUiState("Section $index", "", items.orEmpty().map { it.akUUID }, items)
        },
        0,
        0,
        null,
    )

    @Test
    fun sixDigitHexWithOrWithoutHashIsOpaqueAndOtherLengthsOrLettersAreRejected() {
        // 0xFF1A2B3C as a Long is 4279904060, past Int range; toInt keeps the bits, giving the
        // negative Int of an opaque ARGB colour.
        assertEquals(0xFF1A2B3C.toInt(), parseHexColor("#1a2b3c"))
        assertEquals(0xFFABCDEF.toInt(), parseHexColor("ABCDEF"))
        // Three-digit shorthand and eight-digit ARGB are rejected, as is a digit outside hex.
        assertNull(parseHexColor("#abc"))
        assertNull(parseHexColor("#ff1a2b3c"))
        assertNull(parseHexColor("#12345g"))
    }

    @Test
    fun lookupReturnsTheFirstSectionsMatchAndNullWhenNoneMatches() {
        val first = item("a", paid = false)
        // copy keeps the id "a", so two sections hold a match and only the name tells which one
        // was found.
        val duplicate = first.copy(name = "Later copy")
        // The leading null section shows that a section without blueprints is passed over instead
        // of failing the lookup.
        val seasonal = state(null, listOf(first), listOf(duplicate))

        // Equal to first, not the later copy: the earliest matching section wins.
        assertEquals(first, findItemByUuid(seasonal, "a"))
        assertNull(findItemByUuid(seasonal, "missing"))
    }

    @Test
    fun upgradePillShowsOnPaidItemsOnlyWithoutAnUnlimitedPlan() {
        val seasonal = state(listOf(item("paid", paid = true), item("free", paid = false)), null)

        // Without an unlimited plan the pill follows the paid flag: true for the paid item, false
        // for the free one.
        val limited = seasonal.withDisabledItems(isUnlimited = false).sections
        assertEquals(listOf(true, false), limited[0].blueprints!!.map { it.showUpgradePill })
        // The null blueprint list stays null after the mapping.
        assertNull(limited[1].blueprints)
        val unlimited = seasonal.withDisabledItems(isUnlimited = true).sections
        // With an unlimited plan no item shows the pill, paid or free.
        assertEquals(listOf(false, false), unlimited[0].blueprints!!.map { it.showUpgradePill })
    }
}
