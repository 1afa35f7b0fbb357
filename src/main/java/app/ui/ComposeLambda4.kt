/*
 * Runs one of 29 numbered branches, or a default branch, from a single two-argument function
 * object; caseIndex picks the branch and the two captured values feed it. Most branches treat p1
 * as the Compose Composer and p2 as the Int changed mask. They either call a screen composable
 * again or build UI inline from remembered slots and replace groups. Case 6, case 15 and the
 * default branch use p1 and p2 as plain data. Case 2 does the most work: it styles the system
 * bars, remembers the snackbar, scope, nav controller and app state, works out a window size
 * class, provides locals, then layers dialogs, a progress overlay, a notice and a sheet. Each
 * caseIndex must be paired with captures of the types its branch casts to, or the cast throws
 * ClassCastException when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import ai.leonardo.MainActivity
import ai.leonardo.MainUiEvent
import ai.leonardo.leonardo.R
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.account2.AccountDeletionPendingScreenKt
import app.appstate.AppState
import app.background.tasks.BlueprintsScreenKt
import app.background.tasks.BlueprintsScreenState
import app.background.tasks.BlueprintsUiState
import app.barstyle.StyleLambda
import app.blueprint.ui.BlueprintFlowScreens
import app.blueprint.ui.BlueprintViewModel
import app.checks.Requirements
import app.collections.ListBuilders
import app.common.HeightBreakpoints
import app.common.IndexedResult
import app.components.AlertDialogButtons
import app.components.NavControllerLocal
import app.components.WindowSizeClassLocal
import app.composelambda.ComposableBody
import app.composelambda.ComposableLambdas
import app.model2.DateFormats
import app.design.Dimens
import app.design.ErrorLocals
import app.design.ErrorReporter
import app.design.TextColoring
import app.effects.EffectComposables
import app.generation.EventLambda
import app.generation.GenerationUiState
import app.generation3.Content
import app.generation3.EmptyState
import app.generation3.ElmeNiaScreens
import app.generation3.Loading
import app.geometry.RectConversions
import app.gestures.ActionLambda
import app.gestures.ScrollAnimationState
import app.guidance.ComposeSlot
import app.guidance.DaldaZaViewsKt
import app.guidance.Loading as GuidanceLoading
import app.icons.IconLambda
import app.layout.Arrangements
import app.layout.Paddings
import app.layout.RowPolicies
import app.layout.WeightModifier
import app.layout.WindowInsetsState
import app.lifecycle.LocalLifecycle
import app.lists.ListComposables
import app.main.BuildConfigFields
import app.main.CancellationDialogState
import app.main.DateCallbackLambda
import app.main.MainContentLambda
import app.main.MainDialogs
import app.main.MainSheets
import app.main.MainUiState
import app.material.SnackbarState
import app.material.TabComposables
import app.modifier.BaseModifier
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.navhost.NavControllerFactory
import app.navhost.NavControllerRestorer
import app.naveffects.NavControllerEffects
import app.navigation.NavHostController
import app.navigation.Navigator
import app.ui.components.ComposeNodeSetters as NodeSetters
import app.parsing.IdentityErrorHandler
import app.parsing.ParseError
import app.parsing.Parser
import app.picker.PickerComposables
import app.picker.options.PickerKind
import app.resources.ComposeResources
import app.runnables.SetupRunnable
import app.saver.RememberSaveableKt
import app.saveable.SaveableHolder
import app.savers.LambdaSaver
import app.sources.EffectState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.state8.MutableIntState
import androidx.compose.runtime.MutableState
import app.state8.RuntimeHelpers
import app.subscription2.ManageSubscriptionDialogState
import app.subscription2.NoticeState
import app.subscription2.SubscriptionComposables
import app.subscription2.SubscriptionContent
import app.subscription2.SubscriptionLoading
import app.systembars.BarStyle
import app.systembars.SystemBarsApi26
import app.systembars.SystemBarsApi28
import app.systembars.SystemBarsApi29
import app.systembars.SystemBarsApi30
import app.systembars.SystemBarsApi35
import app.systembars.SystemBarsBase
import app.systembars.SystemBarsImpl
import app.systembars.SystemBarsSetup
import app.systembars.SystemBarsView
import app.text.CommonComposables
import app.theme.AppTheme
import app.topup.Loading as TopUpLoading
import app.topup.PaymentInformation
import app.topup.TopUpComposables
import app.topup.TopUpStatus
import upload.CompositionLocals
import app.unit.Density
import app.unit.DpSizes
import app.unit.Dps
import app.usecase.IsGifBlueprintVideoUseCase
import app.widgets.GifVideoLocal
import app.widgets.Widgets
import app.windowmetrics.MetricsDecorators
import app.windowmetrics.compat.MetricsCalculators
import app.windowsize.HeightSizeClass
import app.windowsize.SizeClass
import app.windowsize.WidthSizeClass
import java.time.ZonedDateTime
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * caseIndex selects the branch in invoke. firstCapture and secondCapture are stored untyped and
 * cast only inside that branch, so a wrong pairing is not detected when the object is built. It
 * fails the first time the function is invoked.
 */
class ComposeLambda4(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Lets a caller pass a Function1 as the second capture. It is stored unchanged as
     * secondCapture, which is what the branches that cast to (Any?) -> Unit read.
     */
    constructor(caseIndex: Int, firstCapture: Any?, callback: Function1<*, *>) :
        this(caseIndex, firstCapture, callback as Any?)

    /**
     * Takes the captures first and the case index last. flags is accepted but not kept, so
     * instances built with different flags behave the same.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        @Suppress("UNUSED_PARAMETER") flags: Int,
        caseIndex: Int
    ) : this(caseIndex, firstCapture, secondCapture)

    /**
     * Returns Unit from every branch except case 15, which returns a ParseError, and the default
     * branch, which returns an IndexedResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has not been
        // written yet. Every remember step below compares against it by identity and then stores a
        // fresh value with updateRememberedValue.
        val empty = Composer.Empty
        // Branches are independent and each one returns before the when ends, so there is no
        // fall-through between cases.
        when (caseIndex) {
            0 -> {
                val screen = firstCapture as UiScreen
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the screen composable again with its captured screen and callback. p2 is
                // ignored and the mask passed on comes from RuntimeHelpers.updateChangedFlags(1).
                // The value 1 is the same low bit that other branches pass as the flags argument
                // of shouldExecute.
                ScreenComposables.screen(screen, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val loadingState = firstCapture as LoadingState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // When the low two bits of changed equal 2, the caller reports no changed inputs,
                // and shouldExecute may then let the composer skip. skipToGroupEnd keeps the
                // previous output. Bit 0 of changed is passed as the flags argument. Every branch
                // below that starts this way follows the same pattern.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the data field of the loading state reaches the composable, with a
                    // changed mask of 0.
                    ScreenComposables.loading(loadingState.data, onAction, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val activity = firstCapture as MainActivity
                val uiState = secondCapture as MainUiState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Status and navigation bars each get their own BarStyle instance, built from
                    // the same StyleLambda case.
                    val statusBarStyle = BarStyle(StyleLambda(7))
                    val navigationBarStyle = BarStyle(StyleLambda(7))
                    val decorView: View = activity.window.decorView
                    // The system bar implementation is picked by SDK level only while
                    // SystemBarsSetup.impl is still null, then cached there, so later runs skip
                    // the check. For example, SDK 31 gets SystemBarsApi30 and SDK 27 gets
                    // SystemBarsApi26; anything below 26 gets SystemBarsBase.
                    var impl = SystemBarsSetup.impl
                    if (impl == null) {
                        val sdk = Build.VERSION.SDK_INT
                        impl = if (sdk >= 35) {
                            SystemBarsApi35()
                        } else if (sdk >= 30) {
                            SystemBarsApi30()
                        } else if (sdk >= 29) {
                            SystemBarsApi29()
                        } else if (sdk >= 28) {
                            SystemBarsApi28()
                        } else if (sdk >= 26) {
                            SystemBarsApi26()
                        } else {
                            SystemBarsBase()
                        }
                        SystemBarsSetup.impl = impl
                    }
                    // The runnable bundles the impl, both styles, the activity and the decor view.
                    // It is run directly below and is also handed to the marker view if one has to
                    // be added.
                    val runnable = SetupRunnable(impl, statusBarStyle, navigationBarStyle, activity, decorView, 4)
                    // The decor view is cast to ViewGroup so its direct children can be scanned
                    // one by one for an existing marker.
                    val group = decorView as ViewGroup
                    var index = 0
                    // Adds a hidden view tagged with the impl unless such a child is already present
                    while (true) {
                        if (index >= group.childCount) {
                            val viewContext = group.context
                            val markerView: View = SystemBarsView(runnable, viewContext)
                            markerView.tag = impl
                            // GONE plus setWillNotDraw keeps the marker out of layout and drawing;
                            // it serves only to hold the runnable and the tag.
                            markerView.visibility = View.GONE
                            markerView.setWillNotDraw(true)
                            group.addView(markerView)
                            break
                        }
                        val next = index + 1
                        // A null child at an index below childCount is reported as an
                        // IndexOutOfBoundsException instead of being skipped.
                        val child = group.getChildAt(index) ?: throw IndexOutOfBoundsException()
                        // Any child tagged with a SystemBarsImpl counts as the marker, even one
                        // tagged with a different impl instance. Because a new marker is tagged
                        // with impl, the next run finds it and adds nothing.
                        if (child.tag is SystemBarsImpl) {
                            break
                        }
                        index = next
                    }
                    // The styles are applied on every run of this branch, not just when the marker
                    // is first added. adjustLayout is then given the activity window.
                    runnable.run()
                    val window: Window = activity.window
                    impl.adjustLayout(window)

                    // Remembered values come from consecutive slots. The order of every
                    // rememberedValue call in this branch must therefore stay the same across
                    // recompositions: adding, removing or moving one shifts every later slot and
                    // breaks the casts. The snackbar state is created once and then kept.
                    var snackbarValue = composerImpl.rememberedValue()
                    if (snackbarValue === empty) {
                        snackbarValue = SnackbarState()
                        composerImpl.updateRememberedValue(snackbarValue)
                    }
                    val snackbarState = snackbarValue as SnackbarState
                    var scopeValue = composerImpl.rememberedValue()
                    if (scopeValue === empty) {
                        // The coroutine scope is created through RuntimeHelpers on the first run
                        // and then reused from its slot. AppState depends on it, so a new scope
                        // instance would rebuild AppState.
                        scopeValue = RuntimeHelpers.createCompositionCoroutineScope(composer)
                        composerImpl.updateRememberedValue(scopeValue)
                    }
                    val coroutineScope = scopeValue as CoroutineScope

                    // No extra navigators are supplied. inputs is an empty array passed to
                    // rememberSaveable as its inputs, and the loop after rememberSaveable adds
                    // nothing.
                    val navigators = arrayOf<Navigator>()
                    val context = composerImpl.consume(LocalContext) as Context
                    val inputs = Arrays.copyOf<Any?>(navigators, navigators.size)
                    val saveLambda = SaverLambda(16)
                    val restorer = NavControllerRestorer(context, 0)
                    // The saver pairs SaverLambda(16) for saving with a NavControllerRestorer
                    // built on the current context for restoring. rememberSaveable can then
                    // rebuild the controller from saved state.
                    val saver = LambdaSaver(23, saveLambda, restorer)
                    // The factory is rebuilt whenever the LocalContext value changes, so it always
                    // holds the current context.
                    val contextChanged = composerImpl.changed(context)
                    var factoryValue = composerImpl.rememberedValue()
                    if (contextChanged || factoryValue === empty) {
                        factoryValue = NavControllerFactory(context, 0)
                        composerImpl.updateRememberedValue(factoryValue)
                    }
                    // rememberSaveable returns a restored or remembered controller, or else calls
                    // the factory. The result is cast to NavHostController, so the factory and
                    // restorer must produce that type.
                    val navController = RememberSaveableKt.rememberSaveable(
                        inputs,
                        saver,
                        null,
                        factoryValue as () -> Any?,
                        composer,
                        0,
                        4
                    ) as NavHostController
                    for (navigator in navigators) {
                        navController.impl.navigatorProvider.addNavigator(navigator)
                    }
                    NavControllerEffects.register(navController, composer, 432, 0)
                    NavControllerEffects.register(navController, composer, 0, 3)

                    // The lifecycle owner is read from the composition and passed down into
                    // MainContentLambda.
                    val lifecycleOwner = composerImpl.consume(LocalLifecycle.owner) as androidx.lifecycle.x_2
                    // The logger is read from the activity's provider here and asserted non-null
                    // further down, when it is provided as a composition local.
                    val exceptionLogger = activity.exceptionLogger.get()

                    // Window size class from the activity's current window bounds
                    composerImpl.consume(LocalConfiguration)
                    // Reading LocalConfiguration just before subscribes this code to configuration
                    // changes. Density then turns the pixel bounds of the current window metrics
                    // into a DpSize.
                    val density = composerImpl.consume(CompositionLocals.localDensity) as Density
                    val decorator = MetricsDecorators.decorator
                    val sdkInt = Build.VERSION.SDK_INT
                    // Three calculators are chosen by SDK level: one for 34 and above, one for 30
                    // through 33, and a legacy one below 30.
                    val calculator = if (sdkInt >= 34) {
                        MetricsCalculators.api34
                    } else if (sdkInt >= 30) {
                        MetricsCalculators.api30
                    } else {
                        MetricsCalculators.legacy
                    }
                    val windowSize = density.toDpSize(
                        RectConversions.toComposeRect(
                            calculator.computeCurrentMetrics(activity, decorator.densityHelper).bounds()
                        ).size()
                    )
                    // Width and height are classified separately. Each must be non-negative and
                    // each supported set must be non-empty, otherwise IllegalArgumentException is
                    // thrown.
                    val widthClasses = WidthSizeClass.supported
                    val heightClasses = HeightSizeClass.supported
                    val width = DpSizes.width(windowSize)
                    val zero = 0f
                    if (Dps.compare(width, zero) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (widthClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    // The width loop walks WidthSizeClass.descending in order. It stops at the
                    // first supported class whose breakpoint the width reaches; a supported class
                    // the width falls short of becomes the fallback. For example, with breakpoints
                    // 800 then 500 and a width of 620, the first class becomes the fallback and
                    // the second matches and is chosen. If nothing matches, the last supported
                    // class visited is used.
                    val orderedWidths = WidthSizeClass.descending
                    val widthCount = orderedWidths.size
                    var widthIndex = 0
                    // fallbackWidth stays 0 only when no entry of descending is in the supported
                    // set.
                    var fallbackWidth = 0
                    var widthClass: Int
                    while (true) {
                        if (widthIndex >= widthCount) {
                            widthClass = fallbackWidth
                            break
                        }
                        widthClass = orderedWidths[widthIndex].value
                        if (widthClasses.contains(WidthSizeClass(widthClass))) {
                            if (Dps.compare(width, ComposeResources.widthBreakpoint(widthClass)) >= 0) {
                                break
                            }
                            fallbackWidth = widthClass
                        }
                        widthIndex++
                    }
                    val height = DpSizes.height(windowSize)
                    if (Dps.compare(height, zero) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (heightClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    val orderedHeights = HeightSizeClass.descending
                    val heightCount = orderedHeights.size
                    // The height loop applies the same rule: a matching supported class is taken
                    // at once, and a non-matching one is remembered. A height below every
                    // breakpoint therefore ends on the last supported class visited. The starting
                    // value 2 survives only if no entry is supported.
                    var heightClass = 2
                    for (heightIndex in 0 until heightCount) {
                        val candidate = orderedHeights[heightIndex].value
                        if (heightClasses.contains(HeightSizeClass(candidate))) {
                            if (Dps.compare(height, HeightBreakpoints.breakpoint(candidate)) >= 0) {
                                heightClass = candidate
                                break
                            }
                            heightClass = candidate
                        }
                    }
                    // sizeClass is provided to descendants through WindowSizeClassLocal and is
                    // also one of the keys that rebuild AppState.
                    val sizeClass = SizeClass(widthClass, heightClass)

                    // The flag is filled once. The first run fetches from the BuildConfigFields
                    // provider and stores false, and later runs reuse the stored value.
                    var flagValue = composerImpl.rememberedValue()
                    if (flagValue === empty) {
                        activity.buildConfigFieldsProvider.get() as BuildConfigFields
                        flagValue = false
                        composerImpl.updateRememberedValue(flagValue)
                    }
                    val buildFlag = flagValue as Boolean
                    val signedInValue = uiState.signedIn
                    val notice = uiState.notice
                    // signedIn is asserted non-null, so a MainUiState whose signedIn is still null
                    // throws NullPointerException here.
                    val signedIn: Boolean = signedInValue!!
                    val scrollToTopNotifier = activity.notifyScrollToTopUseCase.get()
                    val pritaZoDeferral = activity.pritaZoDeferral
                    val navChanged = composerImpl.changedInstance(navController)
                    // The non-short-circuit or makes every changed and changedInstance call run on
                    // each pass. Each call checks and updates its own slot, so short-circuiting
                    // would skip slots and shift later ones. AppState is rebuilt when the scope,
                    // nav controller or size class instance, or the signedIn value, differs from
                    // the last run.
                    val stateChanged = composerImpl.changedInstance(coroutineScope) or navChanged or
                        composerImpl.changedInstance(sizeClass) or composerImpl.changed(signedIn)
                    var appStateValue = composerImpl.rememberedValue()
                    if (stateChanged || appStateValue === empty) {
                        appStateValue = AppState(navController, signedIn, scrollToTopNotifier, pritaZoDeferral)
                        composerImpl.updateRememberedValue(appStateValue)
                    }
                    val appState = appStateValue as AppState
                    // The intent holder is a remembered mutable state. Its value is overwritten
                    // with activity.intent on every run, so readers inside the main content see
                    // the activity's current intent.
                    var intentValue = composerImpl.rememberedValue()
                    if (intentValue === empty) {
                        intentValue = RuntimeHelpers.mutableStateOf(null)
                        composerImpl.updateRememberedValue(intentValue)
                    }
                    val intentState = intentValue as MutableState<Any?>
                    intentState.value = activity.intent

                    // exceptionLogger is asserted non-null here. The same logger feeds the logger
                    // local and the ErrorReporter, which is also built with the remembered
                    // snackbar state.
                    val loggerValue = ErrorLocals.exceptionLogger.provides(exceptionLogger!!)
                    val reporterValue = ErrorLocals.errorReporter.provides(ErrorReporter(snackbarState, exceptionLogger))
                    val navValue = NavControllerLocal.local.provides(navController)
                    val sizeValue = WindowSizeClassLocal.local.provides(sizeClass)
                    val gifLocal = GifVideoLocal.local
                    // The GIF use case is fetched from the activity once and remembered, so later
                    // runs keep that first instance.
                    var gifValue = composerImpl.rememberedValue()
                    if (gifValue === empty) {
                        gifValue = activity.isGifBlueprintVideoUseCase.get() as IsGifBlueprintVideoUseCase
                        composerImpl.updateRememberedValue(gifValue)
                    }
                    // The five provided values reach only the main content lambda and what it
                    // composes. The dialogs, progress overlay, notice and sheet composed after
                    // this call are outside the provider.
                    RuntimeHelpers.provideLocals(
                        arrayOf(
                            loggerValue,
                            reporterValue,
                            navValue,
                            sizeValue,
                            gifLocal.provides(gifValue as IsGifBlueprintVideoUseCase)
                        ),
                        ComposableLambdas.composableLambda(
                            -440354243,
                            MainContentLambda(
                                activity,
                                intentState,
                                uiState,
                                lifecycleOwner,
                                snackbarState,
                                appState,
                                buildFlag
                            ),
                            composer
                        ),
                        composer,
                        56
                    )

                    // Each optional layer opens a replace group with its own key in both branches,
                    // an empty one when hidden. The slots of the shown and hidden forms then never
                    // mix, and each group is closed before the next layer starts.
                    if (uiState.showBlockingDialog) {
                        composerImpl.startReplaceGroup(-872983079)
                        val dialogViewModel = activity.viewModel
                        val dialogViewModelChanged = composerImpl.changed(dialogViewModel)
                        var dialogEvent = composerImpl.rememberedValue()
                        if (dialogViewModelChanged || dialogEvent === empty) {
                            // The bound reference to onEvent is rebuilt only when the view model
                            // changes, so the dialog keeps the same callback across
                            // recompositions.
                            dialogEvent = dialogViewModel::onEvent
                            composerImpl.updateRememberedValue(dialogEvent)
                        }
                        MainDialogs.blockingDialog(dialogEvent as (MainUiEvent) -> Unit, composer, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-872910043)
                        composerImpl.end(false)
                    }
                    if (uiState.showProgress) {
                        composerImpl.startReplaceGroup(-872854708)
                        // The overlay is padded by the system bar insets, which keeps it clear of
                        // the status and navigation bars.
                        val tagModifier = Modifier.sentryTag("<anonymous>")
                        val systemBars = WindowInsetsState.current(composer).systemBars
                        CommonComposables.progressOverlay(
                            tagModifier.then(Paddings.windowInsetsPadding(BaseModifier.instance, systemBars)),
                            false,
                            0.0f,
                            0.0f,
                            MainSheets.overlayContent,
                            composer,
                            24576,
                            14
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-872738427)
                        composerImpl.end(false)
                    }
                    // The general dialogs are composed on every run, outside any replace group,
                    // and receive the whole uiState with a remembered onEvent reference.
                    val viewModel = activity.viewModel
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onEvent = composerImpl.rememberedValue()
                    if (viewModelChanged || onEvent === empty) {
                        onEvent = viewModel::onEvent
                        composerImpl.updateRememberedValue(onEvent)
                    }
                    MainDialogs.dialogs(uiState, onEvent as (MainUiEvent) -> Unit, composer, 0)
                    // A notice shows a banner with its resolved message and its date formatted by
                    // DateFormats.displayDate. The dismiss action is rebuilt when either activity
                    // or uiState changes.
                    if (notice != null) {
                        composerImpl.startReplaceGroup(-872496224)
                        val message = notice.message.resolve(composer)
                        val dateText = notice.date.format(DateFormats.displayDate)
                        val dismissChanged = composerImpl.changed(activity) or composerImpl.changed(uiState)
                        var dismissValue = composerImpl.rememberedValue()
                        if (dismissChanged || dismissValue === empty) {
                            dismissValue = ActionLambda(2, activity, uiState)
                            composerImpl.updateRememberedValue(dismissValue)
                        }
                        Widgets.noticeBanner(
                            message,
                            dateText,
                            dismissValue as () -> Unit,
                            Modifier.sentryTag("<anonymous>"),
                            IconLambda(4),
                            composer,
                            24576,
                            8
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-871661115)
                        composerImpl.end(false)
                    }
                    val sheet = uiState.sheet
                    // With no sheet, the empty group is closed before the early return so groups
                    // stay balanced. The sheet branch likewise ends its group before returning.
                    if (sheet == null) {
                        composerImpl.startReplaceGroup(-871606463)
                        composerImpl.end(false)
                        return Unit
                    }
                    composerImpl.startReplaceGroup(-871606462)
                    val sheetExpanded = uiState.sheetExpanded
                    val sheetViewModel = activity.viewModel
                    val sheetViewModelChanged = composerImpl.changed(sheetViewModel)
                    var sheetEvent = composerImpl.rememberedValue()
                    if (sheetViewModelChanged || sheetEvent === empty) {
                        sheetEvent = sheetViewModel::onEvent
                        composerImpl.updateRememberedValue(sheetEvent)
                    }
                    MainSheets.sheet(sheet, sheetExpanded, sheetEvent as (MainUiEvent) -> Unit, composer, 0)
                    composerImpl.end(false)
                    return Unit
                }
                // When skipping, none of the setup above runs, including the system bar styling
                // and the intent update.
                composerImpl.skipToGroupEnd()
                return Unit
            }

            3 -> {
                val dialogState = firstCapture as CancellationDialogState
                val endDate = secondCapture as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val body: String
                    // The grace-period flag picks which body string is formatted with endDate.
                    // endDate is asserted non-null in both branches, so a null end date throws.
                    if (dialogState.inGracePeriod) {
                        composerImpl.startReplaceGroup(906360526)
                        body = ComposeResources.stringResource(
                            R.string.subscription_cancelled_dialog_during_grace_period_body,
                            arrayOf<Any>(endDate!!),
                            composer
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(906564847)
                        body = ComposeResources.stringResource(
                            R.string.subscription_cancelled_dialog_after_grace_period_body,
                            arrayOf<Any>(endDate!!),
                            composer
                        )
                        composerImpl.end(false)
                    }
                    // withColorText gets the body, a one-element list holding endDate, the
                    // secondary colour and the emphasized style. The date inside the sentence can
                    // then be styled apart from the rest.
                    val highlightColor = AppTheme.colors(composer).text.secondary
                    val highlightStyle = AppTheme.typography(composer).body.medium.emphasized
                    val text = TextColoring.withColorText(
                        highlightColor,
                        body,
                        ListBuilders.listOf(endDate),
                        highlightStyle
                    )
                    // The assembled text is drawn in the regular body style, with the secondary
                    // colour as the base.
                    val textColor = AppTheme.colors(composer).text.secondary
                    CommonComposables.annotatedText(
                        text,
                        AppTheme.typography(composer).body.medium.regular,
                        textColor,
                        Modifier.sentryTag("SubscriptionCancellationDialog"),
                        null,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        504
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val onDismiss = secondCapture as (Any?) -> Unit
                val time = firstCapture as ZonedDateTime?
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = ComposeResources.stringResource(
                        composer,
                        R.string.subscription_cancelled_dialog_dismiss
                    )
                    // The click lambda is rebuilt when the onDismiss instance or the time value
                    // changes. DateCallbackLambda carries both, and time may be null.
                    val callbackChanged = composerImpl.changedInstance(onDismiss) or composerImpl.changed(time)
                    var onClick = composerImpl.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = DateCallbackLambda(onDismiss, time, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    AlertDialogButtons.dismissButton(label, 0L, onClick as () -> Unit, composer, 0, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val generationState = firstCapture as GenerationUiState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val enabled = generationState.enabled
                    // Four remembered callbacks are read in a fixed order, each an EventLambda
                    // over onAction with its own case code and each rebuilt when the onAction
                    // instance changes. The picker receives them in that same order, so reordering
                    // these blocks changes which action each picker slot gets.
                    val firstChanged = composerImpl.changedInstance(onAction)
                    var firstValue = composerImpl.rememberedValue()
                    if (firstChanged || firstValue === empty) {
                        firstValue = EventLambda(4, onAction)
                        composerImpl.updateRememberedValue(firstValue)
                    }
                    val firstCallback = firstValue as () -> Unit
                    val secondChanged = composerImpl.changedInstance(onAction)
                    var secondValue = composerImpl.rememberedValue()
                    if (secondChanged || secondValue === empty) {
                        secondValue = EventLambda(5, onAction)
                        composerImpl.updateRememberedValue(secondValue)
                    }
                    val secondCallback = secondValue as () -> Unit
                    val thirdChanged = composerImpl.changedInstance(onAction)
                    var thirdValue = composerImpl.rememberedValue()
                    if (thirdChanged || thirdValue === empty) {
                        thirdValue = EventLambda(6, onAction)
                        composerImpl.updateRememberedValue(thirdValue)
                    }
                    val thirdCallback = thirdValue as () -> Unit
                    val fourthChanged = composerImpl.changedInstance(onAction)
                    var fourthValue = composerImpl.rememberedValue()
                    if (fourthChanged || fourthValue === empty) {
                        fourthValue = EventLambda(7, onAction)
                        composerImpl.updateRememberedValue(fourthValue)
                    }
                    val fourthCallback = fourthValue as () -> Unit
                    PickerComposables.picker(
                        PickerKind.standard,
                        enabled,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        fourthCallback,
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Drives a scroll from an animated value: offset holds how far has been scrolled
                // so far, and only what scrollBy consumes is added back. With offset 10 and value
                // 25, delta is 15. If scrollBy consumes 12, offset becomes 22, so a next value of
                // 30 asks for 8, which includes the 3 not consumed before. p2 is ignored.
                val offset = firstCapture as Ref.FloatRef
                val scrollState = secondCapture as ScrollAnimationState
                val value = p1 as Float
                val delta = value - offset.element
                val consumed = scrollState.scope.scrollBy(delta)
                offset.element += consumed
                return Unit
            }

            7 -> {
                val effectState = firstCapture as EffectState
                val lifecycleValue = secondCapture as androidx.lifecycle.o_2
                val composer = p1 as Composer
                // Calls the lifecycle effect composable again with the captured effect state and
                // lifecycle value; p2 is ignored.
                EffectComposables.lifecycleEffect(
                    effectState,
                    lifecycleValue,
                    composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }

            8 -> {
                val content = firstCapture as SubscriptionContent
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the subscription content composable again with its captured content and
                // callback.
                SubscriptionComposables.content(content, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            9 -> {
                val state = firstCapture as MutableState<Any?>
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // The MutableState itself is passed, not its current value, so the callee decides
                // when to read it.
                SubscriptionComposables.stateContent(state, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            10 -> {
                val noticeState = firstCapture as NoticeState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the notice composable again with the captured notice state and callback.
                SubscriptionComposables.notice(noticeState, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            11 -> {
                val loading = firstCapture as SubscriptionLoading
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = loading.content
                    // Loading without content composes nothing inside its own empty group. With
                    // content it uses SubscriptionComposables.content, the composable that case 8
                    // calls again.
                    if (content == null) {
                        composerImpl.startReplaceGroup(-560913383)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-560913382)
                        SubscriptionComposables.content(content, onAction, composer, 0)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val dialogState = firstCapture as ManageSubscriptionDialogState
                val onConfirm = secondCapture as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = ComposeResources.stringResource(
                        composer,
                        R.string.subscription_variation_one_manage_dialog_confirm
                    )
                    val color: Long
                    // A positive count selects the accent fill colour; zero or a negative count
                    // gives the button background. Each branch opens a group with its own key, and
                    // the single end call after them closes whichever one was opened.
                    if (dialogState.count > 0) {
                        composerImpl.startReplaceGroup(1594277057)
                        color = AppTheme.colors(composer).text.accent.fill.value
                    } else {
                        composerImpl.startReplaceGroup(1594278113)
                        color = AppTheme.colors(composer).button.background
                    }
                    composerImpl.end(false)
                    AlertDialogButtons.confirmButton(label, color, onConfirm, composer, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val list = firstCapture as List<Any?>
                val collection = secondCapture as Collection<Any?>
                val composer = p1 as Composer
                // Calls the list composable again with both captured collections.
                ListComposables.items(list, collection, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            14 -> {
                val holder = firstCapture as SaveableHolder
                val body = secondCapture as ComposableBody
                val composer = p1 as Composer
                // Calls a composable again with the saveable holder and the body; p2 is ignored.
                com.launchdarkly.sdk.android.a1_2.g(holder, body, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            15 -> {
                // Maps a parse error in two steps. The mapper gets the parser from p1 and the
                // error from p2. Its result then goes through the captured parser's error handler,
                // unless that handler is IdentityErrorHandler.instance, in which case it is
                // returned as is. The check is by reference, so any other handler is always
                // called.
                val parser = firstCapture as Parser
                val mapper = secondCapture as (Any?, Any?) -> Any?
                val receiver = p1 as Parser
                val error = p2 as ParseError
                val mappedError = mapper(receiver, error) as ParseError
                val handler = parser.errorHandler
                return if (handler !== IdentityErrorHandler.instance) {
                    handler(parser, mappedError) as ParseError
                } else {
                    mappedError
                }
            }

            16 -> {
                val modifier = firstCapture as UiModifier
                val screenState = secondCapture as BlueprintsScreenState
                val composer = p1 as Composer
                // Calls the blueprints screen composable again with its captured modifier and
                // state.
                BlueprintsScreenKt.blueprintsScreen(
                    modifier,
                    screenState,
                    composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }

            17 -> {
                val blueprintsState = firstCapture as BlueprintsUiState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Modifier.sentryTag("BlueprintsScreenContent")
                    val verticalAlignment = Alignment.CenterVertically
                    // Builds a row node by hand from a start-arranged, vertically centred measure
                    // policy. The node's measure policy, local map, compound key hash and
                    // materialized modifier are then written through the node setters, in that
                    // order.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val baseModifier = BaseModifier.instance
                    val materialized = ModifierMaterializer.materialize(baseModifier, composer)
                    val factory = NodeSetters.factory
                    composerImpl.startReusableNode()
                    // inserting is true the first time this slot is composed, so a new node is
                    // created; otherwise the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    RuntimeHelpers.set(localMap, NodeSetters.setLocalMap, composer)
                    RuntimeHelpers.set(keyHash, NodeSetters.setCompositeKeyHash, composer)
                    RuntimeHelpers.reconcile(composer, NodeSetters.onUpdate)
                    RuntimeHelpers.set(materialized, NodeSetters.setModifier, composer)
                    // Requires the row weight to be greater than zero before the weight modifier
                    // is built.
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set lets the title take the width left over after the
                    // optional link.
                    val weight = WeightModifier(1.0f, true)
                    val title = ComposeResources.stringResource(composer, R.string.blueprints_topbar_title)
                    CommonComposables.text(
                        title,
                        AppTheme.typography(composer).title.medium.bold,
                        AppTheme.colors(composer).text.primary,
                        Modifier.sentryTag("BlueprintsScreenContent").then(weight),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2032
                    )
                    val linkText = blueprintsState.linkText
                    // Without link text an empty group keeps the slot layout steady. With link
                    // text, a link padded at its end by Dimens.endSpacing gets a remembered
                    // EventLambda over onAction.
                    if (linkText == null) {
                        composerImpl.startReplaceGroup(2033949014)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(2033949015)
                        val linkModifier = Paddings.paddingDefault(baseModifier, 0.0f, 0.0f, Dimens.endSpacing, 0.0f, 11)
                        val callbackChanged = composerImpl.changedInstance(onAction)
                        var onClick = composerImpl.rememberedValue()
                        if (callbackChanged || onClick === empty) {
                            onClick = EventLambda(22, onAction)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        Widgets.textLink(linkModifier, linkText, onClick as () -> Unit, composer, 0, 0)
                        composerImpl.end(false)
                    }
                    // end(true) closes the node opened by startReusableNode, after the title and
                    // the optional link have been emitted.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val onAction = secondCapture as (Any?) -> Unit
                val tabState = firstCapture as MutableIntState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Selection comes from the int state: 0 selects the first tab and 1 the
                    // second, and any other value leaves both unselected.
                    val firstSelected = tabState.intValue == 0
                    val firstChanged = composerImpl.changedInstance(onAction)
                    var firstClick = composerImpl.rememberedValue()
                    if (firstChanged || firstClick === empty) {
                        // Each tab's click lambda is remembered in its own slot and rebuilt when
                        // the onAction instance changes.
                        firstClick = EventLambda(20, onAction)
                        composerImpl.updateRememberedValue(firstClick)
                    }
                    TabComposables.tab(
                        firstSelected,
                        firstClick as () -> Unit,
                        Modifier.sentryTag("BlueprintsScreenContent"),
                        false,
                        BlueprintsScreenKt.firstTabLabel,
                        0L,
                        0L,
                        composer,
                        24576
                    )
                    val secondSelected = tabState.intValue == 1
                    val secondChanged = composerImpl.changedInstance(onAction)
                    var secondClick = composerImpl.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = EventLambda(21, onAction)
                        composerImpl.updateRememberedValue(secondClick)
                    }
                    TabComposables.tab(
                        secondSelected,
                        secondClick as () -> Unit,
                        Modifier.sentryTag("BlueprintsScreenContent"),
                        false,
                        BlueprintsScreenKt.secondTabLabel,
                        0L,
                        0L,
                        composer,
                        24576
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val modifier = firstCapture as UiModifier
                val viewModel = secondCapture as BlueprintViewModel
                val composer = p1 as Composer
                // Calls the blueprint flow composable again with the captured modifier and view
                // model.
                BlueprintFlowScreens.flow(modifier, viewModel, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            20 -> {
                val status = firstCapture as TopUpStatus
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the top-up status screen again with its captured status and callback.
                TopUpComposables.statusScreen(status, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            21 -> {
                val paymentInformation = firstCapture as PaymentInformation
                val modifier = secondCapture as UiModifier
                val composer = p1 as Composer
                // Calls the payment information composable again with the captured information and
                // modifier.
                TopUpComposables.paymentInformation(
                    paymentInformation,
                    modifier,
                    composer,
                    RuntimeHelpers.updateChangedFlags(1)
                )
                return Unit
            }

            22 -> {
                val loading = firstCapture as TopUpLoading
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the data field of the top-up loading state reaches the view, tagged for
                    // Sentry as TopUpLoadingView.
                    TopUpComposables.loadingView(
                        loading.data,
                        onAction,
                        Modifier.sentryTag("TopUpLoadingView"),
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val content = firstCapture as Content
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the content composable of ElmeNiaScreens again with its captured content
                // and callback.
                ElmeNiaScreens.content(content, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            24 -> {
                val emptyState = firstCapture as EmptyState
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the empty-state composable of ElmeNiaScreens again with its captured state
                // and callback.
                ElmeNiaScreens.emptyState(emptyState, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            25 -> {
                val loading = firstCapture as Loading
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the loading state's data reaches the loading composable, with a changed
                    // mask of 0.
                    ElmeNiaScreens.loading(loading.data, onAction, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val icon = firstCapture as Int?
                val modifier = secondCapture as UiModifier
                val composer = p1 as Composer
                // The icon may be null and is passed through unchanged with the modifier.
                AccountDeletionPendingScreenKt.indicator(icon, modifier, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            27 -> {
                val slot = firstCapture as ComposeSlot
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                // Calls the guidance types composable again with the captured slot and callback.
                DaldaZaViewsKt.guidanceTypes(slot, onAction, composer, RuntimeHelpers.updateChangedFlags(1))
                return Unit
            }

            28 -> {
                val loading = firstCapture as GuidanceLoading
                val onAction = secondCapture as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the guidance loading state's data reaches the loading view, with a
                    // changed mask of 0.
                    DaldaZaViewsKt.loadingView(loading.data, onAction, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any caseIndex outside 0 to 28, negative ones included, lands here. The transform
                // turns the string and number into an IndexedResult, and the mapper rewrites only
                // its value while the index is kept. A result with index 3 and value x comes back
                // as index 3 with mapper(x).
                val transform = firstCapture as (Any?, Any?) -> Any?
                val mapper = secondCapture as (Any?) -> Any?
                val text = p1 as String
                val number = p2 as Int
                val result = transform(text, number) as IndexedResult
                val index = result.index
                val mapped = mapper(result.value)
                return IndexedResult(index, mapped)
            }
        }
    }
}
