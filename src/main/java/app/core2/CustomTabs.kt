/*
 * Opens web pages (terms, privacy, help) in a Chrome Custom Tab. Moved unchanged from
 * SharedComposablesKt.kt, whose other helpers still wait on missing design classes.
 */
package app.core2

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Opens the URL in a Custom Tab with a visible title and a dark colour scheme. Any failure is
 * logged and swallowed, so callers never see an exception.
 */
fun openUrlInCustomTab(context: Context, urlString: String) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(urlString))
    } catch (throwable: ActivityNotFoundException) {
        // No app is installed that can open the URL
        Timber.d(throwable)
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so that a coroutine calling this still cancels normally, while
        // every other error is only logged.
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable)
    }
}
