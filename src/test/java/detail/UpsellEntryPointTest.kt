/*
 * Checks that each place an upsell can be opened from is logged under the analytics location of
 * the same name.
 */
package detail

import android.app.Application
import garvinia.GenerationEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [GenerationEntryPoint.toUpsellEventLocation] maps each entry point by name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UpsellEntryPointTest {

    @Test
    fun everyEntryPointMapsToTheLocationOfTheSameName() {
        for (entryPoint in GenerationEntryPoint.values()) {
            assertEquals(entryPoint.name, entryPoint.toUpsellEventLocation().name)
        }
    }
}
