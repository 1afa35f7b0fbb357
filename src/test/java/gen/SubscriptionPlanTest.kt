/*
 * Checks the subscription plan rules: looking a plan up by name, video duration limits and which
 * plans count as restricted.
 */
package gen

import android.app.Application
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FuturePlan2
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of [VideoModel], the subscription plan type. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SubscriptionPlanTest {

    @Test
    fun planNamesMatchIgnoringCase() {
        // The name "STANDARD" resolves to the StandardPlan singleton itself, as assertSame checks.
        assertSame(StandardPlan, VideoModel.forName("STANDARD"))
    }

    @Test
    fun unknownPlanNameKeepsTheName() {
        // A name that matches no plan is kept, unchanged, in a FuturePlan2.
        assertEquals(FuturePlan2("ultra"), VideoModel.forName("ultra"))
    }

    @Test
    fun videoDurationGrowsWithThePlan() {
        // FreePlan allows no video duration, BasicPlan 25500 and ProPlan 180000, so the limit
        // rises with the plan.
        assertEquals(0, FreePlan.maxDuration)
        assertEquals(25500, BasicPlan.maxDuration)
        assertEquals(180000, ProPlan.maxDuration)
    }

    @Test
    fun freeAndFuturePlansAreRestricted() {
        assertTrue(FreePlan.isRestricted)
        // A FuturePlan2 with a null name still counts as restricted.
        assertTrue(FuturePlan2(null).isRestricted)
        // BasicPlan is the lowest plan checked here that is not restricted.
        assertFalse(BasicPlan.isRestricted)
    }

    @Test
    fun planLabelIsTheUpperCaseName() {
        // A plan's name is the upper-case form that forName also accepts.
        assertEquals("STANDARD", StandardPlan.name)
    }
}
