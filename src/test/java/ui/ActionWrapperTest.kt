/*
 * Checks the rule of the merged click wrapper ActionWrapper: every component but the Braze one
 * runs the wrapped action and returns Unit.
 */
package ui

import android.app.Application
import app.ui.components.ActionWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Runs ActionWrapper for the components that only run their action. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ActionWrapperTest {

    @Test
    fun componentsOtherThanFiveRunTheActionOnceAndReturnUnit() {
        for (component in listOf(0, 1, 2, 3, 4, 6, 7, 42)) {
            var runs = 0
            val result = ActionWrapper({ runs++; "ignored" }, component).invoke()
            assertEquals("runs for component $component", 1, runs)
            assertEquals("result for component $component", Unit, result)
        }
    }
}
