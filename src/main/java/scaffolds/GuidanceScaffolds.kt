/*
 * The frames of the edit-guidance screen as its lowered composables call them, with the composer
 * passed by hand: the view model's navigation effects, a frame that pads its content by the
 * system bars (or by the padding a sheet gives), and the compact layout with back and close
 * buttons and the screen's message.
 */
package scaffolds

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.api.SnackbarState
import app.navigation.NavigationViewModel
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.Snackbar
import androidx.compose.foundation.layout.Arrangement

@Suppress("UNCHECKED_CAST")
object GuidanceScaffolds {

    /** Carries out [viewModel]'s navigation events while the screen is shown (effects.ViewModelEffects). */
    @JvmStatic
    fun ViewModelEffects(viewModel: NavigationViewModel, composer: Composer, changed: Int) {
        val effects: @Composable () -> Unit = { effects.ViewModelEffects(viewModel) }
        (effects as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Draws [content] over the whole screen with [padding], or with the system bars' padding when
     * [padding] is null.
     */
    @JvmStatic
    fun InsetsScaffold(padding: PaddingValues?, content: Function3<PaddingValues, Composer, Int, Any?>, composer: Composer, changed: Int) {
        val frame: @Composable () -> Unit = {
            val insets = padding ?: WindowInsets.systemBars.asPaddingValues()
            Box(Modifier.fillMaxSize()) {
                content.invoke(insets, currentComposer, 0)
            }
        }
        (frame as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A screen with a bar holding a back ([onBack]) and a close ([onClose]) button, [snackbar]
     * shown when set, and [content] in a column with the frame's inner padding.
     */
    @JvmStatic
    fun CompactLayout(
        snackbar: SnackbarState?,
        onBack: () -> Unit,
        onClose: () -> Unit,
        content: Function4<ColumnScope, PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        val frame: @Composable () -> Unit = {
            Snackbar(snackbar) {}
            Scaffold(
                topBar = {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        IconButton(onClick = onBack) {
                            AppIcon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, null)
                        }
                        IconButton(onClick = onClose) {
                            AppIcon(R.drawable.ic_close, AppTheme.colors.foreground.primary, null)
                        }
                    }
                },
            ) { innerPadding ->
                Column(Modifier.fillMaxSize()) {
                    content.invoke(this, innerPadding, currentComposer, 0)
                }
            }
        }
        (frame as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
