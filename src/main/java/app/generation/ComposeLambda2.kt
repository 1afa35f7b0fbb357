/*
 * Renders one of nine pieces of Compose UI from a single three-argument function object, chosen by
 * the integer kind: a generation top bar, the blueprints tab body, a text cursor modifier, an
 * image picker sheet, navigation bar items, a labelled segment, a generation header, an art style
 * chip and consent content. Each constructor puts up to four values into fixed capture slots, and
 * the matching branch casts them back, so a slot must hold the type its branch expects or the cast
 * throws ClassCastException. Most branches emit UI and return Unit. Kind 2 instead returns a
 * Modifier.
 */
package app.generation

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.artstyles.ArtStyle
import app.artstyles.StyleCache
import app.billing4.FlagData
import app.blueprint.imagestep.ImageStepCallbacksLazy
import app.blueprint2.BlueprintExploreContent
import app.blueprints.BlueprintsTab
import app.background.tasks.BlueprintsUiState
import app.consent.AnonymousConsentContent
import app.consent.ConsentUiState
import app.consent.IdentifiedConsentContent
import app.explore.ExploreTabState
import app.generation.model.GenerationUiState
import app.header.HeaderEventLambda
import app.identity.IdentityState
import app.imagepicker2.PickImageBottomSheet
import app.main.TabSelectLambda
import app.main.tabs.TabItemLambda
import app.navigation2.MainTab
import app.picker.StyleClickLambda
import app.tokens.InsufficientTokenSheet
import app.tokens.isIdentified
import app.ui.compose3.BlueprintGenerationsContent
import app.ui.compose3.GenerationsTabState
import app.ui.design.ArtStyleCarousel
import app.ui.design.LeoIconButton
import app.ui.design.LeoIconButtonSize
import app.ui.design.LeoOutlinedIconButton
import app.ui.design.leoIconButtonSize
import app.designsystem.state.Dimens
import app.ui.events.EventLambda
import app.ui.events.StateLambda
import app.ui.menu.MenuStateLambda
import app.ui.segmented.SegmentItemScope
import app.ui.segmented.SegmentedScope
import theme.LeoTheme
import app.util.failPrecondition
import app.util.ui.TopBarTextAction
import ea.*
import androidx.compose.runtime.MutableIntState

// Shared implementation of several composable lambdas, selected by [kind].
@Suppress("UNCHECKED_CAST")
internal class ComposeLambda2 private constructor(
    private val kind: Int,
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 0, storing state in capture1, onBack in capture2, flow in capture3 and onMore in
     * capture4, which is the layout branch 0 reads back.
     */
    constructor(
        state: GenerationScreenState,
        onBack: (Any?) -> Unit,
        flow: MutableState<Boolean>,
        onMore: (Any?) -> Unit,
    ) : this(0, state, onBack, flow, onMore)

    /**
     * General constructor for branches without a typed one; the third parameter lands in capture4
     * and the fourth in capture3, so arguments (a, b, c, d, k) give capture3 = d and capture4 = c.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture4: Any?,
        capture3: Any?,
        kind: Int,
    ) : this(kind, capture1, capture2, capture3, capture4)

    /**
     * Another general constructor with a different slot order: the second parameter goes to
     * capture4, the third to capture3 and the fourth to capture2, so arguments (a, b, c, d, k)
     * give capture2 = d and capture4 = b.
     */
    constructor(
        capture1: Any?,
        capture4: Any?,
        capture3: Any?,
        capture2: (Any?) -> Unit,
        kind: Int,
    ) : this(kind, capture1, capture2, capture3, capture4)

    /**
     * Builds kind 3 with onImport in capture1, onClose in capture2, onCaptured in capture3 and
     * onDismiss in capture4; branch 3 unpacks exactly this mapping.
     */
    constructor(
        onClose: (Any?) -> Unit,
        onImport: () -> Unit,
        onDismiss: (Any?) -> Unit,
        onCaptured: (Any?) -> Unit,
    ) : this(3, onImport, onClose, onCaptured, onDismiss)

    /**
     * Builds kind 5 with labelProvider, segmentedScope, onClick and content in capture slots 1 to
     * 4 in that order.
     */
    constructor(
        labelProvider: @Composable () -> String,
        segmentedScope: SegmentedScope,
        content: @Composable (Any?) -> Unit,
        onClick: () -> Unit,
    ) : this(5, labelProvider, segmentedScope, onClick, content)

    /**
     * Builds kind 8, which has no case of its own and is served by the else branch of invoke.
     */
    constructor(
        tapToToggle: IdentityState,
        state: ConsentUiState,
        onConsentSuccess: (Any?) -> Unit,
        command: MutableIntState,
    ) : this(8, tapToToggle, onConsentSuccess, command, state)

    /**
     * Of the three arguments, only p1 is ever read, and only by kinds 2, 4 and 5; every other
     * branch works purely from the captured values.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Any kind outside 0 to 7 falls through to the consent branch, so a wrong kind renders
        // consent UI instead of failing.
        when (kind) {
            0 -> {
                val state = capture1 as GenerationScreenState
                val onBack = capture2 as (Any?) -> Unit
                val onMore = capture4 as (Any?) -> Unit
                val flow = capture3 as MutableState<Boolean>

                val uiState = state.uiState

                val token = uiState.tokenBalance

                // The text action and the token sheet appear only when both account and
                // tokenBalance are non-null; the null check also lets token be passed as non-null
                // below.
                if (uiState.account != null && token != null) {
                    val title = uiState.actionLabel

                    if (title != null) {
                        TopBarTextAction(
                            text = title,

                            onClick = remember(onBack) { EventLambda(24, onBack) },
                        )
                    }

                    // Each of the three callbacks wraps onBack with a different event code and is
                    // remembered keyed on onBack, so the same instance survives recompositions
                    // until onBack itself changes.
                    InsufficientTokenSheet(
                        token,

                        uiState.isTokenMenuExpanded,

                        remember(onBack) { EventLambda(25, onBack) },

                        remember(onBack) { EventLambda(26, onBack) },

                        remember(onBack) { EventLambda(27, onBack) },
                    )
                }

                // The menu button acts on flow through a MenuStateLambda remembered per flow
                // instance, while its icon comes from a shared singleton.
                LeoIconButton(
                    size = LeoIconButtonSize(4, 12, null, 8, 24, 40, LeoTheme.shapes.button.medium.shape),

                    onClick = remember(flow) { MenuStateLambda(1, flow) },

                    content = GenerationTopBarSingletons.menuIcon,
                )

                // Reading flow.value here subscribes this branch to flow, so any change made
                // through the menu lambdas recomposes it and updates the first argument passed to
                // the sheet.
                FlagData.StrategyYieldConfirmSheet(
                    flow.value,

                    remember(onMore) { EventLambda(28, onMore) },

                    remember(onBack) { EventLambda(29, onBack) },

                    remember(flow) { MenuStateLambda(2, flow) },
                )

                return Unit
            }
            1 -> {
                val uiState = capture1 as BlueprintsUiState
                val onProtectedAction = capture2 as (Any?) -> Unit

                val generationsTabState = capture3 as GenerationsTabState

                val exploreTabState = capture4 as ExploreTabState

                // Tab content is skipped in inspection mode.
                if (!LocalInspectionMode.current) {
                    // The tab body is chosen purely from uiState.tab; each tab receives only its
                    // own state object from the captures.
                    when (uiState.tab) {
                        BlueprintsTab.Explore ->
                            {
                                BlueprintExploreContent(exploreTabState, Modifier, null)
                            }

                        BlueprintsTab.Generations ->
                            {
                                BlueprintGenerationsContent(generationsTabState)
                            }
                    }
                }

                // Unlike the tab body, the token sheet is still composed in inspection mode
                // whenever a balance is present.
                val token = uiState.tokenBalance

                if (token != null) {
                    // Same sheet as in kind 0, but all three callbacks wrap onProtectedAction in
                    // ScreenEventLambda instances with their own codes, each keyed on
                    // onProtectedAction.
                    InsufficientTokenSheet(
                        token,

                        uiState.isTokenMenuExpanded,

                        remember(onProtectedAction) { ScreenEventLambda(23, onProtectedAction) },

                        remember(onProtectedAction) { ScreenEventLambda(18, onProtectedAction) },

                        remember(onProtectedAction) { ScreenEventLambda(19, onProtectedAction) },
                    )
                }

                return Unit
            }
            2 -> {
                // In this branch p1 is the Modifier the result is built from.
                val modifier = p1 as Modifier
                val state = capture1 as ta.u0

                val vm = capture2 as f9.e1_2

                val recordLedgerEntry = capture3 as cc.s_2

                val onSettings = capture4 as TextFieldValue

                val selection = onSettings.selection

                val animate = nb.o1_2.y.current

                // Keyed on animate, so a new instance is created only when that value changes and
                // not on every recomposition.
                val cursorAnimation = remember(animate) { o9.h_2(animate) }

                // A value of 16 marks an unspecified color.
                val isSpecified = state.a != 16L

                // The cursor is only drawn in a focused window and field with a collapsed selection.
                return if (LocalWindowInfo.current.isWindowFocused && vm.b() && selection.collapsed && isSpecified) {
                    // Keyed on the text and the selection, so each typed character or cursor move
                    // cancels the running effect and starts it again; the remembered third
                    // argument is the block it runs.
                    LaunchedEffect(
                        onSettings.annotatedString,
                        selection,
                        remember(cursorAnimation) { a0.e_2(cursorAnimation, null, 22) },
                    )

                    // The draw lambda is remembered against all five inputs it captures, so it is
                    // rebuilt whenever any of them changes and reused otherwise.
                    modifier.drawWithContent(
                        remember(cursorAnimation, recordLedgerEntry, onSettings, vm, state) {
                            f9.o1_2(cursorAnimation, recordLedgerEntry, onSettings, vm, state, 0)
                        },
                    )
                } else {
                    // When any condition fails, no cursor drawing is added and the plain Modifier
                    // is returned.
                    Modifier
                }
            }
            3 -> {
                val onClose = capture2 as (Any?) -> Unit
                val onImport = capture1 as () -> Unit
                val onDismiss = capture4 as (Any?) -> Unit
                val onCaptured = capture3 as (Any?) -> Unit

                // All of the sheet content sits inside one Box padded by Dimens.contentPadding.
                Box(Modifier.padding(Dimens.contentPadding)) {
                    // The State holders themselves, not their current values, go into the
                    // callbacks below, so the keyless remember can build the object once while
                    // these holders are refreshed with each recomposition's lambdas.
                    val currentOnClose = rememberUpdatedState(onClose)
                    val currentOnImport = rememberUpdatedState(onImport)
                    val currentOnDismiss = rememberUpdatedState(onDismiss)
                    val currentOnCaptured = rememberUpdatedState(onCaptured)

                    val callbacks =
                        remember {
                            // The argument order here is dismiss, close, import, captured, which
                            // differs from the order of the captures, so swapping entries changes
                            // which action fires.
                            ImageStepCallbacksLazy(
                                currentOnDismiss,
                                currentOnClose,
                                currentOnImport,
                                currentOnCaptured,
                            )
                        }

                    PickImageBottomSheet(callbacks, Modifier.fillMaxWidth())
                }

                return Unit
            }
            4 -> {
                // NavigationBarItem is a RowScope extension, which is why the items are emitted
                // inside with(rowScope).
                val rowScope = p1 as RowScope
                val destinations = capture1 as List<MainTab>

                val onTabSelected = capture2 as (Any?) -> Unit
                // Despite its name, this value is the NavController used below to look up back
                // stack entries.
                val authenticationStatus = capture3 as NavController
                val accessibleTabs = capture4 as NavDestination?

                with(rowScope) {
                    // One navigation item is emitted per entry of destinations, in list order.
                    for (tab in destinations) {
                        // A tab is selected when any destination of the current hierarchy resolves to it.
                        val selected =
                            accessibleTabs?.hierarchy?.any { destination ->
                                val route = destination.route
                                // getBackStackEntry throws IllegalArgumentException when no entry
                                // on the back stack has the given route, so every routed
                                // destination in the hierarchy must be on the back stack;
                                // destinations with a null route pass null instead.
                                val entryState =
                                    if (route != null) authenticationStatus.getBackStackEntry(route).a() else null
                                // If accessibleTabs is null, the whole expression is null, and
                                // null == true is false, so no tab is selected.
                                MainTab.resolveTab(destination, entryState) == tab
                            } == true

                        // Icon and label both come from TabItemLambda, with variants 0 and 1; the
                        // click lambda is remembered keyed on onTabSelected and tab.ordinal, so
                        // each tab keeps its own stable handler.
                        NavigationBarItem(
                            selected,
                            remember(onTabSelected, tab.ordinal) { TabSelectLambda(7, onTabSelected, tab) },
                            rememberComposableLambda(1368559433, true, TabItemLambda(selected, tab, 0)),
                            Modifier,
                            false,
                            rememberComposableLambda(-1826342260, true, TabItemLambda(selected, tab, 1)),
                            false,
                            NavigationBarItemDefaults.colors(
                                indicatorColor = LeoTheme.colors.navigation.indicator.color,
                            ),
                        )
                    }
                }

                return Unit
            }
            5 -> {
                val itemScope = p1 as SegmentItemScope
                val labelProvider = capture1 as @Composable () -> String
                val onClick = capture2 as SegmentedScope
                // The label is computed during composition, and a blank result such as "" or "   "
                // fails the precondition before any segment is emitted.
                val label = labelProvider()
                if (label.isBlank()) failPrecondition("Label must not be blank")

                val fn = capture3 as () -> Unit

                val onContentReported = capture4 as @Composable (Any?) -> Unit

                // Segment is called on the SegmentedScope held in onClick, receiving the label,
                // the flag true, the item scope, the content and the click callback fn.
                onClick.Segment(
                    label,

                    true,

                    itemScope,

                    onContentReported,

                    fn,
                )

                return Unit
            }
            6 -> {
                val state = capture1 as GenerationUiState
                val onNavigate = capture2 as (Any?) -> Unit
                val onClick = capture4 as @Composable RowScope.() -> Unit
                val cacheStore = capture3 as StyleCache

                // The header row and the optional notice are stacked vertically with
                // Dimens.itemSpacing between them.
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
                    // The row height is fixed to the icon button height, so any content the caller
                    // adds cannot make the header taller than the back button.
                    Row(
                        Modifier.height(leoIconButtonSize().height),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LeoOutlinedIconButton(
                            size = leoIconButtonSize(),

                            onClick = remember(onNavigate) { HeaderEventLambda(10, onNavigate) },

                            content = FlagData.backButtonContent,
                        )

                        // Here onClick is the captured RowScope content, not a click handler; it
                        // is laid out in the row after the back button.
                        onClick()
                    }

                    val errorMessage = state.notice

                    // The notice block is composed only while state.notice is non-null and
                    // receives the style cache, the message, onNavigate and a full-width modifier.
                    if (errorMessage != null) {
                        com.launchdarkly.sdk.android.a1_2.e(
                            cacheStore,
                            errorMessage,
                            onNavigate,
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

                return Unit
            }
            7 -> {
                val chip = capture1 as ArtStyle
                val selectedCarouselId = capture4 as String?

                val credits = capture3 as Map<String, String>

                val pickCarousel = capture2 as (Any?) -> Unit

                val id = chip.id
                val isSelected = id == selectedCarouselId
                // The auto chip never shows a cost, and any other id missing from credits also
                // yields null; for example, id "AUTO" gives null, while id "x" with credits {"x"
                // to "5"} gives "5".
                val cost = if (id.equals("auto", ignoreCase = true)) null else credits[id]
                val isAuto = chip.id.equals("auto", ignoreCase = true)
                val displayName = chip.displayName
                // Auto chips always show name, even when a displayName is present; other chips use
                // displayName when it is non-null and fall back to name.
                val title = if (!isAuto && displayName != null) displayName else chip.name

                // A locked chip is drawn with the disabled text color and is also passed enabled =
                // false below.
                val titleColor =
                    if (chip.isLocked) {
                        LeoTheme.colors.text.disabled
                    } else {
                        LeoTheme.colors.text.primary
                    }

                // The tick is shown only when the chip id equals selectedCarouselId, so a null
                // selection shows no tick on any chip.
                ArtStyleCarousel(
                    title = title,

                    subtitle = cost,

                    onClick = remember(pickCarousel, chip) { StyleClickLambda(pickCarousel, chip, 2) },

                    titleColor = titleColor,

                    trailingIcon = if (isSelected) R.drawable.ic_tick_02 else null,

                    trailingIconTint = LeoTheme.colors.text.icon.selected.color,

                    enabled = !chip.isLocked,
                )

                return Unit
            }
            else -> {
                val tapToToggle = capture1 as IdentityState
                val state = capture4 as ConsentUiState
                val onConsentSuccess = capture2 as (Any?) -> Unit
                val command = capture3 as MutableIntState

                // The identity state alone decides which of the two consent screens is shown; both
                // receive the same state and success callback.
                val hasIdentified = isIdentified(tapToToggle)

                if (hasIdentified) {
                    // Variant 14 of the command lambda goes to the identified screen and variant
                    // 15 to the anonymous one, each remembered once without keys.
                    IdentifiedConsentContent(
                        state,
                        onConsentSuccess,
                        remember { StateLambda(command, 14) },
                    )
                } else {
                    AnonymousConsentContent(
                        state,
                        onConsentSuccess,
                        remember { StateLambda(command, 15) },
                    )
                }

                return Unit
            }
        }
    }
}
