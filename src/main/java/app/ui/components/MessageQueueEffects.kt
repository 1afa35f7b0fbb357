/*
 * The root UI's readers of the app's message queues: the messages view models post (the IO
 * holder's request channel, which the DI graph gives the main view model as its messageQueue) show
 * one at a time on the root snackbar host, and the main view model's dialog queue shows each of its
 * messages in a dialog until the user closes it. MainActivityContent calls it on every composition
 * through MessageQueueCalls. BlueprintsRequestsEffect, beside them, opens the Blueprints tab each
 * time the home screen asks for it through the app-wide permissions.PermissionChecker.
 */
package app.ui.components

import ai.leonardo.LeonardoApplication
import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.api.SnackbarState
import app.blueprint.steps.BlueprintGenerationCompleted
import app.core2.PlainText
import app.core2.ResourceText
import app.delegate2.NotificationDialogQueue
import app.di.MainViewModel
import app.flow.NotificationQueue
import app.flow.NotificationQueueDrainer
import app.messages.ElmeLinSetUpMessage
import app.messages.NotificationMessage
import app.messages.PurchaseSuccessMessage
import app.messages.TextMessage
import app.navigation2.BottomNavTab
import app.pritazo.PritaZoGate
import app.request.RequestAction
import app.request.RequestError
import app.ui3.navigateToTopLevelDestination
import di.SingletonComponentImpl
import iocoroutine.ApplicationIoHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import permissions.PermissionChecker
import timber.log.Timber

/**
 * Shows the queued messages while the root UI is composed: each message of [viewModel]'s message
 * queue (the app's IO holder, to which the view models post) as a snackbar on [snackbarHostState],
 * after the one before it went away, and each message of its dialog queue in a dialog, the next
 * one once the user closed it. A message of a kind this reader does not know is logged and dropped.
 */
@Composable
fun MessageQueueEffects(viewModel: MainViewModel, snackbarHostState: SnackbarHostState) {
    val context = LocalContext.current
    // The dialog now on screen: its text and the deferred its reader waits on until it is closed.
    var dialog by remember { mutableStateOf<Pair<String, CompletableDeferred<Unit>>?>(null) }
    LaunchedEffect(viewModel, snackbarHostState) {
        val requests = (viewModel.messageQueue as? ApplicationIoHolder)?.requests
        val dialogs = (viewModel.dialogQueue as? NotificationDialogQueue)?.messages
        if (requests != null) {
            launch {
                for (message in requests) {
                    val snackbar = message?.let { queuedSnackbar(viewModel, it, notificationQueue(context)) }
                    if (snackbar == null) {
                        Timber.w("No snackbar for the queued message %s", message)
                        continue
                    }
                    showQueuedSnackbar(snackbarHostState, snackbar, context)
                }
            }
        }
        if (dialogs != null) {
            launch {
                for (message in dialogs) {
                    val text = (message as? TextMessage)?.text
                    if (text == null) {
                        Timber.w("No dialog for the queued message %s", message)
                        continue
                    }
                    val closed = CompletableDeferred<Unit>()
                    dialog = text to closed
                    closed.await()
                    dialog = null
                }
            }
        }
    }
    dialog?.let { (text, closed) ->
        AlertDialog(
            onDismissRequest = { closed.complete(Unit) },
            confirmButton = {
                TextButton(onClick = { closed.complete(Unit) }) { Text(stringResource(R.string.general_ok)) }
            },
            text = { Text(text) },
        )
    }
}

/**
 * Opens the Blueprints tab through [appState] each time the home screen asks for it (the app-wide
 * [PermissionChecker]'s blueprintsRequests): as a tap on the tab does, so a signed-out user goes
 * through sign-in first. Restarts with each new [appState] (the root rebuilds it when the sign-in
 * state or the navigation controller changes).
 */
@Composable
fun BlueprintsRequestsEffect(appState: PritaZoGate) {
    val context = LocalContext.current
    LaunchedEffect(appState) {
        val checker = permissionChecker(context) ?: return@LaunchedEffect
        checker.blueprintsRequests.collect { appState.navigateToTopLevelDestination(BottomNavTab.BLUEPRINTS) }
    }
}

/**
 * The app-wide singleton [PermissionChecker] of the application's DI graph (AppModule's
 * permissionChecker, the one the home screen's router posts to), read from the application's
 * singleton component as MainActivity reads its component; null when the application is not the
 * app's own.
 */
internal fun permissionChecker(context: Context): PermissionChecker? {
    val application = context.applicationContext as? LeonardoApplication ?: return null
    val component = application.generatedComponent() as? SingletonComponentImpl ?: return null
    return component.module.permissionChecker.get() as? PermissionChecker
}

/**
 * The application's in-app notification queue (the singleton component's platform notifications
 * manager), read as [permissionChecker] reads its checker; null when the application is not the
 * app's own.
 */
internal fun notificationQueue(context: Context): NotificationQueue? {
    val application = context.applicationContext as? LeonardoApplication ?: return null
    val component = application.generatedComponent() as? SingletonComponentImpl ?: return null
    return component.platformNotificationsManagerProvider.get() as? NotificationQueue
}

/**
 * The snackbar the root shows for [message], in the main view model's snackbar type: a plain text,
 * a finished blueprint generation (with the view action MainViewModel.resultSnackbar gives), an
 * in-app notification's title (once it goes away, [notifications] marks it done: acknowledged, and
 * the next one shown), a top-up result or a request's error; null for other kinds.
 */
internal fun queuedSnackbar(
    viewModel: MainViewModel,
    message: Any,
    notifications: NotificationQueue?,
): SnackbarState? = when (message) {
    is TextMessage -> SnackbarState(InfoState, PlainText(message.text))
    is BlueprintGenerationCompleted -> viewModel.resultSnackbar(
        SuccessState,
        ResourceText(R.string.blueprint_result_toast_message, listOf(MainViewModel.blueprintName(message.blueprintName))),
    ).snackbar
    is NotificationMessage -> SnackbarState(InfoState, MainViewModel.notificationTitle(message.notification)) {
        notifications?.let { queue -> queue.scope.launch { NotificationQueueDrainer(queue, message.notification, 0).drain() } }
    }
    PurchaseSuccessMessage -> SnackbarState(SuccessState, ResourceText(R.string.purchase_confirmation_tokens_added_generic_title))
    ElmeLinSetUpMessage -> SnackbarState(SuccessState, ResourceText(R.string.top_up_auto_top_up_active_title))
    RequestAction -> SnackbarState(WarningState, ResourceText(R.string.moderation_title))
    is RequestError -> SnackbarState(
        ErrorState(null),
        message.message?.let { PlainText(it) } ?: ResourceText(R.string.ui_error_dialog_title),
    )
    else -> null
}

/**
 * Shows [snackbar] on [hostState] as the design system's Snackbar does, and hands the result (its
 * action tapped, or dismissed) to the snackbar's callback; returns once the snackbar went away.
 */
internal suspend fun showQueuedSnackbar(hostState: SnackbarHostState, snackbar: SnackbarState, context: Context) {
    val result = hostState.showSnackbar(
        message = snackbar.strings.resolve(context),
        actionLabel = snackbar.actionLabel?.resolve(context),
        withDismissAction = snackbar.withDismissAction,
        duration = snackbar.duration,
    )
    snackbar.onSnackbarResult(result)
}
