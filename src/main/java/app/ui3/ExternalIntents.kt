/*
 * Opening other apps' screens from the UI: a web page in a custom tab, this app's page of the system
 * settings, the share sheet for a text; and copying a text to the clipboard. Moved out of
 * UiHelpers.kt (same lines), which the build leaves out while its other helpers need mending.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import java.util.concurrent.CancellationException
import timber.log.Timber

fun openCustomTab(
    context: Context,
    urlString: String,
) {
    try {
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
            .build()
            .launchUrl(context, Uri.parse(urlString))
    } catch (t: ActivityNotFoundException) {
        Timber.d(t)
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Timber.d(t)
    }
}

fun openAppSettings(context: Context) {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI opens the details page of this app rather than the general settings
        // list.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Timber.d(t)
    }
}

fun shareText(
    context: Context,
    title: String?,
    text: String?,
) {
    try {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        if (title != null) {
            sendIntent.putExtra(Intent.EXTRA_TITLE, title)
        }
        // A null text is put as a null extra, and the chooser still opens.
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(sendIntent, null))
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Timber.d(t)
    }
}

fun copyToClipboard(
    clipboard: ClipboardManager,
    context: Context,
    text: String,
    toastMessage: String?,
) {
    clipboard.setPrimaryClip(ClipData.newPlainText("", text))
    // Android 13+ shows its own confirmation when the clipboard changes.
    if (Build.VERSION.SDK_INT <= 32) {
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}
