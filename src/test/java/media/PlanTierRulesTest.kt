/*
 * Checks the plan-tier rules that gate token kinds and the relaxed generation queues: each gate
 * opens at its tier and stays open for the tiers above it.
 */
package media

import android.app.Application
import app.guidance2.PlanTier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gates of [PlanTier], checked over every tier in declaration order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlanTierRulesTest {

    @Test
    fun everyTierButFreeSpendsAllTokenKinds() {
        assertEquals(
            listOf(false, true, true, true, true),
            PlanTier.values().map { it.canSpendAllTokenKinds },
        )
    }

    @Test
    fun imageRelaxedQueueOpensAtStandard() {
        assertEquals(
            listOf(false, false, false, true, true),
            PlanTier.values().map { it.canUseImageRelaxedQueue },
        )
    }

    @Test
    fun videoRelaxedQueueOpensAtPro() {
        assertEquals(
            listOf(false, false, false, false, true),
            PlanTier.values().map { it.canUseVideoRelaxedQueue },
        )
    }
}
