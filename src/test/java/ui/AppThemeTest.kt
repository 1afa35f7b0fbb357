/*
 * Checks the rules of the app theme composable: night mode forced on, and its values provided.
 */
package ui

import android.app.Application
import android.content.res.Configuration
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalConfiguration
import app.theme.AppTheme
import app.theme.SemanticColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Composes small contents in an activity and reads what the theme provides. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, qualifiers = "notnight")
class AppThemeTest {

    @Test
    fun themeForcesNightModeAndProvidesTheDarkColors() {
        // Starts at -1, which is no UI_MODE_NIGHT value, so the assertion fails if the content
        // never composed.
        var nightMode = -1
        var colors: SemanticColors? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // The mask keeps only the night bits of uiMode; since the class runs with the
                // notnight qualifier, a YES here can only come from AppTheme's own configuration.
                nightMode = LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK
                colors = AppTheme.colors
            }
        }
        // Runs the pending main-looper work, the composition included, so both captured values are
        // set before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightMode)
        // assertSame, not assertEquals: the theme must hand out that exact colours object, not an
        // equal copy.
        assertSame(AppTheme.TWENTYSIX_DARK.themeColors, colors)
    }

    @Test
    fun colorsOutsideTheThemeFallBackToTheDarkTheme() {
        var colors: SemanticColors? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // No AppTheme wrapper here, so the value read is what AppTheme.colors gives outside the
        // theme.
        activity.setContent { colors = AppTheme.colors }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(AppTheme.TWENTYSIX_DARK.themeColors, colors)
    }
}
