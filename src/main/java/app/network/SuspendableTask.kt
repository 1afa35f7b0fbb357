/*
 * Helpers that return suspend lambdas for screens (throwOnResponseErrors, for network calls, is in
 * ResponseErrors.kt). They run inside a coroutine scope to start
 * observers, scroll the pager, deliver a shared URI or emit upsell events, and each acts only when
 * its condition holds.
 */
package app.network

import android.net.Uri
import android.os.Handler
import app.connection.ConnectionCallback
import app.connection.ConnectionMonitor
import app.coroutines.CoroutineHelpers
import app.flow.FlowHost
import app.media.ElementCell
import app.media.ParsedMedia
import app.share.UriSink
import app.ui.MessageHandler
import app.ui.PagerController
import app.ui.ResultHandler
import app.ui.ScreenViewModel
import app.ui.SheetExpanded
import app.ui.SheetHost
import app.upsell.GenerationState
import app.upsell.ShowUpsell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ea.*
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun observeConnection(
    monitor: ConnectionMonitor,
    handler: Handler,
    callback: ConnectionCallback,
): suspend CoroutineScope.() -> Unit = {
    CoroutineHelpers.launchSafely(this, null) {
        monitor.observe(handler, callback)
    }
}

internal fun scrollToSelectedPage(
    sheet: SheetHost,
    selectedPage: MutableIntState,
    scope: CoroutineScope,
    pager: PagerController,
): suspend CoroutineScope.() -> Unit = {
    val page: Int? = if (sheet.state.currentValue is SheetExpanded) selectedPage.intValue else null
    if (page != null) {
        scope.launch { pager.scrollToPage(page) }
    }
}

/**
 * Both observers start UNDISPATCHED, so each runs at once up to its first suspension before the
 * lambda returns.
 */
internal fun observeScreen(
    viewModel: ScreenViewModel,
    resultHandler: ResultHandler,
    messageHandler: MessageHandler,
): suspend CoroutineScope.() -> Unit = {
    launch(start = CoroutineStart.UNDISPATCHED) { resultHandler.observe(viewModel) }
    launch(start = CoroutineStart.UNDISPATCHED) { messageHandler.observe(viewModel) }
}

internal fun deliverSharedUri(
    cell: ElementCell,
    sink: UriSink,
    uri: Uri?,
    onEvent: (Any) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (cell.isReady) {
        // When the cell is ready, uri must be non-null or the !! throws. ParsedMedia is sent only
        // after the sink accepts the URI.
        sink.accept(uri!!)
        onEvent(ParsedMedia)
    }
}

internal fun showUpsellIfNeeded(
    generating: androidx.compose.runtime.State<*>,
    onEvent: (Any) -> Unit,
    host: FlowHost,
    upsellPending: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    if (generating.value as Boolean) {
        // An active generation takes priority, so ShowUpsell is sent only when nothing is
        // generating, the host flag is enabled and an upsell is pending.
        onEvent(GenerationState)
    } else if (host.upsellFlag.isEnabled() && upsellPending.value as Boolean) {
        onEvent(ShowUpsell)
    }
}
