/*
 * ScreenLambda is a single two-argument function object whose behaviour is chosen by kind. It
 * holds two captured values, target and extra, and each branch casts them to the types it needs.
 * Most kinds act as composable content: p1 is the Composer, p2 is the changed-flags Int, and the
 * branch either renders a piece of a screen or skips its group. Kinds 20 and 24 and the fallback
 * branch instead take plain values and compute or update something. The three secondary
 * constructors only reorder their arguments into the primary one, and callers must pair each kind
 * with a target and extra of the types that branch casts, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.account.delete

import ai.leonardo.MainActivity
import ai.leonardo.MainUiEvent
import ai.leonardo.leonardo.R

import actions.ActivityActionLambda

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import banners.Banners

import blueprints.BlueprintsClickLambda
import app.blueprints.entry.BlueprintsScreen
import blueprints.BlueprintsScreenModel
import app.blueprints.entry.BlueprintsUiState
import blueprints.TabLabelLambda

import components.AppComponents
import components.ButtonStyle
import components.OptionLabel

import core.BannerDates

import creation.CreationBodyState
import creation.CreationHeaderState
import creation.CreationScreens

import details.DetailBodyState
import details.DetailHeaderState
import details.DetailScreens

import gallery.GalleryBodyState
import gallery.GalleryFooterState
import gallery.GalleryHeaderState
import gallery.GalleryScreens

import java.lang.reflect.InvocationTargetException
import java.util.Arrays

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import main.MainEventHost
import main.MainOverlays
import main.MainScaffoldContent
import main.MainUiState
import main.MainViewModel

import navigation.MainNavigator

import options.SelectableOption

import presets.PresetBodyState
import presets.PresetHeaderState
import presets.PresetScreens

import shared.NavigationLocals
import shared.WindowLocals

import sheets.SheetContent

import tabrow.TabClickLambda
import tabrow.TabItem
import tabrow.TabRowState

import tabs.TabCallback

import theme.AppTheme

import ui.AppLocals
import ui.SnackbarController
import app.designsystem.state.Dimens as Spacing
import ea.*
import z9.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.materialize
import androidx.compose.runtime.MutableState

/**
 * Composable and callback lambdas, dispatched on [kind].
 */
class ScreenLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds with target and extra as given. The flags argument is accepted but not stored, so
     * only kind selects the behaviour.
     */
    constructor(target: Any?, extra: Any?, flags: Int, kind: Int) : this(kind, target, extra)

    /**
     * Always yields kind 10, the button branch, with onClick as target and content as extra. The
     * third argument is ignored.
     */
    constructor(onClick: Function0<*>, content: androidx.compose.runtime.internal.ComposableLambda, unused: Function2<*, *, *>?) : this(10, onClick, content)

    /**
     * Stores callback as extra and keeps target as target, so a callback given first lands in the
     * slot that the branches read as their second captured value.
     */
    constructor(callback: Function1<*, *>, target: Any?, kind: Int) : this(kind, target, callback)

    /**
     * Kind 26. Each TabItem in tabRow.tabs is marked selected when its id equals tabRow.selected.
     * Each loop pass reads the next remembered slot, so click lambdas are matched to tabs by
     * position. A TabClickLambda is rebuilt when onSelect changes or when a different tab instance
     * sits at that position, which keeps a reordered list from reusing another tab's lambda.
     */
    private fun renderTabs(p1: Any?, p2: Any?): Any {
        val tabRow = target as TabRowState
        val onSelect = extra as Function1<*, *>
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low two bits of changed equal 2 when the caller reports no parameter change, which
        // lets shouldExecute allow a skip; the lowest bit forces execution. The same test guards
        // every branch that reads p2.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            @Suppress("UNCHECKED_CAST")
            for (tab in tabRow.tabs as List<TabItem>) {
                val selected = tab.id == tabRow.selected
                // These checks use `or` rather than `||` so that both changed checks always run
                // and each reads its slot, even when the first check is already true.
                val callbackChanged = composer.changed(onSelect) or composer.changedInstance(tab)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === Composer.Empty) {
                    onClick = TabClickLambda(onSelect, tab, 0)
                    composer.updateRememberedValue(onClick)
                }
                i9.d8_2.a(
                    selected,
                    onClick as Function0<*>,
                    androidx.compose.foundation.layout.d_2.f(Modifier, 48),
                    false,
                    0L,
                    0L,
                    v9.h_2.d(-1278742010, TabLabelLambda(4, tab, tabRow), composer),
                    composer,
                    12583296,
                    120,
                )
            }
        } else {
            // Skipping leaves the group's previous content in place; nothing inside it is emitted
            // again.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28. Passes state.content and onEvent to CreationScreens.body with flags 0, under the
     * same skip test as renderTabs.
     */
    private fun renderCreationBody(p1: Any?, p2: Any?): Any {
        val state = target as CreationBodyState
        val onEvent = extra as Function1<*, *>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            CreationScreens.body(state.content, onEvent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The listed kinds are 0 to 3 and 6 to 28. Any other value, including 4 and 5, falls to the
     * final branch, which expects a Ref.FloatRef, an h8.h1_2 and two Floats.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> run {
            val state = target as SectionState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Passes 0 as the changed flags, so the callee checks its own parameters.
                SectionScreens.body(state.content, onEvent, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1 -> run {
            val state = target as y8.g_2
            val actions = extra as y8.c_2
            val composer = p1 as Composer
            p2 as Int
            // p2 is cast only to check its type. The callee always receives updateChangedFlags(1),
            // which sets the force bit, so it runs instead of skipping on its own parameter check.
            // Kinds 1, 6, 7, 11, 14, 17, 18, 19, 21, 22, 23, 25 and 27 follow this same pattern.
            a9.y_2.a(state, actions, composer, updateChangedFlags(1))
            Unit
        }
        2 -> run {
            val image = target as a9.e0_2
            val drawable = extra as Drawable
            val composer = p1 as Composer
            p2 as Int
            // Same pattern as kind 1, but with the fixed flag value 49 instead of 1.
            image.a(drawable, composer, updateChangedFlags(49))
            Unit
        }
        // Kind 3 builds the activity's whole main content. It runs window setup, the remembered
        // host objects, navigation, size classes and composition locals, then the event, loading,
        // dialog, banner and sheet sections, always in that order.
        3 -> run {
            val activity = target as MainActivity
            val uiState = extra as MainUiState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val statusBarStyle = l7.f0_2()
                val navigationBarStyle = l7.f0_2()
                val decorView = activity.window.decorView
                val sdk = Build.VERSION.SDK_INT
                // One of five em.a_2 objects is picked by SDK level: 30, 29, 28, 26, or below 26.
                // Each is built with 11 and then applied to the activity's window and decor view.
                // Both style objects are created fresh on every executed run.
                val edgeToEdge: em.a_2 = if (sdk >= 30) {
                    l7.u_2(11)
                } else if (sdk >= 29) {
                    l7.t_2(11)
                } else if (sdk >= 28) {
                    l7.s_2(11)
                } else if (sdk >= 26) {
                    l7.r_2(11)
                } else {
                    l7.q_2(11)
                }
                edgeToEdge.D(statusBarStyle, navigationBarStyle, activity.window, decorView, true, true)
                edgeToEdge.b(activity.window)

                // Each remembered value below occupies the next slot in call order. The sequence
                // of rememberedValue calls must therefore stay identical on every recomposition;
                // adding, removing or reordering one shifts all the slots after it.
                var rememberedSnackbar = composer.rememberedValue()
                // Created once, on first composition, and kept from then on; nothing in this
                // branch replaces it.
                if (rememberedSnackbar === Composer.Empty) {
                    rememberedSnackbar = i9.g7_2()
                    composer.updateRememberedValue(rememberedSnackbar)
                }
                val snackbarHostState = rememberedSnackbar as i9.g7_2

                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === Composer.Empty) {
                    rememberedScope = n9.b_2.n(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope

                // With an empty array, inputs is empty too and the registration loop below runs
                // zero times.
                val navigators = arrayOf<ig.s0>()
                val context = composer.consume(LocalContext)
                val inputs = Arrays.copyOf(navigators, navigators.size)
                val saver = v8.x1(2, ib.h0_2(24), kg.o_2(context, 0))
                // The controller factory is rebuilt whenever the LocalContext instance changes, so
                // a new context yields a new factory for w9.k_2.d.
                val contextChanged = composer.changedInstance(context)
                var createController = composer.rememberedValue()
                if (contextChanged || createController === Composer.Empty) {
                    createController = e4.k_2(context, 5)
                    composer.updateRememberedValue(createController)
                }
                val navController =
                    w9.k_2.d(inputs, saver, null, createController as Function0<*>, composer, 0, 4) as ig.f0_2
                for (navigator in navigators) {
                    navController.b.s.a(navigator)
                }
                composer.startReplaceableGroup(-941334997)
                cj.a_2.E(navController, composer, 440, 0)
                composer.endReplaceableGroup()
                cj.a_2.E(navController, composer, 0, 3)
                val lifecycleOwner = composer.consume(rd.d_2.a)
                val exceptionLogger = activity.exceptionLogger.get()
                // The configuration is read only through consume, which subscribes this scope to
                // LocalConfiguration. A configuration change therefore recomposes this scope and
                // recomputes the bounds below.
                composer.consume(LocalConfiguration)
                val density = composer.consume(ya.k1_2.h)

                // Current window bounds, resolved per platform version.
                val bounds: Rect
                // On API 30 and above, the bounds come straight from the window metrics.
                if (sdk >= 30) {
                    bounds = activity.windowManager.currentWindowMetrics.bounds
                } else if (sdk >= 29) {
                    // On API 29, this reads the windowConfiguration field of Configuration by
                    // reflection and calls its getBounds. Rect(...) copies the result, so later
                    // edits do not touch the framework's instance.
                    val configuration = activity.resources.configuration
                    bounds = try {
                        val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                        declaredField.isAccessible = true
                        val windowConfiguration = declaredField.get(configuration)
                        val windowBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                            .invoke(windowConfiguration)
                        Rect(windowBounds as Rect)
                    } catch (e: NoSuchFieldException) {
                        io.sentry.android.core.s0.l("i", e)
                        cj.i_2.Q(activity)
                    } catch (e: NoSuchMethodException) {
                        io.sentry.android.core.s0.l("i", e)
                        cj.i_2.Q(activity)
                    } catch (e: IllegalAccessException) {
                        io.sentry.android.core.s0.l("i", e)
                        cj.i_2.Q(activity)
                    } catch (e: InvocationTargetException) {
                        io.sentry.android.core.s0.l("i", e)
                        cj.i_2.Q(activity)
                    }
                } else if (sdk >= 28) {
                    bounds = cj.i_2.Q(activity)
                } else {
                    bounds = Rect()
                    val defaultDisplay = activity.windowManager.defaultDisplay
                    defaultDisplay.getRectSize(bounds)
                    if (!activity.isInMultiWindowMode) {
                        // Add the navigation bar back when it sits on the bottom or right edge.
                        val point = Point()
                        defaultDisplay.getRealSize(point)
                        val resources = activity.resources
                        // getIdentifier returns 0 when the resource is missing, and the height
                        // then falls back to 0. In that case neither edge is extended unless the
                        // rect already matches the real size.
                        val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        val navigationBarHeight = if (identifier > 0) {
                            resources.getDimensionPixelSize(identifier)
                        } else {
                            0
                        }
                        // Portrait example: a rect of 1080×1794, a bar of 126 and a real size of
                        // 1080×1920 give 1794+126 = 1920, so bottom becomes 1920. Landscape
                        // example: a rect of 1794×1080 and a real size of 1920×1080 fail the
                        // bottom test (1206), and right becomes 1794+126 = 1920. The same bar
                        // height is used for both edges.
                        val extendedBottom = bounds.bottom + navigationBarHeight
                        if (extendedBottom == point.y) {
                            bounds.bottom = extendedBottom
                        } else {
                            val extendedRight = bounds.right + navigationBarHeight
                            if (extendedRight == point.x) {
                                bounds.right = extendedRight
                            }
                        }
                    }
                }

                // The bounds are copied into a new Rect and passed through fa.n0_2.E; density.m
                // then gives the size whose width and height drive the class lookups below.
                val size = density.m(fa.n0_2.E(Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)).d())
                val supportedWidths = m9.c_2.b
                val supportedHeights = m9.a_2.b

                // Largest supported width class whose breakpoint the width reaches.
                val width = ub.h_2.b(size)
                // A negative width is rejected before any lookup, and an empty supported set
                // throws instead of falling back to a default class.
                if (width.compareTo(0f) < 0) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedWidths.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                // The loop records each supported candidate it meets and stops at the first one
                // whose breakpoint ws.d_2.k(value) the width reaches. If no breakpoint is reached,
                // the last supported candidate remains; 0 stays only when no candidate is
                // supported. For example, with breakpoints 840, 600 and 0 in that order and a
                // width of 700, the first is recorded and passed over, and the second is recorded
                // and ends the loop.
                var widthClass = 0
                for (candidate in m9.c_2.c) {
                    val value = (candidate as m9.c_2).a
                    if (supportedWidths.contains(m9.c_2(value))) {
                        widthClass = value
                        if (width.compareTo(ws.d_2.k(value)) >= 0) {
                            break
                        }
                    }
                }

                // Same lookup for the height class.
                val height = ub.h_2.a(size)
                if (height.compareTo(0f) < 0) {
                    throw IllegalArgumentException("Width must not be negative")
                }
                if (supportedHeights.isEmpty()) {
                    throw IllegalArgumentException("Must support at least one size class")
                }
                // This walks m9.a_2.c against u.x_2.m breakpoints in the same way. It starts from
                // 2, which stays only when no candidate is supported.
                var heightClass = 2
                for (candidate in m9.a_2.c) {
                    val value = (candidate as m9.a_2).a
                    if (supportedHeights.contains(m9.a_2(value))) {
                        heightClass = value
                        if (height.compareTo(u.x_2.m(value)) >= 0) {
                            break
                        }
                    }
                }
                // The combined result serves both as a key for rebuilding the navigator and as the
                // value of a composition local.
                val windowSizeClass = m9.b_2(widthClass, heightClass)

                // Stored once, on first composition; later recompositions reuse the Boolean kept
                // in this slot.
                var rememberedDebug = composer.rememberedValue()
                if (rememberedDebug === Composer.Empty) {
                    activity.buildConfigFieldsProvider.get()
                    rememberedDebug = false
                    composer.updateRememberedValue(rememberedDebug)
                }
                val debugEnabled = rememberedDebug as Boolean

                val signedIn: Boolean = uiState.isSignedIn
                val banner = uiState.banner
                val notifyScrollToTop = activity.notifyScrollToTopUseCase.get()
                val pritaZoDeferral = activity.pritaZoDeferral
                // The four changed checks are joined with `or` so that each slot is read on every
                // run. A change in navController, coroutineScope, windowSizeClass or signedIn
                // builds a new MainNavigator.
                val navigatorChanged = composer.changed(navController) or composer.changed(coroutineScope) or
                    composer.changed(windowSizeClass) or composer.changed(signedIn)
                var rememberedNavigator = composer.rememberedValue()
                if (navigatorChanged || rememberedNavigator === Composer.Empty) {
                    rememberedNavigator = MainNavigator(navController, signedIn, notifyScrollToTop, pritaZoDeferral)
                    composer.updateRememberedValue(rememberedNavigator)
                }
                val mainNavigator = rememberedNavigator as MainNavigator

                // The state object is created once, but its value is overwritten with
                // activity.intent on every executed run. Readers of intentState therefore see the
                // intent as of the last recomposition.
                var rememberedIntent = composer.rememberedValue()
                if (rememberedIntent === Composer.Empty) {
                    rememberedIntent = mutableStateOf(null)
                    composer.updateRememberedValue(rememberedIntent)
                }
                val intentState = rememberedIntent as MutableState
                intentState.value = activity.intent

                // These four provides pairs are passed, together with the MainScaffoldContent
                // lambda, to n9.b_2.b. The SnackbarController is built anew on each run around the
                // remembered host state.
                val providedValues = arrayOf(
                    AppLocals.LocalExceptionLogger provides exceptionLogger,
                    AppLocals.LocalSnackbarController provides SnackbarController(snackbarHostState, exceptionLogger),
                    NavigationLocals.LocalNavController provides navController,
                    WindowLocals.LocalWindowSizeClass provides windowSizeClass,
                )
                n9.b_2.b(
                    providedValues,
                    v9.h_2.d(
                        -440354243,
                        MainScaffoldContent(
                            activity,
                            intentState,
                            uiState,
                            lifecycleOwner,
                            snackbarHostState,
                            mainNavigator,
                            debugEnabled,
                        ),
                        composer,
                    ),
                    composer,
                    56,
                )

                // Each optional section opens a replaceable group with its own key in both
                // branches, even when a branch is empty. This lets the composer tell which branch
                // ran last time and drop the other branch's slots.
                if (uiState.handlesEvents) {
                    composer.startReplaceGroup(-873083271)
                    val viewModel = activity.viewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onEvent = composer.rememberedValue()
                    if (viewModelChanged || onEvent === Composer.Empty) {
                        // Rebuilt only when the view model instance changes. The last constructor
                        // argument differs between the three references (3 here, 4 and 5 below),
                        // and each reference is remembered in its own slot.
                        onEvent = EventReference(
                            1, viewModel, MainViewModel::class.java, "onEvent",
                            "onEvent(Lai/leonardo/MainUiEvent;)V", 0, 3,
                        )
                        composer.updateRememberedValue(onEvent)
                    }
                    @Suppress("UNCHECKED_CAST")
                    MainEventHost.effects(onEvent as (MainUiEvent) -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-873010235)
                    composer.endReplaceGroup()
                }

                // The overlay receives MainOverlays.loadingContent. Its modifier joins a tag
                // modifier with one built from insetsModifier and l8.e_2.e(composer).g.
                if (uiState.showLoading) {
                    composer.startReplaceGroup(-872954900)
                    val tagModifier = Modifier.sentryTag("<anonymous>")
                    val insetsModifier = Modifier.sentryTag("<anonymous>").then(Modifier)
                    AppComponents.overlay(
                        tagModifier.then(l8.f_2.p(insetsModifier, l8.e_2.e(composer).g)),
                        false,
                        0.0f,
                        0.0f,
                        MainOverlays.loadingContent,
                        composer,
                        24576,
                        14,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-872838619)
                    composer.endReplaceGroup()
                }

                // The dialogs section runs on every executed pass, outside any conditional group,
                // with its own remembered onEvent reference.
                val viewModel = activity.viewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onEvent = composer.rememberedValue()
                if (viewModelChanged || onEvent === Composer.Empty) {
                    onEvent = EventReference(
                        1, viewModel, MainViewModel::class.java, "onEvent",
                        "onEvent(Lai/leonardo/MainUiEvent;)V", 0, 4,
                    )
                    composer.updateRememberedValue(onEvent)
                }
                @Suppress("UNCHECKED_CAST")
                MainEventHost.dialogs(uiState, onEvent as (MainUiEvent) -> Unit, composer, 0)

                // The click lambda is rebuilt when either the activity or the uiState instance
                // changes, because ActivityActionLambda captures both.
                if (banner != null) {
                    composer.startReplaceGroup(-872596416)
                    val message = banner.message.resolve(composer)
                    // The end date comes from the shared BannerDates.endDate and is formatted by
                    // the banner's own formatter.
                    val date = banner.dateFormatter.format(BannerDates.endDate)
                    val bannerChanged = composer.changedInstance(activity) or composer.changedInstance(uiState)
                    var onBannerClick = composer.rememberedValue()
                    if (bannerChanged || onBannerClick === Composer.Empty) {
                        onBannerClick = ActivityActionLambda(5, activity, uiState)
                        composer.updateRememberedValue(onBannerClick)
                    }
                    Banners.expiryBanner(
                        message,
                        date,
                        onBannerClick as Function0<*>,
                        Modifier.sentryTag("<anonymous>"),
                        yb.s_2(4),
                        composer,
                        24576,
                        8,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-871761307)
                    composer.endReplaceGroup()
                }

                val sheet = uiState.sheet
                // With no sheet, an empty group is closed and the branch returns at once. Both the
                // sheet and no-sheet paths return from run, so the skipToGroupEnd below is reached
                // only when shouldExecute is false.
                if (sheet == null) {
                    composer.startReplaceGroup(-871706655)
                    composer.endReplaceGroup()
                    return@run Unit
                }
                composer.startReplaceGroup(-871706654)
                val sheetExpanded = uiState.sheetExpanded
                val sheetViewModel = activity.viewModel
                val sheetViewModelChanged = composer.changedInstance(sheetViewModel)
                var onSheetEvent = composer.rememberedValue()
                if (sheetViewModelChanged || onSheetEvent === Composer.Empty) {
                    val reference = EventReference(
                        1, sheetViewModel, MainViewModel::class.java, "onEvent",
                        "onEvent(Lai/leonardo/MainUiEvent;)V", 0, 5,
                    )
                    // The reference is stored in the slot before being assigned to onSheetEvent;
                    // on either path, the instance held in the slot is what bottomSheet receives.
                    composer.updateRememberedValue(reference)
                    onSheetEvent = reference
                }
                @Suppress("UNCHECKED_CAST")
                MainOverlays.bottomSheet(sheet, sheetExpanded, onSheetEvent as (MainUiEvent) -> Unit, composer, 0)
                composer.endReplaceGroup()
                return@run Unit
            }
            composer.skipToGroupEnd()
            Unit
        }
        6 -> run {
            val state = target as GalleryHeaderState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            GalleryScreens.header(state, onEvent, composer, updateChangedFlags(1))
            Unit
        }
        7 -> run {
            val state = target as GalleryFooterState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            GalleryScreens.footer(state, onEvent, composer, updateChangedFlags(1))
            Unit
        }
        8 -> run {
            val state = target as GalleryBodyState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            // Kind 8 passes only state.items rather than the whole state, with flags 0.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                GalleryScreens.body(state.items, onEvent, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> run {
            // Kind 9 hands the request and description to android.support.v4.media.session.b_2.i.
            // Both modifiers carry the "VeltaVanItemContent" tag, and the content scale is read
            // from va.q_2.b on every call.
            val request = target as ka.c_2
            val description = extra as String
            val contentScale = va.q_2.b
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val modifier = androidx.compose.foundation.layout.d_2.d(
                    Modifier.sentryTag("VeltaVanItemContent").then(Modifier),
                    1.0f,
                )
                android.support.v4.media.session.b_2.i(
                    request,
                    description,
                    Modifier.sentryTag("VeltaVanItemContent").then(modifier),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    384,
                    104,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> run {
            val onClick = target as Function0<*>
            val content = extra as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 10 uses the onClick and content captured by the constructor that fixes kind
                // 10. The ButtonStyle is rebuilt on every executed run from the current
                // typography.
                val modifier = Modifier.sentryTag("<anonymous>")
                AppComponents.button(
                    modifier,
                    ButtonStyle(4, 8, null, 6, 20, 32, AppTheme.typography(composer).body.medium.medium),
                    null,
                    null,
                    null,
                    onClick,
                    content,
                    composer,
                    1572864,
                    29,
                )
                // An empty replaceable group follows the button on every executed run.
                composer.startReplaceGroup(635256170)
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> run {
            val modifier = target as Modifier
            val screenModel = extra as BlueprintsScreenModel
            val composer = p1 as Composer
            p2 as Int
            BlueprintsScreen.content(modifier, screenModel, composer, updateChangedFlags(1))
            Unit
        }
        12 -> run {
            val uiState = target as BlueprintsUiState
            val onAction = extra as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                Modifier.sentryTag("BlueprintsScreenContent")
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                // Kind 12 emits a layout node by hand. The measure policy is built from
                // Arrangement.Start and CenterVertically, and the node is created on first
                // insertion or reused otherwise.
                val measurePolicy = l8.l1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(Modifier)
                val nodeFactory = xa.k_2.b
                // startReusableNode must come before createNode or useNode, and endNode below
                // closes the node. The title and the optional badge emitted between them become
                // its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                n9.b_2.z(measurePolicy, xa.k_2.f, composer)
                n9.b_2.z(localMap, xa.k_2.e, composer)
                val setKeyHash = xa.k_2.g
                // The composite key hash is written only on insertion or when the stored value
                // differs from the current one, so an unchanged node is left as it is.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    a8.k0_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                n9.b_2.z(rowModifier, xa.k_2.d, composer)
                val titleModifier = Modifier.sentryTag("BlueprintsScreenContent").then(Modifier)
                if (!(1.0f > 0.0f)) {
                    m8.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill. The title
                // therefore takes the space left after unweighted children, such as the badge, are
                // measured.
                val weightedModifier = titleModifier.then(LayoutWeightElement(1.0f, true))
                val title = w.v_2.P(composer, R.string.blueprints_topbar_title)
                AppComponents.text(
                    title,
                    AppTheme.typography(composer).title.large.medium,
                    AppTheme.colors(composer).content.primary,
                    Modifier.sentryTag("BlueprintsScreenContent").then(weightedModifier),
                    null,
                    0,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    2032,
                )
                val badgeText = uiState.badgeText
                // A null badgeText emits only an empty group, so no label or click lambda is
                // remembered.
                if (badgeText == null) {
                    composer.startReplaceGroup(2033949014)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2033949015)
                    val badgeModifier =
                        androidx.compose.foundation.layout.a_2.p(Modifier, 0.0f, 0.0f, Spacing.small, 0.0f, 11)
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick === Composer.Empty) {
                        // Rebuilt only when onAction changes.
                        onClick = BlueprintsClickLambda(0, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    Banners.label(badgeModifier, badgeText, onClick as Function0<*>, composer, 0, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        13 -> run {
            val onAction = extra as Function1<*, *>
            val selectedTab = target as n9.e1_2
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 13: a selected index of 0 marks the first tab and 1 marks the second. Any
                // other value leaves both tabs unselected.
                val firstSelected = selectedTab.o() == 0
                // Each tab checks onAction on its own, because every changed check and every
                // remembered lambda consumes its own slot.
                val firstChanged = composer.changed(onAction)
                var onFirstClick = composer.rememberedValue()
                if (firstChanged || onFirstClick === Composer.Empty) {
                    onFirstClick = CallbackLambda(28, onAction)
                    composer.updateRememberedValue(onFirstClick)
                }
                i9.d8_2.b(
                    firstSelected,
                    onFirstClick as Function0<*>,
                    Modifier.sentryTag("BlueprintsScreenContent"),
                    false,
                    BlueprintsScreen.firstTabLabel,
                    0L,
                    0L,
                    composer,
                    24576,
                )
                val secondSelected = selectedTab.o() == 1
                val secondChanged = composer.changed(onAction)
                var onSecondClick = composer.rememberedValue()
                if (secondChanged || onSecondClick === Composer.Empty) {
                    onSecondClick = TabCallback(1, onAction)
                    composer.updateRememberedValue(onSecondClick)
                }
                i9.d8_2.b(
                    secondSelected,
                    onSecondClick as Function0<*>,
                    Modifier.sentryTag("BlueprintsScreenContent"),
                    false,
                    BlueprintsScreen.secondTabLabel,
                    0L,
                    0L,
                    composer,
                    24576,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> run {
            val state = target as DetailHeaderState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            DetailScreens.header(state, onEvent, composer, updateChangedFlags(1))
            Unit
        }
        15 -> run {
            val state = target as DetailBodyState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                DetailScreens.body(state.content, onEvent, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        16 -> run {
            @Suppress("UNCHECKED_CAST")
            val labelContent = target as Function3<Any?, Any?, Any?, Any?>?
            val option = extra as SelectableOption
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A custom labelContent receives the option with flags 0. Otherwise
                // OptionLabel.Default renders option.label, or option.value when the label is
                // null. Each branch has its own group key.
                if (labelContent != null) {
                    composer.startReplaceGroup(-1308628630)
                    labelContent.invoke(option, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1308553052)
                    val optionLabel = OptionLabel.Default
                    val label = option.label
                    optionLabel.render(label ?: option.value, null, null, null, null, composer, 0, 62)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        17 -> run {
            // Kind 17: the sheet content is shown with onDismiss, using the forced flags described
            // for kind 1.
            val sheetContent = target as SheetContent
            val onDismiss = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            sheetContent.show(onDismiss, composer, updateChangedFlags(1))
            Unit
        }
        18 -> run {
            val state = target as PresetHeaderState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            PresetScreens.header(state, onEvent, composer, updateChangedFlags(1))
            Unit
        }
        19 -> run {
            val state = target as PresetBodyState
            val onEvent = extra as Function1<*, *>
            val composer = p1 as Composer
            p2 as Int
            PresetScreens.body(state, onEvent, composer, updateChangedFlags(1))
            Unit
        }
        20 -> run {
            @Suppress("UNCHECKED_CAST")
            val parser = target as Function2<Any?, Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val mapper = extra as Function1<Any?, Any?>
            // Kind 20 is not composable: p1 is the input string and p2 is an index. The parser's
            // result keeps its first field, and only its second field goes through mapper. For
            // example, a result with a = 3 and b = x becomes dl.h_2(3, mapper(x)). Unlike the
            // other branches, this one returns that new object rather than Unit.
            val str = p1 as String
            val index = p2 as Int
            val result = parser.invoke(str, index) as dl.h_2
            val length = result.a
            val mapped = mapper.invoke(result.b)
            dl.h_2(length, mapped)
        }
        21 -> run {
            val state = target as e0.a_2
            val content = extra as e0.g1_2
            val composer = p1 as Composer
            p2 as Int
            e0.i1_2.e(state, content, composer, updateChangedFlags(1))
            Unit
        }
        22 -> run {
            val modifier = target as Modifier
            val state = extra as f0.u0_2
            val composer = p1 as Composer
            p2 as Int
            f0.f1_2.b(modifier, state, composer, updateChangedFlags(1))
            Unit
        }
        23 -> run {
            val renderer = target as g8.e_2
            val content = extra as g8.c_2
            val composer = p1 as Composer
            p2 as Int
            renderer.a(content, composer, updateChangedFlags(1))
            Unit
        }
        24 -> run {
            // Kind 24 is not composable either: p1 is the menu builder and p2 a Context.
            // manager.m.value must hold a Boolean, or the cast throws.
            val manager = target as g9.v1
            val scope = extra as CoroutineScope
            val menuBuilder = p1 as x8.a_2
            val context = p2 as Context
            val enabled = manager.m.value as Boolean
            val text = manager.l()?.b
            val selection = manager.w
            val mappedSelection: ib.v0_2?
            if (selection != null) {
                // The selection packs two Ints into one Long: the high 32 bits hold the first
                // index and the low 32 bits the second. Both go through manager.b.w before the
                // range is formed. For example, packed = (5 shl 32) or 9 splits into 5 and 9.
                val packed = selection.a
                val mapping = manager.b
                val range = ib.s_2.b(
                    mapping.w((packed shr 32).toInt()),
                    mapping.w((packed and 0xffffffffL).toInt()),
                )
                mappedSelection = ib.v0_2(range)
            } else {
                // Without a selection, null is passed and manager.b is not consulted.
                mappedSelection = null
            }
            g9.t_2.a(menuBuilder, context, enabled, text, mappedSelection, manager.j, a9.s_2(manager, scope, context))
            Unit
        }
        25 -> run {
            // A null value is passed through to h.l_2.e unchanged.
            val value = target as Int?
            val modifier = extra as Modifier
            val composer = p1 as Composer
            p2 as Int
            h.l_2.e(value, modifier, composer, updateChangedFlags(1))
            Unit
        }
        26 -> renderTabs(p1, p2)
        27 -> run {
            val state = target as CreationHeaderState
            val onClick = extra as Function0<*>
            val composer = p1 as Composer
            p2 as Int
            CreationScreens.header(state, onClick, composer, updateChangedFlags(1))
            Unit
        }
        28 -> renderCreationBody(p1, p2)
        else -> run {
            // Fallback branch: target holds a running Float. The new total is spec.a applied to
            // the step from the previous total, added back to that previous total. For example, a
            // previous total of 10 and a value of 16 give spec.a(6) + 10. p2 is cast to Float but
            // never read.
            val accumulated = target as Ref.FloatRef
            val spec = extra as h8.h1_2
            val value = p1 as Float
            p2 as Float
            val previous = accumulated.element
            accumulated.element = spec.a(value - previous) + previous
            Unit
        }
    }
}
