/*
 * The UI helpers under the name their callers reach them by, UiHelpers.name(...): the Kotlin and
 * Java call sites call them as static members of one UiHelpers class, receiver first for the
 * extensions. Each member forwards to the top-level function of the same name in UiHelpers.kt.
 */
package app.ui3

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.unit.Dp
// glassEffect forwards to the copy in ai.leonardo.core.presentation, the one the other callers use.
import ai.leonardo.core.presentation.glassEffect
import app.analytics.MediaShareEvent
import app.generation.model.VideoModel
import dev.chrisbanes.haze.HazeState
import java.time.ZonedDateTime

/** The UI helpers of UiHelpers.kt as static members, for the callers that name the class. */
object UiHelpers {
    /** The number grouped as the default locale writes it. */
    @JvmStatic
    fun formatNumber(number: Int): String = app.ui3.formatNumber(number)

    /** Seconds rounded up to tenths, as "2.1s" or "2s". */
    @JvmStatic
    fun formatSeconds(seconds: Double): String = app.ui3.formatSeconds(seconds)

    /** Days, hours and minutes in words, at least "1 minute". */
    @JvmStatic
    fun formatDuration(seconds: Long): String = app.ui3.formatDuration(seconds)

    /** The clipboard's text when [validate] accepts it, else null. */
    @JvmStatic
    fun getClipboardUrl(clipboard: ClipboardManager, validate: (String) -> Boolean): String? =
        app.ui3.getClipboardUrl(clipboard, validate)

    /** Opens [urlString] in a custom tab. */
    @JvmStatic
    fun openCustomTab(context: Context, urlString: String) = app.ui3.openCustomTab(context, urlString)

    /** Opens this app's page of the system settings. */
    @JvmStatic
    fun openAppSettings(context: Context) = app.ui3.openAppSettings(context)

    /** Opens the share sheet for [text] with [title]. */
    @JvmStatic
    fun shareText(context: Context, title: String?, text: String?) = app.ui3.shareText(context, title, text)

    /** Opens the share sheet for the media at [contentUri], reporting [metricsEvent]. */
    @JvmStatic
    fun shareMedia(context: Context, contentUri: Uri, metricsEvent: MediaShareEvent?) =
        app.ui3.shareMedia(context, contentUri, metricsEvent)

    /** Copies [text] to [clipboard]. */
    @JvmStatic
    fun copyText(clipboard: Clipboard, context: Context, text: String) = clipboard.copyText(context, text)

    /** Copies [text] to [clipboard] and shows [toastMessage], if any. */
    @JvmStatic
    fun copyToClipboard(clipboard: ClipboardManager, context: Context, text: String, toastMessage: String?) =
        app.ui3.copyToClipboard(clipboard, context, text, toastMessage)

    /** How far ahead [time] is, as a text resource. */
    @JvmStatic
    internal fun upcomingTimeLabel(time: ZonedDateTime): Resource = time.upcomingTimeLabel()

    /** The plan's name with its billing period. */
    @JvmStatic
    internal fun planWithPeriodLabel(plan: VideoModel, periodLabel: UiText, shouldUseEssential: Boolean): Resource =
        plan.planWithPeriodLabel(periodLabel, shouldUseEssential)

    /** The size in pixels of [dp] at the current density. */
    @JvmStatic
    @Composable
    fun dpToPx(dp: Dp): Float = app.ui3.dpToPx(dp)

    /** The glass background of [modifier]: a haze effect, or a plain background without one. */
    @JvmStatic
    @Composable
    fun glassEffect(modifier: Modifier, hazeState: HazeState, useGradientBackground: Boolean = false): Modifier =
        modifier.glassEffect(hazeState, useGradientBackground)

    /**
     * [IconDialog] in the lowered form the Java dialog hosts call with their composer: the slots
     * come as the compiled composable lambdas they remember; [changed] and [defaults] are the
     * call's flags (every argument is given).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun IconDialog(
        icon: Int?,
        title: Function2<*, *, *>,
        onIconClick: Function0<*>,
        text: Function2<*, *, *>,
        confirmButton: Function2<*, *, *>,
        dismissButton: Function2<*, *, *>?,
        onDismissRequest: Function0<*>,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            app.ui3.IconDialog(
                icon,
                title as @Composable () -> Unit,
                { onIconClick() },
                text as @Composable () -> Unit,
                confirmButton as @Composable () -> Unit,
                dismissButton as (@Composable () -> Unit)?,
                { onDismissRequest() },
                modifier,
            )
        }
        (dialog as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
