/*
 * One callable type that branches on the integer kind fixed when it is built. Kinds 0 to 11 (the
 * FeatureFlag2 parsers) are now FlagValueParser. Kinds 12 to 26 treat the
 * two arguments as a Composer and change flags and draw a fixed piece of UI. The remaining kinds
 * run a callback unless a cancellation signal has fired. Every branch casts its arguments without
 * checking, so the caller must pass the types its kind expects or get a ClassCastException.
 */
package app.flags

import ai.leonardo.leonardo.R
import android.os.CancellationSignal
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core2.AppAlertDialogDefaults
import app.edit.ui.mediaPickerPrimaryContent
import app.edit.ui.mediaPickerSecondaryContent
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppIcon
import app.ui.components.AppProgressIndicator
import app.ui.components.AppText

/**
 * The kind never changes, so an instance always takes the same branch.
 */
class FlagValueFunction(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * For parser kinds obj is the raw flag string and obj2 is ignored; for UI kinds obj is the
     * Composer and obj2 the Int change flags; for callback kinds obj is a nullable
     * CancellationSignal and obj2 a no-argument function.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            // Kinds 0 to 11 (the flag value parsers) are now FlagValueParser.
            // UI kinds hand the Composer and change flags straight to runComposable; this one
            // draws an empty 50 by 4 dp box.
            12 -> return runComposable(obj, obj2) {
                Box(Modifier.size(50.dp, 4.dp))
            }
            13 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_cancel_01,
                    AppTheme.colors.content.secondary,
                    stringResource(R.string.general_dismiss),
                )
            }
            14 -> return runComposable(obj, obj2) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = AppTheme.colors.content.primary,
                    strokeWidth = 2.dp,
                )
            }
            // The error icon here and the success icon in kind 16 pass null as content
            // description, unlike the dismiss and back icons, which use string resources.
            15 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_alert_circle,
                    AppTheme.colors.status.error.foreground,
                    null,
                )
            }
            16 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_checkmark_circle_02,
                    AppTheme.colors.status.success.foreground,
                    null,
                )
            }
            17 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.app_name)
                AppText(
                    str,
                    AppTheme.typography.styles.title.medium,
                    AppTheme.colors.content.primary,
                    maxLines = 1,
                )
            }
            18 -> return runComposable(obj, obj2) {
                AppIcon(
                    R.drawable.ic_arrow_left_02,
                    AppTheme.colors.content.primary,
                    stringResource(R.string.general_back),
                    Modifier.padding(12.dp),
                )
            }
            19 -> return runComposable(obj, obj2) {
                val color = AppTheme.colors.content.primary
                AppTheme.typography.fonts
                AppProgressIndicator(
                    color = color,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(20.dp),
                )
            }
            // Kinds 20 and 21 give the centered large title and the body of the unlimited relaxed
            // dialog.
            20 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.unlimited_relaxed_dialog_title)
                AppAlertDialogDefaults.Title(
                    str,
                    AppTheme.typography.styles.title.large,
                    textAlign = TextAlign.Center,
                )
            }
            21 -> return runComposable(obj, obj2) {
                val str = stringResource(R.string.unlimited_relaxed_dialog_body)
                AppAlertDialogDefaults.Body(str)
            }
            // Kinds 23 and 24 delegate to the media picker content composables from app.edit.ui.
            23 -> return runComposable(obj, obj2) {
                mediaPickerPrimaryContent()
            }
            24 -> return runComposable(obj, obj2) {
                mediaPickerSecondaryContent()
            }
            // Kinds 25 and 26 give the element delete dialog's centered title and its body.
            25 -> return runComposable(obj, obj2) {
                AppAlertDialogDefaults.Title(
                    stringResource(R.string.edit_element_delete_dialog_title),
                    textAlign = TextAlign.Center,
                )
            }
            26 -> return runComposable(obj, obj2) {
                AppAlertDialogDefaults.Body(
                    stringResource(R.string.edit_element_delete_dialog_body),
                )
            }
            27 -> {
                // A null signal counts as not canceled, so the handler runs; it is skipped only
                // when a signal is given and isCanceled is true.
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
            // Kind 28 behaves exactly as kind 27 does.
            28 -> {
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
            else -> {
                // Kind 22 and any kind outside 0 to 28 land here and act as kinds 27 and 28.
                val parameter = obj as CancellationSignal?
                @Suppress("UNCHECKED_CAST")
                val handler = obj2 as () -> Unit
                if (parameter?.isCanceled != true) {
                    handler()
                }
                return Unit
            }
        }
    }

    /** Runs [content] with the composer and change flags that were passed to [invoke]. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Returning Unit lets UI kinds yield a value through invoke's Any? result.
        return Unit
    }
}
