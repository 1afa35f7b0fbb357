/*
 * MainActivity's content: sets edge-to-edge system bars on the activity window, builds the nav
 * controller, window size class and AppState, provides them as composition locals around the
 * main content, then draws the prompt, overlay and dialogs that ContentState asks for. Formerly
 * branch 9 of the merged lambda ComposeLambda4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

package app.ui.components

import ai.leonardo.MainActivity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import app.pritazo.PritaZoGate as AppState
import blueprintvideo.IsGifBlueprintVideoUseCase
import breakpoints.WidthBreakpoints
import app.ui.components.DateFormatters as Formatters
import kotlinx.coroutines.CoroutineScope
import app.ui.components.CommonComposables
import design.DesignLocals
import design.SnackbarController
import dialogs.Dialogs
import dialogs.VideoLocals
import app.dialog.DialogPropertiesHolder as DialogStyle
import edgetoedge.EdgeToEdge
import edgetoedge.EdgeToEdgeApi26
import edgetoedge.EdgeToEdgeApi28
import edgetoedge.EdgeToEdgeApi29
import edgetoedge.EdgeToEdgeApi30
import edgetoedge.EdgeToEdgeApi35
import edgetoedge.EdgeToEdgeBase
import edgetoedge.EdgeToEdgeImpl
import edgetoedge.EdgeToEdgeObserverView
import edgetoedge.SystemBarStyle
import feed.FeedLambda
import androidx.compose.ui.graphics.toComposeRect
import app.ui.components.LoweredModifierCalls as PaddingKt
import app.ui.components.LoweredComposableCalls as WindowInsetsHolder
import androidx.lifecycle.compose.LocalLifecycleOwner
import locals.NavigationLocals
import locals.WindowLocals
import interop.ExceptionLogger
import app.di.BuildConfigFieldsProvider
import app.di.Content as ContentState
import app.flow.MainScreenContent as MainContentLambda
import main.MainDialogs
import main.MainOverlays
import mainlambdas.MainLambdas
import androidx.compose.material3.SnackbarHostState
import metricscompat.WindowMetricsCompat
import navcontroller.CreateNavControllerLambda
import navcontroller.RestoreNavControllerLambda
import navhost.NavControllerTracking
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import navsaver.NavSaverLambda
import androidx.compose.ui.platform.LocalDensity
import app.ui.components.ComposeResourceReads as ResourceHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import ea.LoweredComposeCalls
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.MutableState
import app.ui.components.LoweredComposableCalls as RememberSaveableKt
import saver.SaverImpl
import scroll.NotifyScrollToTopUseCase
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import windowmetrics.WindowMetricsCalculatorDefaults
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import java.util.Arrays
import io.sentry.compose.SentryModifier.sentryTag

/**
 * MainActivity's content, formerly branch 9 of ComposeLambda4: [first] is the MainActivity and
 * [second] the current ContentState; [invoke] takes the Composer and the changed-flags word.
 */
@Suppress("UNCHECKED_CAST")
class MainActivityContent(
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (BRANCH) {
            9 -> {
                val activity = first as MainActivity
                // Hosts the main activity UI in this order: system bar setup, navigation, size
                // class and AppState, the main content wrapped in locals, then the update prompt,
                // loading overlay, dialog host, notice and pending dialog.
                val screen = second as ContentState
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 0x00000003) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 0x00000001))) {
                    // Both bar styles are built from FeedLambda(2), so the status bar and
                    // navigation bar follow the same style rule.
                    val statusBarStyle = SystemBarStyle(FeedLambda(2))
                    val navigationBarStyle = SystemBarStyle(FeedLambda(2))
                    val decorView = activity.window.decorView
                    // EdgeToEdge.impl is a shared cache. The first execution picks an
                    // implementation by SDK level and later ones reuse it: SDK 33 fails the 35
                    // test and passes 30, giving EdgeToEdgeApi30, while SDK 25 falls through to
                    // EdgeToEdgeBase.
                    var edgeToEdge: EdgeToEdgeImpl? = EdgeToEdge.impl
                    if (edgeToEdge == null) {
                        val sdkInt = Build.VERSION.SDK_INT
                        edgeToEdge = if (sdkInt >= 35) {
                            EdgeToEdgeApi35()
                        } else if (sdkInt >= 30) {
                            EdgeToEdgeApi30()
                        } else if (sdkInt >= 29) {
                            EdgeToEdgeApi29()
                        } else if (sdkInt >= 28) {
                            EdgeToEdgeApi28()
                        } else if (sdkInt >= 26) {
                            EdgeToEdgeApi26()
                        } else {
                            EdgeToEdgeBase()
                        }
                        EdgeToEdge.impl = edgeToEdge
                    }
                    // The updater captures the chosen implementation, both styles, the activity
                    // and its decor view. It is both run right away and handed to the observer
                    // view.
                    val updater = EdgeToEdgeUpdater(edgeToEdge, statusBarStyle, navigationBarStyle, activity, decorView)

                    // Adds a hidden observer view once, unless a child already carries the tag.
                    val appViewGroup = decorView as ViewGroup
                    // This scan runs every time the body executes, so the tag check is what stops
                    // repeated compositions from stacking observer views in the decor view.
                    var childIndex = 0
                    while (true) {
                        if (childIndex >= appViewGroup.childCount) {
                            // The observer is tagged with the implementation so that the scan
                            // recognizes it next time. It is GONE and does not draw, so it takes
                            // neither space nor pixels.
                            val observerView: View = EdgeToEdgeObserverView(updater, appViewGroup.context)
                            observerView.tag = edgeToEdge
                            observerView.visibility = View.GONE
                            observerView.setWillNotDraw(true)
                            appViewGroup.addView(observerView)
                            break
                        }
                        // A null child at an index below childCount is treated as an error and
                        // throws.
                        val childAt = appViewGroup.getChildAt(childIndex) ?: throw IndexOutOfBoundsException()
                        if (childAt.tag is EdgeToEdgeImpl) {
                            break
                        }
                        childIndex++
                    }
                    // The styles are applied here straight away, whether or not the observer view
                    // ever fires. The display cutout mode is adjusted on the window afterwards.
                    updater.run()
                    edgeToEdge.adjustLayoutInDisplayCutoutMode(activity.window)

                    // The snackbar host state and the coroutine scope each live in their own slot;
                    // both are created on first composition and reused afterwards.
                    var snackbarHostValue = appStartRestartGroup.rememberedValue()
                    if (snackbarHostValue === Composer.Empty) {
                        snackbarHostValue = SnackbarHostState()
                        appStartRestartGroup.updateRememberedValue(snackbarHostValue)
                    }
                    val snackbarHostState = snackbarHostValue as SnackbarHostState
                    var coroutineScopeValue = appStartRestartGroup.rememberedValue()
                    if (coroutineScopeValue === Composer.Empty) {
                        coroutineScopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, appComposer)
                        appStartRestartGroup.updateRememberedValue(coroutineScopeValue)
                    }
                    val coroutineScope = coroutineScopeValue as CoroutineScope

                    val navigators = arrayOf<Navigator<*>>()
                    val appContext = appStartRestartGroup.consume(LocalContext) as Context
                    // The inputs passed to rememberSaveable are a copy of the navigator array, so
                    // the saved controller is keyed on that array's contents.
                    val inputs = Arrays.copyOf(navigators, navigators.size)
                    // The saver pairs NavSaverLambda for saving with RestoreNavControllerLambda
                    // for restoring. RestoreNavControllerLambda is bound to the current context,
                    // so a restored controller is rebuilt against it.
                    val saver = SaverImpl(NavSaverLambda(13), RestoreNavControllerLambda(appContext, 0))
                    val contextChanged = appStartRestartGroup.changedInstance(appContext)
                    var createNavController = appStartRestartGroup.rememberedValue()
                    // The factory is rebuilt when the context instance changes; rememberSaveable
                    // calls it only when it has no saved value to restore.
                    if (contextChanged || createNavController === Composer.Empty) {
                        createNavController = CreateNavControllerLambda(appContext, 0)
                        appStartRestartGroup.updateRememberedValue(createNavController)
                    }
                    val navController = RememberSaveableKt.rememberSaveable(
                        inputs, saver, null, createNavController as Function0<Any?>, appComposer, 0, 4,
                    ) as NavHostController
                    // Each navigator in the array is registered on the controller's navigator
                    // provider after the controller is obtained.
                    for (navigator in navigators) {
                        navController.navigatorProvider.addNavigator(navigator)
                    }
                    NavControllerTracking.track(navController, appComposer, 432, 0)
                    NavControllerTracking.track(navController, appComposer, 0, 3)
                    val lifecycleOwner = appStartRestartGroup.consume(LocalLifecycleOwner) as LifecycleOwner
                    // exceptionLogger is read as nullable here. The provides call below asserts it
                    // with !!, so a null logger throws NullPointerException during composition.
                    val exceptionLogger = activity.exceptionLogger.get() as ExceptionLogger?

                    // Window size class from the current window bounds.
                    appStartRestartGroup.consume(LocalConfiguration)
                    // Consuming LocalConfiguration makes this body a reader of the configuration,
                    // so a configuration change recomposes it and the size class is recomputed
                    // even though the value is not kept.
                    val density = appStartRestartGroup.consume(LocalDensity) as Density
                    val metricsDecorator = WindowMetricsCalculatorDefaults.decorator
                    val sdkVersion = Build.VERSION.SDK_INT
                    // The metrics source is chosen by SDK level: 34 and above, 30 to 33, or the
                    // legacy path below 30.
                    val windowMetrics = if (sdkVersion >= 34) {
                        WindowMetricsCompat.API_34
                    } else if (sdkVersion >= 30) {
                        WindowMetricsCompat.API_30
                    } else {
                        WindowMetricsCompat.LEGACY
                    }
                    // The window bounds in pixels become a Compose rect, and its size is converted
                    // to dp with the current density. For example, a 1080 px wide window at
                    // density 2.625 gives about 411 dp.
                    val dpSize = with(density) {
                        windowMetrics.computeCurrentWindowMetrics(activity, metricsDecorator.densityHelper).bounds
                            .toComposeRect().size.toDpSize()
                    }
                    val widthSizeClasses = WindowWidthSizeClass.defaultSizeClasses
                    val heightSizeClasses = WindowHeightSizeClass.defaultSizeClasses
                    val windowWidth = dpSize.width.value
                    val zeroDp = 0f
                    // A negative width is rejected before classification, and so is an empty set
                    // of supported classes, because the loop below needs at least one class to
                    // fall back to.
                    if (windowWidth.compareTo(zeroDp) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (widthSizeClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    // The first supported class whose breakpoint is reached, else the smallest supported one.
                    val sortedWidthClasses = WindowWidthSizeClass.sortedSizeClasses
                    // Example with illustrative breakpoints of 840, 600 and 0 dp in sorted order,
                    // all supported: a 700 dp window fails the first class, records it as the
                    // fallback, then meets 600 and breaks with that class.
                    val widthCount = sortedWidthClasses.size
                    var widthIndex = 0
                    var smallestWidthClass = 0
                    var widthClass = 0
                    while (true) {
                        if (widthIndex >= widthCount) {
                            widthClass = smallestWidthClass
                            break
                        }
                        widthClass = (sortedWidthClasses[widthIndex] as WindowWidthSizeClass).value
                        // A class missing from widthSizeClasses is stepped over entirely: it is
                        // never chosen and never becomes the fallback.
                        if (widthSizeClasses.contains(WindowWidthSizeClass(widthClass))) {
                            if (windowWidth.compareTo(WidthBreakpoints.widthBreakpoint(widthClass)) >= 0) {
                                break
                            }
                            // Each supported class whose breakpoint is not met overwrites the
                            // fallback, so the fallback ends up as the last failing supported
                            // class in sorted order.
                            smallestWidthClass = widthClass
                        }
                        widthIndex++
                    }
                    // Height is classified the same way against ResourceHelpers.heightBreakpoint,
                    // except that its fallback starts at 2 instead of 0.
                    val windowHeight = dpSize.height.value
                    if (windowHeight.compareTo(zeroDp) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (heightSizeClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    val sortedHeightClasses = WindowHeightSizeClass.sortedSizeClasses
                    val heightCount = sortedHeightClasses.size
                    var heightIndex = 0
                    var smallestHeightClass = 2
                    var heightClass = 0
                    while (true) {
                        if (heightIndex >= heightCount) {
                            heightClass = smallestHeightClass
                            break
                        }
                        heightClass = (sortedHeightClasses[heightIndex] as WindowHeightSizeClass).value
                        if (heightSizeClasses.contains(WindowHeightSizeClass(heightClass))) {
                            if (windowHeight.compareTo(ResourceHelpers.heightBreakpoint(heightClass)) >= 0) {
                                break
                            }
                            smallestHeightClass = heightClass
                        }
                        heightIndex++
                    }
                    // The pair of classes is provided below as LocalWindowSizeClass, and it is
                    // also one of the keys that rebuild AppState.
                    val sizeClass = WindowSizeClass(widthClass, heightClass)

                    // The billing flag is written into its slot only on first composition; later
                    // executions read back the stored Boolean without evaluating it again.
                    var capturedIsBillingAvailable = appStartRestartGroup.rememberedValue()
                    if (capturedIsBillingAvailable === Composer.Empty) {
                        activity.buildConfigFieldsProvider.get() as BuildConfigFieldsProvider
                        capturedIsBillingAvailable = false
                        appStartRestartGroup.updateRememberedValue(capturedIsBillingAvailable)
                    }
                    val isBillingAvailable = capturedIsBillingAvailable as Boolean
                    // The authentication flag and the notice are read from this composition's
                    // screen state, so a new ContentState feeds both into the code below.
                    val isAuthenticated: Boolean = screen.isSignedIn!!
                    val notice = screen.downgradePendingDialogState
                    val notifyScrollToTop = activity.notifyScrollToTopUseCase.get() as NotifyScrollToTopUseCase
                    val pritaZoDeferral = activity.pritaZoDeferral
                    // AppState is rebuilt when the coroutine scope, nav controller, size class or
                    // authentication flag changes. changed compares the flag by value.
                    val navControllerChanged = appStartRestartGroup.changed(navController)
                    val appStateChanged = appStartRestartGroup.changed(coroutineScope) or navControllerChanged or
                        appStartRestartGroup.changed(sizeClass) or appStartRestartGroup.changed(isAuthenticated)
                    var appStateValue = appStartRestartGroup.rememberedValue()
                    if (appStateChanged || appStateValue === Composer.Empty) {
                        appStateValue = AppState(navController, isAuthenticated, notifyScrollToTop, pritaZoDeferral)
                        appStartRestartGroup.updateRememberedValue(appStateValue)
                    }
                    val appState = appStateValue as AppState
                    // The intent state is created once, but its value is overwritten with
                    // activity.intent every time this body runs. MainContentLambda holds the state
                    // object, so it sees the latest intent.
                    var intentStateValue = appStartRestartGroup.rememberedValue()
                    if (intentStateValue === Composer.Empty) {
                        intentStateValue = mutableStateOf(null)
                        appStartRestartGroup.updateRememberedValue(intentStateValue)
                    }
                    val currentIntent = intentStateValue as MutableState<Any?>
                    currentIntent.value = activity.intent
                    // The five provided values are the logger, the snackbar controller, the nav
                    // controller, the size class and the GIF video use case. They are visible only
                    // to what runs inside MainContentLambda.
                    val exceptionLoggerValue = DesignLocals.LocalExceptionLogger.provides(exceptionLogger!!)
                    val snackbarControllerValue = DesignLocals.LocalSnackbarController.provides(
                        SnackbarController(snackbarHostState, exceptionLogger),
                    )
                    val navControllerValue = NavigationLocals.LocalNavController.provides(navController)
                    val sizeClassValue = WindowLocals.LocalWindowSizeClass.provides(sizeClass)
                    val gifVideoLocal = VideoLocals.LocalIsGifBlueprintVideoUseCase
                    // The GIF video use case is fetched from the activity once and remembered;
                    // later executions reuse that instance.
                    var gifVideoUseCase = appStartRestartGroup.rememberedValue()
                    if (gifVideoUseCase === Composer.Empty) {
                        gifVideoUseCase = activity.isGifBlueprintVideoUseCase.get() as IsGifBlueprintVideoUseCase
                        appStartRestartGroup.updateRememberedValue(gifVideoUseCase)
                    }
                    // MainContentLambda captures the activity, intent state, screen, lifecycle
                    // owner, snackbar host, AppState and billing flag, and is remembered under a
                    // fixed key.
                    LoweredComposeCalls.provideLocals(
                        arrayOf(
                            exceptionLoggerValue, snackbarControllerValue, navControllerValue, sizeClassValue,
                            gifVideoLocal.provides(gifVideoUseCase as IsGifBlueprintVideoUseCase),
                        ),
                        oa.k_2.d(
                            -440354243,
                            MainContentLambda(
                                activity, currentIntent, screen, lifecycleOwner, snackbarHostState, appState,
                                isBillingAvailable,
                            ),
                            appComposer,
                        ),
                        appComposer, 56,
                    )
                    // The messages view models queue (the app's message queue and the main view
                    // model's dialog queue) show on the root snackbar host and in dialogs.
                    MessageQueueCalls.MessageQueueEffects(activity.viewModel, snackbarHostState, appComposer, 0)
                    MessageQueueCalls.BlueprintsRequestsEffect(appState, appComposer, 0)
                    app.review.ReviewEffectCalls.ReviewActivityEffect(activity, appComposer, 0)

                    // Each optional layer uses two replaceable groups with distinct keys, one of
                    // them empty. Toggling a flag therefore never shifts the slots of the layers
                    // drawn after it.
                    if (screen.showNewTerms) {
                        appStartRestartGroup
                            .startReplaceableGroup(-872983079)
                        val promptViewModel = activity.viewModel
                        val promptViewModelChanged = appStartRestartGroup.changedInstance(promptViewModel)
                        var onPromptEvent = appStartRestartGroup.rememberedValue()
                        if (promptViewModelChanged || onPromptEvent === Composer.Empty) {
                            // A bound reference to the view model's onEvent is cached and rebuilt
                            // only when the view model instance changes. The dialog host and the
                            // pending dialog repeat this pattern, each in its own slot.
                            onPromptEvent = promptViewModel::onEvent
                            appStartRestartGroup.updateRememberedValue(onPromptEvent)
                        }
                        MainDialogs.EventPrompt(onPromptEvent as Function1<Any?, Unit>, appComposer, 0)
                        appStartRestartGroup.end(false)
                    } else {
                        appStartRestartGroup.startReplaceableGroup(
                            -872910043,
                        )
                        appStartRestartGroup.end(false)
                    }
                    if (screen.isTermsDecisionLoading) {
                        appStartRestartGroup
                            .startReplaceableGroup(-872854708)
                        val overlayTag = Modifier.sentryTag("<anonymous>")
                        // The loading overlay is padded by the status bar insets, and it gets
                        // CommonComposables.overlayContent as its body.
                        CommonComposables.LoadingOverlay(
                            overlayTag.then(
                                PaddingKt.windowInsetsPadding(
                                    Modifier, WindowInsetsHolder.current(appComposer).statusBars,
                                ),
                            ),
                            false, 0.0f, 0.0f, CommonComposables.overlayContent, appComposer, 24576, 14,
                        )
                        appStartRestartGroup
                            .end(false)
                    } else {
                        appStartRestartGroup.startReplaceableGroup(
                            -872738427,
                        )
                        appStartRestartGroup.end(false)
                    }
                    val hostViewModel = activity.viewModel
                    val hostViewModelChanged = appStartRestartGroup.changedInstance(hostViewModel)
                    var onHostEvent = appStartRestartGroup.rememberedValue()
                    if (hostViewModelChanged || onHostEvent === Composer.Empty) {
                        onHostEvent = hostViewModel::onEvent
                        appStartRestartGroup.updateRememberedValue(onHostEvent)
                    }
                    // The dialog host is drawn every time, after the optional prompt and overlay,
                    // and it receives the whole screen state.
                    MainDialogs.MainDialogHost(screen, onHostEvent as Function1<Any?, Unit>, appComposer, 0)

                    if (notice != null) {
                        appStartRestartGroup
                            .startReplaceableGroup(-872496224)
                        // The notice message is resolved through the composer and its date is
                        // formatted with the shared date formatter before the dialog is built.
                        val noticeText = notice.planFrom.resolve(appComposer.consume(LocalContext))
                        val noticeDate = notice.startingDate.format(Formatters.dateFormatter)
                        val dismissChanged =
                            appStartRestartGroup.changedInstance(activity) or appStartRestartGroup.changedInstance(screen)
                        var onNoticeDismiss = appStartRestartGroup.rememberedValue()
                        if (dismissChanged || onNoticeDismiss === Composer.Empty) {
                            // The dismiss handler is keyed on both the activity and the screen
                            // identity, so a new ContentState instance rebuilds it.
                            onNoticeDismiss = MainLambdas(22, activity, screen)
                            appStartRestartGroup.updateRememberedValue(onNoticeDismiss)
                        }
                        Dialogs.NoticeDialog(
                            noticeText, noticeDate, onNoticeDismiss as Function0<Unit>,
                            Modifier.sentryTag("<anonymous>"), DialogStyle(4), appComposer, 24576, 8,
                        )
                        appStartRestartGroup
                            .end(false)
                    } else {
                        appStartRestartGroup.startReplaceableGroup(
                            -871661115,
                        )
                        appStartRestartGroup.end(false)
                    }
                    // With no pending dialog, the branch closes an empty group and returns early.
                    // Nothing follows it, so no group is left open.
                    val pendingDialog = screen.purchaseConfirmation
                    if (pendingDialog == null) {
                        appStartRestartGroup
                            .startReplaceableGroup(-871606463)
                        appStartRestartGroup.end(false)
                        return Unit
                    }
                    appStartRestartGroup
                        .startReplaceableGroup(-871606462)
                    // The pending dialog receives the screen's dismissible flag and an event
                    // reference built the same way as the earlier ones.
                    val dialogDismissible = screen.showRebrandPlanNames
                    val pendingViewModel = activity.viewModel
                    val pendingViewModelChanged = appStartRestartGroup.changedInstance(pendingViewModel)
                    var onPendingEvent = appStartRestartGroup.rememberedValue()
                    if (pendingViewModelChanged || onPendingEvent === Composer.Empty) {
                        val eventReference = pendingViewModel::onEvent
                        appStartRestartGroup.updateRememberedValue(eventReference)
                        onPendingEvent = eventReference
                    }
                    MainOverlays.PendingDialog(
                        pendingDialog, dialogDismissible, onPendingEvent as Function1<Any?, Unit>, appComposer, 0,
                    )
                    appStartRestartGroup
                        .end(false)
                    return Unit
                }
                // Reached only when shouldExecute declined; when the body ran, both of its returns
                // leave the branch before this line.
                appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            else -> Unit
        }
    }

    private companion object {
        /** The branch number this body had in ComposeLambda4. */
        const val BRANCH = 9
    }
}
