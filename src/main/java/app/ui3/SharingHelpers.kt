/*
 * Sharing and the clipboard from the UI: a web address pasted on the clipboard, the share sheet for
 * a media file (reporting the chosen app when there is a metrics event), and copying a text with a
 * toast. Moved out of UiHelpers.kt (same lines), which the build leaves out while its other helpers
 * need mending.
 */
package app.ui3

import ai.leonardo.core.presentation.receiver.ChosenComponentTrackingReceiver
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.compose.ui.platform.Clipboard
import app.analytics.MediaShareEvent
import app.format.normalizeUrl
import java.util.concurrent.CancellationException
import timber.log.Timber

fun getClipboardUrl(
    clipboard: ClipboardManager,
    validate: (String) -> Boolean,
): String? {
    val primaryClip = clipboard.primaryClip ?: return null
    if (primaryClip.itemCount == 0) {
        return null
    }

    val itemAt = primaryClip.getItemAt(0)
    val text = itemAt.text?.toString() ?: return null
    val normalizedUrl = normalizeUrl(text)

    // Only the first clip item is checked. The URL pattern runs on the raw text and validate sees
    // the normalized form. The raw text, not the normalized one, is returned.
    return text.takeIf { Patterns.WEB_URL.matcher(text).matches() && validate(normalizedUrl) }
}

fun shareMedia(
    context: Context,
    contentUri: Uri,
    metricsEvent: MediaShareEvent?,
) {
    try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        val type = context.contentResolver.getType(contentUri)
        sendIntent.type = type ?: "image/*"
        // The URI is attached as ClipData as well as EXTRA_STREAM, so the read grant reaches the
        // app the user picks from the chooser.
        sendIntent.clipData = ClipData.newRawUri("", contentUri)
        sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // Assigning flags replaces anything set before, so the read grant is the only flag this
        // intent carries.
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val targeted = if (metricsEvent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses one PendingIntent.
            // Each call replaces its extras with the latest event's values.
            val trackingIntent = Intent(context, ChosenComponentTrackingReceiver::class.java)
                .putExtra("media_action", metricsEvent.action.value)
                .putExtra("media_action_media_format", metricsEvent.mediaFormat.value)
                .putExtra("media_action_entry_point", metricsEvent.entryPoint.value)
            // Mutable so the chooser can add the chosen component to the broadcast.
            PendingIntent.getBroadcast(
                context,
                0,
                trackingIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
        } else {
            null
        }

        // Without a metrics event, the chooser gets no IntentSender and the choice is not
        // reported.
        context.startActivity(Intent.createChooser(sendIntent, null, targeted?.intentSender))
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Timber.d(t)
    }
}

fun Clipboard.copyText(context: Context, text: String) {
    copyToClipboard(nativeClipboard, context, text, "Copied")
}
