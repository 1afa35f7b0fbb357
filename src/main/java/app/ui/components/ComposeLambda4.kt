/*
 * Bundles thirty composable and measuring bodies behind one Function2: the index given at
 * construction picks a branch, and first and second carry the two captured values that the branch
 * casts to its own types. Most branches take a Composer and an Int flags word. They run their UI
 * only when the composer agrees to execute and otherwise skip the current group; many simply
 * forward both values to a screen-level composable. Index 9, MainActivity's content, has moved to
 * its own class, MainActivityContent. Index 20 is a measuring step that wraps its
 * content in a new instance with index 21, and index 17 combines error results instead of
 * composing anything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.material3.ExperimentalMaterial3Api::class,
)

package app.ui.components


import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import app.pritazo.PritaZoGate as AppState
import asyncimage.AsyncImageKt
import blueprints.BlueprintsContent
import app.creators.BlueprintsScreenKt
import blueprints.BlueprintsTopBarState
import blueprintvideo.IsGifBlueprintVideoUseCase
import app.ui.components.LoweredModifierCalls as BorderKt
import breakpoints.WidthBreakpoints
import carousel.CarouselKt
import collections.CollectionComposables
import collections.CollectionContent
import collections.CollectionHeader
import collections.PagerState
import content.Content
import content.ContentKt
import content.IndexedSelectLambda
import app.ui.components.DateFormatters as Formatters
import kotlinx.coroutines.CoroutineScope
import actions.EventCallback
import actions.ToolbarState
import app.api.SpacingSize as CornerSize
import app.ui.components.CommonComposables
import app.ui.components.CommonComposables as DesignKt
import design.DesignLocals
import design.SnackbarController
import app.designsystem.state.Dimens as Spacing
import design.TextFieldState
import dialogs.Dialogs
import dialogs.VideoLocals
import app.dialog.DialogPropertiesHolder as DialogStyle
import display.DisplayItem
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
import errors.ErrorCombiner
import errors.ErrorCombiners
import errors.ErrorResult
import fab.FloatingButtons
import fabmodel.FabState
import garvinia.ErrorState
import feed.FeedComposableSingletons
import feed.FeedComposables
import feed.FeedLambda
import garvinia.Group
import garvinia.ImagesState
import garvinia.RouteResolvable
import coil3.request.ImageRequest.Builder
import androidx.compose.foundation.interaction.MutableInteractionSource
import interactionutil.InteractionSources
import app.compose.items.ItemContent
import items.ItemsKt
import items.Loading
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import app.ui.components.LoweredComposableCalls as BoxKt
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.components.LoweredModifierCalls as PaddingKt
import app.ui.components.LoweredComposableCalls as RowKt
import app.ui.components.LoweredModifierCalls as SizeKt
import app.ui.components.LoweredComposableCalls as WindowInsetsHolder
import locals.DialogButtons
import locals.NavigationLocals
import locals.WindowLocals
import interop.ExceptionLogger
import app.di.BuildConfigFieldsProvider
import app.di.SubscriptionCancellationDialogState as CancellationDialogState
import app.di.Content as ContentState
import app.flow.ScreenContentLambda as MainContentLambda
import main.MainDialogs
import main.MainDismissLambda
import main.MainOverlays
import mainlambdas.MainLambdas
import androidx.compose.material3.TooltipState
import material.IconButtons
import androidx.compose.material3.SnackbarHostState
import material.Tabs
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import metricscompat.WindowMetricsCompat
import navcontroller.CreateNavControllerLambda
import navcontroller.RestoreNavControllerLambda
import navhost.NavControllerTracking
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import navsaver.NavSaverLambda
import androidx.compose.ui.node.ComposeUiNode
import preconditions.Preconditions
import app.ui.components.ComposeResourceReads as ResourceHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import ea.LoweredComposeCalls
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui.components.LoweredComposableCalls as RememberSaveableKt
import saver.SaverImpl
import scroll.NotifyScrollToTopUseCase
import app.functions.AlignmentHelper as ShapeTokens
import app.ui.components.CommonComposables as TextLists
import app.theme.ThemeAccessors as LeoTheme
import toolbar.ToolbarKt
import toolbarmode.ToolbarMode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import unit.Dps
import windowmetrics.WindowMetricsCalculatorDefaults
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import java.time.ZonedDateTime
import java.util.Arrays
import app.ui.components.SwitchedAction as ActionLambda
import io.sentry.compose.SentryModifier.sentryTag

/** Several composable lambdas merged into one class; [index] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class ComposeLambda4(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Secondary form that takes first and second ahead of the index and builds the same object as
     * the primary constructor. A call site that swaps the argument order therefore selects a
     * different branch, or lands in the final else branch.
     */
    constructor(first: Any?, second: Any?, flags: Int, index: Int) : this(index, first, second)
    /**
     * Builds the index 21 body that index 20 creates on every measure. The scope goes into first
     * and the content into second, which is the reverse of this constructor's parameter order, and
     * index 21 reads them back in that same reversed way.
     */
    constructor(content: ComposableLambda, scope: BoxWithConstraintsScopeImpl) : this(21, scope, content)

    /**
     * Draws the two tabs of index 25. The tab whose number equals selectedTab.intValue is marked
     * selected, so 0 selects the first tab, 1 selects the second, and any other value selects
     * neither. Each click handler is an EventCallback around onEvent, cached in its own remembered
     * slot and rebuilt only when onEvent changes.
     */
    private fun blueprintsTabs(composer: Any?, changed: Any?): Any? {
        val onEvent = first as Function1<Any?, Any?>
        val selectedTab = second as MutableIntState
        val appComposer = composer as Composer
        val appChanged = changed as Int
        // appSkipping is false only when the low two bits of changed equal 2. For example, changed
        // = 6 gives 6 and 3 = 2, so false is passed to shouldExecute, while changed = 1 gives 1
        // and passes true.
        val appSkipping = ((appChanged and 3) != 2)
        val appStartRestartGroup = appComposer as Composer
        if (appStartRestartGroup.shouldExecute(appSkipping, (appChanged and 1))) {
            val firstSelected = selectedTab.intValue == 0
            val firstChanged = appStartRestartGroup.changed(onEvent)
            // rememberedValue reads the next slot in call order, so the two tab callbacks must be
            // read in this sequence. Composer.Empty marks a slot that has never been written,
            // which is the first composition.
            var onFirstClick = appStartRestartGroup.rememberedValue()
            if (firstChanged || onFirstClick === Composer.Empty) {
                onFirstClick = EventCallback(9, onEvent)
                appStartRestartGroup.updateRememberedValue(onFirstClick)
            }
            // Both tabs get the same fixed flags value and pass false and 0L for the other
            // optional arguments. Only the selection, the click and the label differ between them.
            Tabs.Tab(
                firstSelected, onFirstClick as Function0<Unit>, Modifier.sentryTag("BlueprintsScreenContent"),
                false, BlueprintsScreenKt.firstTabLabel, 0L, 0L, appComposer, 24576,
            )
            // The second tab has its own slot even though it is keyed on the same onEvent, because
            // each rememberedValue call advances to a fresh slot. Merging the two reads would hand
            // one tab the other's callback.
            val secondSelected = selectedTab.intValue == 1
            val secondChanged = appStartRestartGroup.changed(onEvent)
            var onSecondClick = appStartRestartGroup.rememberedValue()
            if (secondChanged || onSecondClick === Composer.Empty) {
                onSecondClick = EventCallback(10, onEvent)
                appStartRestartGroup.updateRememberedValue(onSecondClick)
            }
            Tabs.Tab(
                secondSelected, onSecondClick as Function0<Unit>, Modifier.sentryTag("BlueprintsScreenContent"),
                false, BlueprintsScreenKt.secondTabLabel, 0L, 0L, appComposer, 24576,
            )
        } else appStartRestartGroup.skipCurrentGroup()
        // Always returns Unit, so index 25 behaves like every other composable branch.
        return Unit
    }

    /**
     * Each branch casts first, second and the two call arguments to the types it expects. A value
     * built with the wrong index therefore throws ClassCastException when it is invoked, not when
     * it is constructed. Composable branches return Unit; index 17 returns an ErrorResult, and
     * index 20 returns whatever the measure policy returns.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return when (index) {
            0 -> {
                val tabRowState = first as TabRowState
                val content = second as ComposableLambda
                val appComposer = composer as Composer;changed as Int
                // Forwards straight to TabRow. The incoming flags are cast to Int but not passed
                // on; a fixed value run through updateChangedFlags goes in their place, as in the
                // other forwarding branches.
                TabRows.TabRow(tabRowState, content, appComposer, updateChangedFlags(49))
                Unit
            }

            1 -> {
                // The fab state and the caller's content are the two captured values; the content
                // is drawn only through the fab wrapper below.
                val fabState = first as FabState
                val content = second as ComposableLambda
                val appComposer = composer as Composer;val appChanged = changed as Int
                val appSkipping = ((appChanged and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (appChanged and 1))) {
                    // The fab body is wrapped with rememberComposableLambda under a fixed key, so
                    // the same lambda instance is reused across recompositions. FabContentLambda
                    // receives the caller's content with index 0.
                    FloatingButtons.FloatingButton(
                        fabState, Modifier.sentryTag("LeoFab"), FabDefaults.shape, FabDefaults.colors, null,
                        oa.k_2.d(1150326619, FabContentLambda(content, 0), appComposer),
                        appComposer, 200064,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            2 -> {
                val modifier = first as Modifier
                val pair = second as Pair<*, *>
                val appComposer = composer as Composer;changed as Int
                // Forwards the modifier and the pair unchanged; nothing here reads the pair's
                // components.
                CommonComposables.PairedContent(modifier, pair, appComposer, updateChangedFlags(1))
                Unit
            }

            3 -> {
                val modifier = first as Modifier
                val item = second as DisplayItem
                val appComposer = composer as Composer;changed as Int
                // Forwards to DisplayItemView with the item as given; any branching on the item's
                // kind happens there.
                CommonComposables.DisplayItemView(modifier, item, appComposer, updateChangedFlags(1))
                Unit
            }

            4 -> {
                // isFocused must hold a Boolean, or the cast inside the border color choice fails.
                val colors = first as TextFieldColors
                val isFocused = second as MutableState<*>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // Draws an empty Box whose modifier carries a 1-wide border in the small
                    // corner shape. The border color switches between the focused and unfocused
                    // colors of the given TextFieldColors as isFocused changes.
                    BoxKt.Box(
                        Modifier.sentryTag("LeoBasicOutlinedTextField")
                            .then(
                                BorderKt.border(
                                    Modifier, 1,
                                    if (isFocused.value as Boolean) colors.focusedIndicatorColor else colors.unfocusedIndicatorColor,
                                    ShapeTokens.cornerShape(CornerSize.Small, "radius"),
                                ),
                            ),
                        appComposer, 0,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            5 -> {
                val speaker = first as TextFieldState
                // trailingContent is the action run on click, not composable content; it is only
                // ever wrapped in ActionLambda.
                val trailingContent = second as Function0<Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // A null icon id gives an empty replaceable group, so nothing is drawn. A
                    // non-null id opens a differently keyed group that holds the icon button.
                    val id = speaker.iconResId()
                    if (id == null) {
                        // Both outcomes start and end a group with their own key. When the id
                        // appears or disappears, remembered values inside the button branch are
                        // therefore never matched against the empty branch.
                        appStartRestartGroup
                            .startReplaceableGroup(-518295392)
                        appStartRestartGroup.end(false)
                    } else {
                        appStartRestartGroup
                            .startReplaceableGroup(-518295391)
                        // The id is converted to Int before it is handed to SpeakerIconLambda
                        // together with the speaker state.
                        val speakerId = id.toInt()
                        val actionChanged = appStartRestartGroup.changed(trailingContent)
                        var onClick = appStartRestartGroup.rememberedValue()
                        if (actionChanged || onClick === Composer.Empty) {
                            // The click wrapper is rebuilt only when trailingContent changes,
                            // which keeps IconButton's onClick stable across recompositions.
                            onClick = ActionLambda(9, trailingContent)
                            appStartRestartGroup.updateRememberedValue(onClick)
                        }
                        // IconButton gets the remembered click and a remembered icon lambda under
                        // a fixed key; the other parameters stay at null or false.
                        IconButtons.IconButton(
                            onClick as Function0<Unit>, null, false, null, null,
                            oa.k_2.d(
                                -879561877,
                                SpeakerIconLambda(speaker, speakerId, 1), appComposer,
                            ),
                            appComposer, 1572864, 62,
                        )
                        appStartRestartGroup
                            .end(false)
                    }
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            6 -> {
                // The button colors are handed only to the click lambda, and the content is drawn
                // inside the clickable Box built below.
                val buttonColors = first as TooltipState
                val content = second as ComposableLambda
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // The coroutine scope is created once and kept in its slot for the life of
                    // this group. TooltipLambda therefore launches into the same scope on every
                    // recomposition.
                    var tooltipScope = appStartRestartGroup.rememberedValue()
                    if (tooltipScope === Composer.Empty) {
                        tooltipScope = createCompositionCoroutineScope(EmptyCoroutineContext, appComposer)
                        appStartRestartGroup.updateRememberedValue(tooltipScope)
                    }
                    val coroutineScope = tooltipScope as CoroutineScope
                    val tagModifier = Modifier.sentryTag("LeoTooltip")
                    // When this slot is empty the source comes from
                    // InteractionSources.rememberNew; otherwise the stored value is reused as the
                    // click's interaction source.
                    val rememberedSource = appStartRestartGroup.rememberedValue()
                    val tooltipInteractionSource = (
                        if (rememberedSource === Composer.Empty) {
                            InteractionSources.rememberNew(appStartRestartGroup)
                        } else {
                            rememberedSource
                        }
                        ) as MutableInteractionSource
                    // changedInstance compares by identity. A new TooltipState object therefore
                    // rebuilds the click lambda even if its colors are equal.
                    val clickChanged =
                        appStartRestartGroup.changedInstance(coroutineScope) or appStartRestartGroup.changedInstance(buttonColors)
                    var onClickValue = appStartRestartGroup.rememberedValue()
                    if (clickChanged || onClickValue === Composer.Empty) {
                        // TooltipLambda captures the scope and the colors with index 0; the cast
                        // below requires it to be a Function0.
                        onClickValue = TooltipShowLambda(coroutineScope, buttonColors, 0)
                        appStartRestartGroup.updateRememberedValue(onClickValue)
                    }
                    val onClick = onClickValue as Function0<Unit>
                    // indication is null, so this clickable draws no press feedback of its own.
                    // tagModifier comes first in the chain.
                    val tooltipModifier = tagModifier.then(
                        Modifier.clickable(
                            interactionSource = tooltipInteractionSource, indication = null, onClick = onClick,
                        ),
                    )
                    // From here the Box node is built by hand: a TopStart measure policy, the
                    // current composition locals, the compound key hash and the materialized
                    // modifier are all set on the node before the content runs.
                    val contentView = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
                    val skipBottomContent = java.lang.Long.hashCode(appStartRestartGroup.compositeKeyHashCode)
                    val contentPadding = appStartRestartGroup.currentCompositionLocalMap()
                    val modifier = appComposer.materialize(tooltipModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    appStartRestartGroup.startReusableNode()
                    if (appStartRestartGroup.inserting) {
                        appStartRestartGroup.createNode(factory)
                    } else {
                        appStartRestartGroup.useNode()
                    }
                    // The setters run after the node is current and before any child is emitted,
                    // so the node is configured before the content lays out inside it.
                    LoweredComposeCalls.setNode(appComposer, contentView, ComposeUiNode.SetMeasurePolicy)
                    LoweredComposeCalls.setNode(appComposer, contentPadding, ComposeUiNode.SetResolvedCompositionLocals)
                    LoweredComposeCalls.setNode(appComposer, skipBottomContent, ComposeUiNode.SetCompositeKeyHash)
                    LoweredComposeCalls.reconcileNode(appComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    LoweredComposeCalls.setNode(appComposer, modifier, ComposeUiNode.SetModifier)
                    // The content runs inside the node, so its children attach under this Box.
                    // end(true) then closes the node group that startReusableNode opened.
                    content.invoke(appComposer, 0)
                    appStartRestartGroup.end(true)
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            7 -> {
                // Delegates to the panel state's own Content, passing onCancel through with fixed
                // flags.
                val panelState = first as PanelState
                val onCancel = second as Function0<Any?>
                val appComposer = composer as Composer;changed as Int
                panelState.Content(
                    onCancel, appComposer, updateChangedFlags(1),
                )
                Unit
            }

            8 -> {
                val content = first as Content
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards content and onEvent to ContentScreen without reading either.
                ContentKt.ContentScreen(content, onEvent, appComposer, updateChangedFlags(1))
                Unit
            }

            10 -> {
                val queryResult = first as CancellationDialogState
                val subscriptionPrice = second as String?
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 0x00000003) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 0x00000001))) {
                    val s: String
                    // The grace period flag picks one of two body strings, each opened in its own
                    // keyed group. Both are formatted with the price as their single argument.
                    if (queryResult.isDuringGracePeriod) {
                        appStartRestartGroup
                            .startReplaceableGroup(906360526)
                        // subscriptionPrice is asserted with !!, so a null price throws here
                        // before either string is resolved.
                        s = ResourceHelpers.formattedStringResource(
                            R.string.subscription_cancelled_dialog_during_grace_period_body,
                            arrayOf<Any?>(subscriptionPrice!!),
                            appComposer,
                        )
                        appStartRestartGroup.end(false)
                    } else {
                        appStartRestartGroup
                            .startReplaceableGroup(906564847)
                        s = ResourceHelpers.formattedStringResource(
                            R.string.subscription_cancelled_dialog_after_grace_period_body,
                            arrayOf<Any?>(subscriptionPrice!!),
                            appComposer,
                        )
                        appStartRestartGroup.end(false)
                    }
                    // The formatted body, the price as a one-element list, the secondary color and
                    // the emphasized medium style build the annotated text. The whole text is then
                    // drawn in the regular medium style and the same secondary color.
                    val highlightColor = LeoTheme.colors(appComposer).content.secondary
                    val highlightStyle = LeoTheme.typography(appComposer).body.medium.emphasized
                    val text = DesignKt.withColorText(
                        highlightColor, s, TextLists.single(subscriptionPrice), highlightStyle,
                    )
                    val textColor = LeoTheme.colors(appComposer).content.secondary
                    CommonComposables.AnnotatedText(
                        text, LeoTheme.typography(appComposer).body.medium.regular, textColor,
                        Modifier.sentryTag("SubscriptionCancellationDialog"),
                        null, 0, 0, null, null, appComposer, 0, 504,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            11 -> {
                val onEvent = first as Function1<Any?, Any?>
                val dateTime = second as ZonedDateTime
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 0x00000003) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 0x00000001))) {
                    // The dismiss button's label comes from the subscription dismiss string
                    // resource.
                    val dismissContentDescription = ResourceHelpers.stringResource(
                        appComposer, R.string.subscription_cancelled_dialog_dismiss,
                    )
                    // The dismiss handler is rebuilt when onEvent changes or a different
                    // ZonedDateTime instance arrives, because MainDismissLambda captures both.
                    val dismissChanged =
                        appStartRestartGroup.changed(onEvent) or appStartRestartGroup.changedInstance(dateTime)
                    var onDismiss = appStartRestartGroup.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = MainDismissLambda(onEvent, dateTime, 1)
                        appStartRestartGroup.updateRememberedValue(onDismiss)
                    }
                    DialogButtons.DismissButton(
                        dismissContentDescription, 0L, onDismiss as Function0<Unit>, appComposer, 0, 2,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            12 -> {
                val imageUrl = first as String
                val uiState = second as ImagesState
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // A new image request is built every time this body runs, from the local
                    // context with the URL as its data; it is not remembered here.
                    val builder = Builder(appStartRestartGroup.consume(LocalContext) as Context)
                    builder.data(imageUrl)
                    val request = builder.build()
                    // The image's prompt serves as its content description, and the image is
                    // cropped to fill the full width.
                    val contentDescription = uiState.image.details.prompt
                    val contentScale = ContentScale.Crop
                    val fillWidth = SizeKt.fillMaxWidth(Modifier, 1.0f)
                    AsyncImageKt.AsyncImage(
                        request, contentDescription, Modifier.sentryTag("ImagesCarousel").then(fillWidth), null,
                        contentScale, null, appComposer, 1573248, 1976,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            13 -> {
                val error = first as ErrorState
                val onRetry = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                FeedComposables.ErrorContent(error, onRetry, appComposer, updateChangedFlags(1))
                Unit
            }

            14 -> {
                val uiElements = first as List<*>
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                FeedComposables.ElementsList(uiElements, onEvent, appComposer, updateChangedFlags(1))
                Unit
            }

            15 -> {
                val group = first as Group
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // An empty group draws nothing at all, not even the spacer. With items, the
                    // carousel and a ListSpacer share one group.
                    if (!group.items.isEmpty()) {
                        appStartRestartGroup
                            .startReplaceableGroup(1306652968)
                        val selectedIndex = group.selectedIndex
                        val items = group.items
                        val spacing = 0f
                        val header = FeedComposableSingletons.groupHeader
                        val onEventChanged = appStartRestartGroup.changed(onEvent)
                        var onSelect = appStartRestartGroup.rememberedValue()
                        if (onEventChanged || onSelect === Composer.Empty) {
                            // Selection events pass through IndexedSelectLambda wrapping onEvent,
                            // which is cached until onEvent changes.
                            onSelect = IndexedSelectLambda(9, onEvent)
                            appStartRestartGroup.updateRememberedValue(onSelect)
                        }
                        // Carousel gets the group's current selection, its items, the shared
                        // header from FeedComposableSingletons and zero spacing.
                        CarouselKt.Carousel(
                            selectedIndex, items, false, header, onSelect as Function2<Any?, Any?, Any?>, spacing,
                            false, appComposer, 1772928, 0,
                        )
                        DesignKt.ListSpacer(appComposer, 0)
                        appStartRestartGroup
                            .end(false)
                    } else {
                        appStartRestartGroup
                            .startReplaceableGroup(1307530361)
                        appStartRestartGroup.end(false)
                    }
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            16 -> {
                val route = first as RouteResolvable
                val historyOnRouteChange = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards the route and the route-change callback unchanged.
                FeedComposables.RouteContent(route, historyOnRouteChange, appComposer, updateChangedFlags(1))
                Unit
            }

            17 -> {
                // Not a composable body: the two call arguments are an ErrorCombiner and an
                // ErrorResult. The callback maps them to a new result.
                val errorCombiner = this.first as ErrorCombiner
                val callback = this.second as Function2<Any?, Any?, Any?>
                val receiver = composer as ErrorCombiner
                val err = changed as ErrorResult
                val errorResult = callback.invoke(receiver, err) as ErrorResult
                val combine = errorCombiner.combine
                // The mapped result is passed through the combiner's combine function unless that
                // function is ErrorCombiners.IDENTITY, in which case it is returned unchanged.
                if (combine !== ErrorCombiners.IDENTITY) combine.invoke(errorCombiner, errorResult) as ErrorResult else errorResult
            }

            18 -> {
                val itemContent = first as ItemContent
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards the item content and onEvent to ItemScreen.
                ItemsKt.ItemScreen(itemContent, onEvent, appComposer, updateChangedFlags(1))
                Unit
            }

            19 -> {
                val content = first as Loading
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // Only the wrapped item is passed on, not the Loading value itself, and the
                    // flags are fixed at 0.
                    ItemsKt.LoadingContent(content.item, onEvent, appComposer, 0)
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            20 -> {
                // A measuring step: composer is a SubcomposeMeasureScope and changed is a
                // Constraints. The return value is the measure policy's result, not Unit.
                val measurePolicy = this.first as MeasurePolicy
                val content = this.second as ComposableLambda
                val measureScope = composer as SubcomposeMeasureScope
                val constraints = changed as Constraints
                val boxScope = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // The scope and constraints become a BoxWithConstraintsScopeImpl, and the content
                // is wrapped in an index 21 instance. A new wrapper is made on every measure, so
                // the content always sees this pass's constraints.
                val scopedContent = ComposeLambda4(content, boxScope)
                // The wrapper is subcomposed under the Unit slot id, and the resulting measurables
                // are measured with the given policy and the same constraints.
                measurePolicy.measure(
                    measureScope,
                    measureScope.subcompose(Unit, androidx.compose.runtime.internal.ComposableLambdaImpl(-431986394, true, scopedContent) as @androidx.compose.runtime.Composable () -> Unit),
                    constraints,
                )
            }

            21 -> {
                val content = this.second as ComposableLambda
                val boxScope = this.first as BoxWithConstraintsScopeImpl
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // The content is called with the box scope as its receiver, so it can read the
                    // constraints that index 20 captured.
                    content.invoke(boxScope, appComposer, 0)
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            22 -> {
                val toolbarState = first as ToolbarState
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    // Four toolbar actions each wrap onEvent in an EventCallback with indices 3 to
                    // 6. Each is cached in its own slot, read in this fixed order, and rebuilt
                    // when onEvent changes.
                    val enabled = toolbarState.isEnabled
                    val firstChanged = appStartRestartGroup.changed(onEvent)
                    var firstAction = appStartRestartGroup.rememberedValue()
                    if (firstChanged || firstAction === Composer.Empty) {
                        firstAction = EventCallback(3, onEvent)
                        appStartRestartGroup.updateRememberedValue(firstAction)
                    }
                    val secondChanged = appStartRestartGroup.changed(onEvent)
                    var secondAction = appStartRestartGroup.rememberedValue()
                    if (secondChanged || secondAction === Composer.Empty) {
                        secondAction = EventCallback(4, onEvent)
                        appStartRestartGroup.updateRememberedValue(secondAction)
                    }
                    val thirdChanged = appStartRestartGroup.changed(onEvent)
                    var thirdAction = appStartRestartGroup.rememberedValue()
                    if (thirdChanged || thirdAction === Composer.Empty) {
                        thirdAction = EventCallback(5, onEvent)
                        appStartRestartGroup.updateRememberedValue(thirdAction)
                    }
                    val fourthChanged = appStartRestartGroup.changed(onEvent)
                    var fourthAction = appStartRestartGroup.rememberedValue()
                    if (fourthChanged || fourthAction === Composer.Empty) {
                        fourthAction = EventCallback(6, onEvent)
                        appStartRestartGroup.updateRememberedValue(fourthAction)
                    }
                    // The toolbar always uses the default mode; only the enabled flag comes from
                    // the state.
                    ToolbarKt.Toolbar(
                        ToolbarMode.Default, enabled, firstAction as Function0<Unit>, secondAction as Function0<Unit>,
                        thirdAction as Function0<Unit>, fourthAction as Function0<Unit>, appComposer, 0,
                    )
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            23 -> {
                val modifier = first as Modifier
                val content = second as BlueprintsContent
                val appComposer = composer as Composer;changed as Int
                // Forwards the modifier and the blueprint content to BlueprintsScreen.
                BlueprintsScreenKt.BlueprintsScreen(modifier, content, appComposer, updateChangedFlags(1))
                Unit
            }

            24 -> {
                val topBarState = first as BlueprintsTopBarState
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    Modifier.sentryTag("BlueprintsScreenContent")
                    val verticalAlignment = Alignment.CenterVertically
                    // A Row node is built by hand with start arrangement and vertical centering.
                    // The locals, key hash and a plain materialized modifier are set on it before
                    // any child is emitted.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, appComposer, 48)
                    val compositeKeyHash = java.lang.Long.hashCode(appStartRestartGroup.compositeKeyHashCode)
                    val localMap = appStartRestartGroup.currentCompositionLocalMap()
                    val companion = Modifier
                    val materialized = appComposer.materialize(companion)
                    val factory = ComposeUiNode.Constructor
                    // As with the Box above, a node is created only while inserting and reused on
                    // recomposition.
                    appStartRestartGroup.startReusableNode()
                    if (appStartRestartGroup.inserting) {
                        appStartRestartGroup.createNode(factory)
                    } else {
                        appStartRestartGroup.useNode()
                    }
                    LoweredComposeCalls.setNode(appComposer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    LoweredComposeCalls.setNode(appComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    LoweredComposeCalls.setNode(appComposer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    LoweredComposeCalls.reconcileNode(appComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    LoweredComposeCalls.setNode(appComposer, materialized, ComposeUiNode.SetModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The title takes weight 1 with fill, so it uses the row's leftover width and
                    // the chip that follows sits after it.
                    val weight = LayoutWeightElement(1.0f, true)
                    // The title text comes from a string resource and is drawn bold in the primary
                    // content color.
                    val title = ResourceHelpers.stringResource(appComposer, R.string.blueprints_topbar_title)
                    CommonComposables.LeoText(
                        title, LeoTheme.typography(appComposer).title.medium.bold,
                        LeoTheme.colors(appComposer).content.primary,
                        Modifier.sentryTag("BlueprintsScreenContent").then(weight), null, 0, 0, 0, null,
                        appComposer, 0, 0, 2032,
                    )
                    val actionLabel = topBarState.actionLabel
                    // Without an action label the row holds only the title, and an empty group
                    // keeps the slots stable.
                    if (actionLabel == null) {
                        appStartRestartGroup
                            .startReplaceableGroup(2033949014)
                        appStartRestartGroup.end(false)
                    } else {
                        appStartRestartGroup
                            .startReplaceableGroup(2033949015)
                        // The chip is padded by Spacing.medium on one side, with zero on the other
                        // three.
                        val actionModifier = PaddingKt.padding(companion, 0.0f, 0.0f, Spacing.medium, 0.0f, 11)
                        val onEventChanged = appStartRestartGroup.changed(onEvent)
                        var onAction = appStartRestartGroup.rememberedValue()
                        if (onEventChanged || onAction === Composer.Empty) {
                            // The chip's click wraps onEvent in EventCallback index 11, cached
                            // until onEvent changes.
                            onAction = EventCallback(11, onEvent)
                            appStartRestartGroup.updateRememberedValue(onAction)
                        }
                        Dialogs.ActionChip(
                            actionModifier, actionLabel, onAction as Function0<Unit>, appComposer, 0, 0,
                        )
                        appStartRestartGroup
                            .end(false)
                    }
                    // end(true) closes the Row node opened by startReusableNode, after the title
                    // and the optional chip have been emitted.
                    appStartRestartGroup.end(true)
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }

            // The tabs are drawn by the separate blueprintsTabs helper, which applies the same
            // skip rule.
            25 -> blueprintsTabs(composer, changed)

            26 -> {
                val collectionContent = first as CollectionContent
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards the collection content and onEvent to CollectionContentView.
                CollectionComposables.CollectionContentView(
                    collectionContent, onEvent, appComposer, updateChangedFlags(1),
                )
                Unit
            }

            27 -> {
                val state = first as MutableState<*>
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards the state holder itself, not its value, so CollectionContentView reads
                // the current value when it runs.
                CollectionComposables.StateContent(state, onEvent, appComposer, updateChangedFlags(1))
                Unit
            }

            28 -> {
                val header = first as CollectionHeader
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                // Forwards the header and onEvent to HeaderContent.
                CollectionComposables.HeaderContent(header, onEvent, appComposer, updateChangedFlags(1))
                Unit
            }

            else -> {
                // Any index not matched above lands here, so these casts assume a PagerState and
                // an event function.
                val uiState = first as PagerState
                val onEvent = second as Function1<Any?, Any?>
                val appComposer = composer as Composer;changed as Int
                val appSkipping = ((changed and 3) != 2)
                val appStartRestartGroup = appComposer as Composer
                if (appStartRestartGroup.shouldExecute(appSkipping, (changed and 1))) {
                    val content = uiState.content
                    // Null content draws nothing inside an empty group; otherwise
                    // CollectionContentView is drawn with the flags fixed at 0.
                    if (content == null) {
                        appStartRestartGroup
                            .startReplaceableGroup(-560913383)
                        appStartRestartGroup.end(false)
                    } else {
                        appStartRestartGroup
                            .startReplaceableGroup(-560913382)
                        CollectionComposables.CollectionContentView(content, onEvent, appComposer, 0)
                        appStartRestartGroup.end(false)
                    }
                } else appStartRestartGroup.skipCurrentGroup()
                Unit
            }
        }
    }
}
