/*
 * The app scaffold's bottom bar slot: the navigation bar over a glass surface while the current
 * screen shows the bottom bar, else a spacer as tall as the navigation bars (or nothing). Moved
 * unchanged out of the R8-merged app.ui3.ComposableBodies.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import ai.leonardo.core.presentation.glassEffect
import ai.leonardo.core.presentation.glassSurface
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.bottombar.BottomBarKt
import app.theme.ThemeAccessorsKt
import app.ui.components.TopBorder
import app.util3.Helpers
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavBackStackEntry
import app.designsystem.state.EnabledState as AppUiState
import app.pritazo.PritaZoGate as AppState
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.draw.drawBehind

/**
 * The bottom bar slot of the app scaffold, for [captured1] the app state, [captured2] the app's UI
 * state, [captured3] the window insets and [captured4] the state that receives the bar's measured
 * size. Formerly kind 3 of [ComposableBodies].
 */
class AppBottomBarSlot(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
) : Function2<Any?, Any?, Any?> {

    /** Composes the slot; [p1] is the Composer and [p2] the changed flags. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
                val appState = captured1 as AppState
                val uiState = captured2 as AppUiState
                val insets = captured3 as WindowInsets
                val barState = captured4 as MutableIntState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val showBottomBar = appState.shouldShowBottomBar(composer)
                    val navController = appState.navController
                    if (showBottomBar) {
                        // Each outcome opens a group with its own key. Switching between the
                        // bottom bar, the spacer and empty output then never matches the slots of
                        // another outcome.
                        composer.startReplaceableGroup(-1755712235)
                        val destinations = appState.destinations
                        // changed compares by equality. The method reference is rebuilt whenever
                        // appState changes, so onNavigate always calls the current instance.
                        val appStateChanged = composer.changed(appState)
                        var navigate = composer.rememberedValue()
                        if (appStateChanged || navigate == Composer.Empty) {
                            val reference = appState::navigateToTopLevelDestination
                            composer.updateRememberedValue(reference)
                            navigate = reference
                        }
                        val onNavigate = navigate as Function1<*, *>
                        val entryFlow = navController.currentBackStackEntryFlow
                        // The initial value is null. Until the back stack flow emits, entry and
                        // currentDestination stay null and bottomBar receives no current
                        // destination.
                        val entry = ComposerHelpers.collectAsState(
                            entryFlow,
                            null,
                            null,
                            composer,
                            48,
                            2,
                        ).value as NavBackStackEntry?
                        val currentDestination = entry?.destination
                        val barModifier = Modifier.sentryTag("BottomBar")
                        val sizeTag = Modifier.sentryTag("BottomBar")
                        val sizeBase = Modifier.sentryTag("BottomBar").then(Modifier)
                        // StateWriter is remembered without keys. It is created once, with the
                        // barState captured on the first composition.
                        var onSized = composer.rememberedValue()
                        if (onSized == Composer.Empty) {
                            onSized = StateWriter(barState, 3)
                            composer.updateRememberedValue(onSized)
                        }
                        val sizedModifier = sizeTag.then(
                            sizeBase.onSizeChanged(onSized as (IntSize) -> Unit)
                        )
                        val glassTag = Modifier.sentryTag("BottomBar")
                        val glassInner = Modifier.sentryTag("BottomBar")
                        val glassBase = Modifier.sentryTag("BottomBar").then(Modifier)
                        val glassModifier = glassTag.then(
                            glassEffect(
                                glassInner.then(glassBase.windowInsetsPadding(InsetsSides(insets, 15))),
                                null,
                                composer,
                                384,
                                1,
                            )
                        )
                        val borderTag = Modifier.sentryTag("BottomBar")
                        // The insets mask here is 0xf or 0x20 = 0x2f (47). It differs from the
                        // glass modifier's 15 only by bit 0x20.
                        val borderBase = Modifier.sentryTag("BottomBar").then(
                            Modifier.sentryTag("BottomBar").then(Modifier)
                                .windowInsetsPadding(InsetsSides(insets, 0xf or 0x20))
                        )
                        val borderColor = ThemeAccessorsKt.colors(composer).outline.base
                        // The bar modifier merges three parts through glassSurface: the
                        // size-reporting modifier, the glass modifier, and a TopBorder(2, outline
                        // base colour) over the border padding.
                        BottomBarKt.bottomBar(
                            destinations,
                            onNavigate,
                            currentDestination,
                            navController,
                            barModifier.then(
                                glassSurface(
                                    sizedModifier,
                                    glassModifier,
                                    borderTag.then(
                                        borderBase.drawBehind(TopBorder(2, borderColor))
                                    ),
                                    composer,
                                    0,
                                )
                            ),
                            composer,
                            0,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        ThemeAccessorsKt.spacing(composer)
                        // visible.value must be a Boolean, or the cast throws.
                        if (uiState.visible.value as Boolean) {
                            composer.startReplaceableGroup(-1755581384)
                            val appTag = Modifier.sentryTag("LeonardoApp")
                            val glassTag = Modifier.sentryTag("LeonardoApp")
                            val filled = Helpers.fillWithTag(
                                "LeonardoApp",
                                Modifier,
                                1.0f,
                                Modifier.sentryTag("LeonardoApp"),
                            )
                            val bars = InsetsHolder.current(composer).bars
                            LayoutHelpers.spacer(
                                composer,
                                appTag.then(
                                    glassEffect(
                                        glassTag.then(filled.then(InsetsSizeModifier(bars))),
                                        null,
                                        composer,
                                        0,
                                        3,
                                    )
                                ),
                            )
                            composer.endReplaceableGroup()
                        } else {
                            // The group is empty but still opened and closed. This keeps a keyed
                            // group in place whichever outcome runs.
                            composer.startReplaceableGroup(-1755281552)
                            composer.endReplaceableGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
        return Unit
    }
}

/**
 * Whether the current screen shows the bottom bar (the app state's [AppState.needsAuth]: the app
 * bar guard is visible and the current entry is a tab), read with [composer].
 */
@Suppress("UNCHECKED_CAST")
private fun AppState.shouldShowBottomBar(composer: Composer): Boolean {
    val read: @Composable () -> Boolean = { needsAuth() }
    return (read as Function2<Composer, Int, Boolean>).invoke(composer, 0)
}

/** The app state's navigation controller ([AppState.launcher]), by the name this body reads. */
private val AppState.navController get() = launcher

/** The bottom bar's tabs ([AppState.entries]), by the name this body reads. */
private val AppState.destinations get() = entries

/** Whether the bottom spacer shows while the bar is hidden: the UI state's flag, by the name this body reads. */
private val AppUiState.visible get() = enabled

/** The lowered forms of the Compose calls this slot makes with its composer. */
private object ComposerHelpers {
    /** [collectAsState] of [flow] from [initial], called with [composer]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun collectAsState(flow: Flow<*>, initial: Any?, context: Any?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        val collect: @Composable () -> State<Any?> = { (flow as Flow<Any?>).collectAsState(initial) }
        return (collect as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }
}

/** The lowered layout call: a spacer. */
private object LayoutHelpers {
    /** A [Spacer] with [modifier], called with [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun spacer(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The window insets of the navigation bars ([WindowInsets.navigationBars]) as [bars]. */
private class NavigationBarInsets(val bars: WindowInsets)

/** Reads the window insets with [composer]. */
private object InsetsHolder {
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): NavigationBarInsets {
        val read: @Composable () -> NavigationBarInsets = { NavigationBarInsets(WindowInsets.navigationBars) }
        return (read as Function2<Composer, Int, NavigationBarInsets>).invoke(composer, 0)
    }
}

/**
 * [insets] limited to the sides of the lowered [sides] mask: its horizontal bits (15) give the
 * start and end sides, 0x10 the top and 0x20 the bottom.
 */
@Suppress("FunctionName")
private fun InsetsSides(insets: WindowInsets, sides: Int): WindowInsets {
    var only = WindowInsetsSides.Horizontal
    if (sides and 0x10 != 0) only += WindowInsetsSides.Top
    if (sides and 0x20 != 0) only += WindowInsetsSides.Bottom
    return insets.only(only)
}

/** A modifier as tall as the bottom of [insets]. */
@Suppress("FunctionName")
private fun InsetsSizeModifier(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
