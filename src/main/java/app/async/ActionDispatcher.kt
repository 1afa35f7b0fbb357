/*
 * Bundles many unrelated small actions into one zero-argument function object. The integer kind
 * picks a branch of invoke, and that branch casts the two captured values, first and second, to
 * the types it needs. An instance is built once with a kind and its two operands and can be called
 * later, any number of times. Branches share no state with each other and touch nothing but first,
 * second and the objects reachable from them. A kind paired with operands of the wrong types is
 * not caught at construction; it fails with ClassCastException only when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

import ai.leonardo.MainActivity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import app.actions.AnnotationSaver
import actions.BlueprintContent
import actions.UpsellConfirmed
import app.blueprint.BlueprintClickedCompactEvent
import app.blueprint.ContentState
import app.blueprint.ExploreViewModel
import app.blueprint.ModerationService
import app.blueprint.OpenBlueprintDetail
import app.blueprint.OverviewState
import app.blueprint2.NavigationHelpers
import app.collect2.NotificationManager
import app.collect2.NotificationQueueJob
import app.concurrency.SafeLauncher
import app.config.Environment2
import app.config.ProductionRelease
import app.config.fields.DescribedField
import app.dialogs.DialogController
import app.errors.AuthErrorReporter
import app.errors2.ErrorMapping
import app.errors2.ModelMatrixError
import app.errors2.SubscriptionError
import app.errors2.ToastError
import app.errors2.TopUpError
import app.pritazo.PritaZoGate
import app.flow.GenerationDetails
import app.flow.ScreenContent
import app.flow.SubscriptionViewModel
import app.guidance.startup.LargeScreenListener
import app.guidance.startup.StartupFlowHolder
import app.issues.AppIssue
import app.listeners.ListenerEvent
import app.listeners.ListenerHolder
import app.nav.BaseNavigationViewModel
import app.navigation4.BottomNavTab
import app.refresh.RefreshMessage
import app.refresh.RefreshResult
import app.results.ResultSink
import app.support.SupportUtils
import app.topup.PlatformNotification
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import io.sentry.android.core.s0
import java.io.File
import java.net.URL
import java.util.ArrayList
import kotlin.jvm.internal.x_2
import ea.*
import androidx.compose.runtime.MutableState

// Runs one of several small actions, chosen by kind, on the two captured values.
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * The when is exhaustive over Int: kinds 0 to 28 have their own branches and any other value,
     * negative or larger, falls into the final branch. Most branches return Unit, but some return
     * a value to the caller. Branch 13 returns the path String, branch 17 returns a Boolean, and
     * several branches return whatever the library call they delegate to returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (first as ConnectivityManager).unregisterNetworkCallback(second as NetworkChangeCallback); Unit
        }
        1 -> {
            (first as x_2).a = (second as () -> Any?).invoke(); Unit
        }
        2 -> {
            val result = (first as c9.e_2).I((second as () -> Any?).invoke() as va.e0_2); ub.j_2(bi.j_2.E(result))
        }
        3 -> {
            val concreteHolder = first as ListenerHolder
            val lambda = second as ListenerEvent
            concreteHolder.listener.invoke(lambda)
            Unit
        }
        4 -> {
            val context: Context = first as Context
            val textClassification = second as TextClassification
            // A null text gives request code 0, so the same text always maps to the same request
            // code for this activity PendingIntent.
            val index = textClassification.text?.hashCode() ?: 0
            val pendingIntent = PendingIntent.getActivity(context, index, textClassification.intent, 201326592)
            // From API 34 an ActivityOptions bundle goes with the send, and a CanceledException is
            // only logged. On older versions the plain send has no catch, so that exception
            // reaches the caller of invoke.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    s0.c("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        5 -> {
            val mainActivity = first as MainActivity
            val screenContent = second as ScreenContent
            val mainActivity2 = mainActivity
            mainActivity2.viewModel.onEvent(GenerationDetails(screenContent.generation.id))
            Unit
        }
        6 -> {
            val subscriptionViewModel2 = first as SubscriptionViewModel
            val str: String = second as String
            subscriptionViewModel2.lastPurchaseId = str
            subscriptionViewModel2.lastProductId = ""
            Unit
        }
        7 -> {
            val model = first as SubscriptionViewModel
            val notification = second as PlatformNotification
            val manager = model.sessionRepository.notificationManager as NotificationManager
            // The job is launched in the notification manager's own scope rather than a view-model
            // scope. The cast throws if the session repository holds some other notification
            // manager type.
            SafeLauncher.launch(manager.scope, null, NotificationQueueJob(manager, notification, null, 0))
            Unit
        }
        8 -> {
            val holder = first as StartupFlowHolder
            val callback = second as LargeScreenListener
            holder.context.unregisterComponentCallbacks(callback)
            Unit
        }
        9 -> {
            (first as (DescribedField) -> Unit).invoke(second as DescribedField); Unit
        }
        10 -> {
            BrazePushReceiver.Companion.x(first as String, second as Intent)
        }
        11 -> {
            StepData.e(first as ow.g_2, second as StepData)
        }
        12 -> {
            BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
        }
        13 -> {
            val list = first as ArrayList<*>
            val parsedUrl = second as cv.k0_2
            val url: String = parsedUrl.e
            // Path part of the URL: after "scheme://host", up to any query or fragment.
            val path: String = if (list.isEmpty()) "" else {
                val schemeLength: Int = parsedUrl.g.a.length
                val pathStart: Int = url.indexOf('/', schemeLength + 3)
                if (pathStart == -1) ""
                else {
                    val pathEnd: Int = url.indexOfAny(charArrayOf('?', '#'), pathStart)
                    if (pathEnd == -1) url.substring(pathStart)
                    else url.substring(pathStart, pathEnd)
                }
            }
            path
        }
        14 -> {
            val exploreViewModel = first as ExploreViewModel
            val contentStateOrEmpty = second as ContentState
            // getAndSet(null) takes the pending result and clears it at once, so one refresh
            // message is shown at most once, even if this runs again.
            val existingRefresh = exploreViewModel.refreshSource.state.lastResult.getAndSet(null) as RefreshResult?
            val refreshResult: RefreshMessage? = if (existingRefresh is RefreshMessage) existingRefresh else null
            if (refreshResult != null) {
                refreshResult.message?.let {
                    // Nothing is published for results that are not a RefreshMessage or that carry
                    // a null message. copy keeps every other field of the given content state and
                    // replaces only listState.
                    exploreViewModel.uiState.publish(contentStateOrEmpty.copy(listState = OverviewState(it)))
                }
            }
            Unit
        }
        15 -> {
            val vm: BaseNavigationViewModel = first as ExploreViewModel
            val event = second as ModerationService
            // The event is cast to BlueprintClickedCompactEvent, so any other ModerationService
            // implementation throws ClassCastException here.
            vm.navigate(OpenBlueprintDetail((event as BlueprintClickedCompactEvent).blueprintId))
            Unit
        }
        16 -> {
            val notifier = first as DialogController
            val state = second as MutableState
            // The visibility state is set to false before onDismissed runs, so anything the
            // controller does on dismissal already sees the dialog as hidden.
            state.setValue(false)
            notifier.onDismissed()
            Unit
        }
        17 -> {
            val reporter = first as AuthErrorReporter
            val error = second as AppIssue
            reporter.buildConfigFieldsProvider
            // The when's value is the branch result, answering whether to report. A null
            // environment gives false and DEV always gives true. In PROD, subscription and top-up
            // errors always report, while toast, mapping and model-matrix errors report only when
            // SupportUtils.shouldSample() says so.
            when (ProductionRelease.instance.environment as Environment2?) {
                null -> false
                Environment2.DEV -> true
                Environment2.PROD -> when (error) {
                    is ToastError, is ErrorMapping, is ModelMatrixError -> SupportUtils.shouldSample()
                    is SubscriptionError, is TopUpError -> true
                }
            }
        }
        18 -> {
            (first as ex.i_2<Any?>).c(second); Unit
        }
        19 -> {
            val sendAction = first as (Any) -> Unit
            val repartitionPlan = second as BlueprintContent
            // Two messages go out in order: AnnotationSaver first, then UpsellConfirmed built from
            // the source and destination of the content's upsell dialog state.
            sendAction.invoke(AnnotationSaver)
            val upsellDialogState = repartitionPlan.upsellDialogState
            val sourceValue = upsellDialogState.source
            val destinationValue = upsellDialogState.destination
            sendAction.invoke(UpsellConfirmed(sourceValue, destinationValue))
        }
        20 -> {
            val logger = first as ResultSink
            logger.accept((second as () -> Any?).invoke())
            Unit
        }
        21 -> {
            BrazeImageUtils.t(first as URL, second as BitmapFactory.Options)
        }
        22 -> {
            BrazeImageUtils.j(first as String, second as Exception)
        }
        23 -> {
            BrazeImageUtils.b(first as Uri, second as BitmapFactory.Options)
        }
        24 -> {
            IntentUtils.b(first as ComponentName, second as Intent)
        }
        25 -> {
            WebContentUtils.j(first as File, second as String)
        }
        26 -> {
            val gate = first as PritaZoGate
            val state = second as MutableState
            // When the gate is enabled, the navigation flag is set to true and the gate is not
            // launched. Otherwise only gate.launch() runs and the state is left as it is.
            if (gate.enabled) NavigationHelpers.setFlag(state, true) else gate.launch()
            Unit
        }
        27 -> {
            (first as (BottomNavTab) -> Unit).invoke(second as BottomNavTab); Unit
        }
        28 -> {
            val holder = first as f8.m_2
            val state = second as xa.n0_2
            holder.w = holder.r.a(state.a.e(), state.layoutDirection, state)
            Unit
        }
        else -> { // case 29
            (first as x_2).a = xa.g_2.i(second as f8.g0, va.i1_2.a); Unit
        }
    }

}
