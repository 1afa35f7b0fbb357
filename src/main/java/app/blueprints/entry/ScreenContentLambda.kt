/*
 * Implements one three-argument function object. The integer kind picks its behaviour. Two values
 * are captured at construction (firstArg and secondArg), and the three call arguments are read
 * differently for each kind. Most kinds treat p1 as a layout scope, p2 as the Compose composer and
 * p3 as the change-flag bitmask, and emit UI for screens such as sign-up, password reset, profile,
 * presets and generation views. A few kinds emit no UI: kind 8 forwards pointer drag positions
 * into a channel, kind 18 writes a navigation argument into a route builder, kind 25 returns a
 * swipe target as a Float and kind 26 sets a typeface span. Kinds 22 to 28 delegate to private
 * methods, and any other kind outside 0 to 21 renders the subscription screen. Each kind casts its
 * captured values with as, so pairing a kind with the wrong arguments fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprints.entry

import android.graphics.Typeface
import android.text.Spannable
import app.actions.ClickHandler
import app.auth.ResetPasswordContent
import app.auth.ResetPasswordKt
import app.auth.ResetPasswordLoading
import app.auth.ResetPasswordState
import app.blueprint.store.BlueprintExploreLoadingState
import app.blueprint.store.BlueprintExploreViewModelLaunch
import app.blueprint.store.EpochMessage
import app.blueprint.store.Orientation
import app.buttons.TextButtonHelpers
import app.core.NavType
import app.core.PathType
import app.core.ShapeTokens
import app.data.remote.CornerRadius
import app.designsystem.state.Dimens
import app.data.remote.Dividers
import app.designsystem.state.UiComponentsKt
import app.fab.FabActionLambda
import app.ui3.ComposeLambdaWrapper
import app.account.delete.ScreenLambda
import app.generate.GeneratePresetHelpers
import app.generation4.ErrorState
import app.generation4.GarviNiaViewsKt
import app.generation4.GenerationDetails
import app.generation4.GenerationScreenState
import app.generation4.LoadingState
import app.generation4.VariationSelection
import app.home2.EmitAction
import app.home2.FeaturedItem
import app.home2.HomeComponents
import app.home2.UpdateBannerUiState
import app.jobs.SuspendJob
import app.importer.PresetSelectionComposables
import app.importer.PresetSelectionUiState
import app.importer.PresetTabInfo
import app.importer.PresetViewModel
import app.importer.TabEventHandler
import app.preview.ImagePickerComposables
import app.preview.PreviewContentState
import app.navigation3.ProfileContent
import app.navigation3.ProfileScreenKt
import app.generation5.GenerationGroup
import app.generation5.GenerationNote
import app.generation5.WeightedItem
import app.generation5.WeightedValue
import app.sheets.ModalSheetHelpers
import signup.EventCallbackLambda
import signup.SignUpContent
import signup.SignUpLoading
import signup.SignUpScreenKt
import app.signup.SignUpState
import app.style.StyleComponents
import app.subscription3.SubscriptionScreens
import app.subscription3.SubscriptionState
import app.subscription3.VariationOneState
import app.getstarted.LaunchAction
import app.suggestions.SuggestionsState
import app.theme.ThemeAccessorsKt
import app.tooltips.OnboardingTooltipLambda
import app.ui.components.AppComponentsKt
import app.ui.components.DividerComposables
import app.util4.AppUtilsKt
import app.util4.BackgroundModifiers
import app.caldaza.ActionDispatcher
import app.caldaza.NavigationCallback
import app.ui3.ComposableSlot
import app.widgets.ComposableWrapper
import app.widgets.FontResolverHolder
import app.zoom.TopBarHelpers
import compose.support.ComposerSupport
import app.coroutines2.CoroutineBuilders
import identity.ResolverProvider
import imagesource.FeatureState
import imagesource.ImageSourceKt
import java.time.LocalDate
import navigation.builder.NavigationBuilder
import navigation.route.ArgumentMode
import onboarding.FeatureOnboardingConfig
import onboarding.OnboardingComposables
import androidx.compose.runtime.Composer
import ea.LoweredComposeCalls
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.lambdas.ComposableLambda
import runtime.lambdas.ComposableLambdas
import kotlinx.serialization.KSerializer
import text.cache.FontCache
import text.cache.FontCacheEntry
import text.font.FontEngine
import text.font.FontResult
import app.font.TextDecorationSpec
import text.spans.TypefaceSpan
import app.compose.lambda.TextStyleFactory
import app.core.rules.HorizontalAlignment
import androidx.compose.ui.Modifier
import ui.animation.AnimatedVisibilityScope
import ui.drag.PagerThresholds
import app.serialize.ViewDragCallback
import ui.geometry.PackedOffset
import ui.graphics.ColorValues
import ui.grids.GridItemScope
import ui.input.PointerChange
import ui.layout.AlignmentValues
import ui.layout.BoxComposables
import ui.layout.BoxScopeInstance
import ui.layout.ButtonScope
import ui.layout.ColumnRowPolicy
import ui.layout.FlowLayout
import ui.layout.FlowRowScope
import ui.layout.PullToRefreshScope
import ui.layout.RowPolicies
import ui.layout.TopAppBarScope
import ui.lists.ListItemScope
import ui.material.BoxLambdas
import ui.material.TabRows
import ui.material.TooltipBoxScope
import ui.material.Tooltips
import ui.node.ComposeNodeFactories
import ui.pager.DragMath
import ui.shapes.RoundedShapes
import app.designsystem.state.Spacing
import ui.unit.Dp
import ui.unit.LayoutDirection
import ui.unit.PackedIntSize
import zoom.ZoomSpec
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Screen content lambda; the kind selects the body.
 */
class ScreenContentLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 22 body: a header spacer followed by the full-screen image for title and url. The image
     * is drawn over the theme's extra gradient and wrapped in a zoom modifier built from
     * ZoomSpec(3.0F). When the composer decides the inputs are unchanged, skipToGroupEnd keeps the
     * content emitted last time instead.
     */
    private fun fullScreenImageContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        val title = firstArg as String
        val url = secondArg as String
        val scope = p1 as TopAppBarScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // Bits 0 and 4 of the change mask decide skipping. The result is false only when bit 4 is
        // set and bit 0 is clear. For example, flags 16 gives false, while 17 or 0 give true; only
        // false lets the composer skip the body.
        val changed = (flags and 0x11) != 16
        val s = composer as ComposerImpl
        // When shouldExecute returns false, the else branch must call skipToGroupEnd so the
        // composer's current group stays balanced with the one recorded in the previous
        // composition.
        if (s.shouldExecute(flags and 1, changed)) {
            Dividers.headerSpacer(s, 0)
            val rootA = Modifier.sentryTag("FullScreenImage")
            val rootB = Modifier.sentryTag("FullScreenImage")
            val rootC = Modifier.sentryTag("FullScreenImage")
            val center = Modifier
            val rootD = rootC.then(center)
            // The image receives two modifier chains: the root chain with the gradient background
            // and the d_2.d call at 1.0F, and a separate chain for the zoomable area whose
            // defaults come from TopBarHelpers.zoomDefaults with the composer.
            GarviNiaViewsKt.showFullScreenImage(
                title, url,
                rootA.then(androidx.compose.foundation.layout.d_2.d(rootB.then(BackgroundModifiers.background(rootD, ThemeAccessorsKt.getGradients(s).extra, null)), 1.0F)),
                Modifier.sentryTag("FullScreenImage")
                    .then(me.saket.telephoto.zoomable.a_2.a(Modifier.sentryTag("FullScreenImage").then(center),
                        TopBarHelpers.zoomDefaults(ZoomSpec(3.0F), s), null, null, 62)),
                s, 0)
        } else {
            s.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 body: a label in the destructive content colour. Its text comes from the selected
     * variation and from whether the generation shows more than one variation.
     */
    private fun deleteVariationsContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        val errorText = firstArg as VariationSelection
        val generation = secondArg as GenerationDetails
        val scope = p1 as ButtonScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val changedFlag = (flags and 0x11) != 16
        val s = composer as ComposerImpl
        if (s.shouldExecute(flags and 1, changedFlag)) {
            // The second argument is a size check: a displayVariations list of size 1 passes
            // false, and size 2 or more passes true, so the wording can differ for a lone
            // variation. resolve(s) turns the result into a string inside the current composition.
            val text = GarviNiaViewsKt.deleteVariationText(errorText.variation, generation.displayVariations.size > 1)
                .resolve(s)
            AppComponentsKt.tooltipBody(text, ThemeAccessorsKt.getSemanticColors(s).base.label.primary,
                ThemeAccessorsKt.getThemeColors(s).content.destructive.base.value, Modifier.sentryTag("DeleteVariationItems"),
                null, 0, 0, 0, null, s, 0, 0, 2040)
        } else {
            s.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 body: renders one of three generation views, chosen by the runtime type of the
     * captured state, and hands the onRetry callback to whichever view is shown.
     */
    private fun renderStateContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        val state = firstArg as GenerationScreenState
        val onRetry = secondArg as Function1<Any?, Unit>
        val scope = p1 as TopAppBarScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val changed = (flags and 0x11) != 16
        val s = composer as ComposerImpl
        if (s.shouldExecute(flags and 1, changed)) {
            // Each branch opens its own replace group with a distinct key. Switching from, for
            // instance, LoadingState to ErrorState therefore replaces the previous view's slots
            // instead of reusing them. Any other GenerationScreenState subtype throws the value
            // returned by noBranchMatched.
            when (state) {
                is GenerationDetails -> {
                    s.startReplaceGroup(-1418000919)
                    GarviNiaViewsKt.ActionsSheet(state, onRetry, s, 0)
                    s.endReplaceGroup()
                }
                is LoadingState -> {
                    s.startReplaceGroup(-1417998519)
                    GarviNiaViewsKt.LoadingView(state, onRetry, s, 0)
                    s.endReplaceGroup()
                }
                is ErrorState -> {
                    s.startReplaceGroup(-1417996185)
                    GarviNiaViewsKt.ErrorView(state, onRetry, s, 0)
                    s.endReplaceGroup()
                }
                else -> throw ComposerSupport.noBranchMatched(s, -1418002778, false)
            }
        } else {
            s.skipToGroupEnd()
        }
        return Unit
    }

    // Chooses between the two candidate values from the fling velocity and the current page fraction.
    private fun resolveSwipeOffset(p1: Any?, p2: Any?, p3: Any?): Float {
        val callback = firstArg as ViewDragCallback
        val layoutDirection = secondArg as LayoutDirection
        val velocity = p1 as Float
        val target = p2 as Float
        val fallback = p3 as Float
        // rtl starts as DragMath.isAtStart for this velocity. It is inverted only when the layout
        // is not vertical and the direction is not Ltr; vertical layouts and left-to-right
        // horizontal ones keep the original value.
        var rtl = DragMath.isAtStart(callback, velocity)
        val orientation = callback.layout().orientation
        if (orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
            rtl = !rtl
        }
        val span = callback.layout().size
        // fraction is the drag offset measured in layout spans, and is 0 when the span is 0.
        // remainder keeps only its fractional part. Example: an offset of 160 over a span of 100
        // gives fraction 1.6 and remainder about 0.6. An offset of -160 gives -1.6 and -0.6,
        // because toInt truncates toward zero.
        val fraction: Float = if (span == 0) 0.0F else DragMath.getOffsetAlongAxis(callback) / span
        val remainder = fraction - fraction.toInt()
        val density = callback.density
        // Velocity falls into three cases: 0 when its magnitude is below Spacing.small converted
        // to pixels by the callback's density, 1 when positive, 2 when negative. A velocity
        // exactly at the threshold already counts as a fling.
        val state = if (Math.abs(velocity) < density.toPx(Spacing.small)) 0 else if (velocity > 0.0F) 1 else 2
        return when (state) {
            0 -> {
                // For a slow release, a remainder past one half decides by rtl. Otherwise, a
                // fraction at least min(snapDistance in px, half of size) divided by size decides
                // by !rtl. Failing both, the candidate with the smaller magnitude wins, and ties
                // go to fallback. Example: target -30 and fallback 50 reach the last test; 30 <
                // 50, so target is returned.
                val useFallback = if (Math.abs(remainder) > 0.5F) rtl
                else if (Math.abs(fraction) >= Math.abs(Math.min(density.toPx(PagerThresholds.snapDistance), callback.size() / 2.0F) / callback.size())) !rtl
                else !(Math.abs(target) < Math.abs(fallback))
                if (useFallback) fallback else target
            }
            // A positive fling returns fallback and a negative fling returns target, whatever the
            // current fraction; the else result of 0.0F cannot be reached because state only takes
            // 0, 1 or 2.
            1 -> fallback
            2 -> target
            else -> 0.0F
        }
    }

    /**
     * Kind 26: resolves a Typeface from the style's family, style, weight and variation through
     * the resolver's font engine. It then attaches that Typeface to the span between start and
     * end.
     */
    private fun applyTypefaceSpan(p1: Any?, p2: Any?, p3: Any?): Unit {
        val span = firstArg as Spannable
        val resolver = secondArg as FontResolverHolder
        val style = p1 as TextStyleFactory
        val start = p2 as Int
        val end = p3 as Int
        val family = style.fontFamily
        // Missing attributes get fallbacks before lookup: fontStyle becomes
        // TextDecorationSpec.default, weight becomes 0 and variation becomes 65535, so the engine
        // never receives nulls for these three.
        val fontStyle = style.fontStyle ?: TextDecorationSpec.default
        val weight = style.fontWeight?.weight ?: 0
        val variation = style.fontVariation?.value ?: 65535
        val cache = resolver.cache as FontCache
        val result = (cache.engine as FontEngine).resolve(family, fontStyle, weight, variation)
        val typeface: Typeface
        // A result that is not a FontResult is wrapped in a new FontCacheEntry. The entry is
        // linked to the previous last entry and becomes the new last, so the cache keeps a chain
        // of entries. A FontResult is used directly. Either way the value must be a Typeface, or
        // the cast throws ClassCastException.
        if (result !is FontResult) {
            val prev = cache.last
            val entry = FontCacheEntry(result, prev)
            cache.last = entry
            val cached = entry.value
            typeface = cached as Typeface
        } else {
            typeface = result.value as Typeface
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end does
        // not extend the span.
        span.setSpan(TypefaceSpan(1, typeface), start, end, 33)
        return Unit
    }

    /**
     * Kind 27 body: a vertically centred row whose size comes from the packed size state. Its
     * children come from invoking the onClick lambda as content.
     */
    private fun baseButtonContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        val size: State<*> = firstArg as MutableState<*>
        val onClick = secondArg as Function3<Any?, Any?, Any?, Any?>
        val scope = p1 as ButtonScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val changed = (flags and 0x11) != 16
        val s = composer as ComposerImpl
        if (s.shouldExecute(flags and 1, changed)) {
            // The packed value keeps one size component in its upper 32 bits and the other in the
            // lower 32. For 0x00000064_00000032 these are 100 and 50. Each is converted by
            // TextButtonHelpers.sizeToPx before reaching d_2.a. Reading size.value here subscribes
            // the body, so a new size recomposes it.
            val rootA = Modifier.sentryTag("LeoBaseButton")
                .then(androidx.compose.foundation.layout.d_2.a(Modifier.sentryTag("LeoBaseButton").then(Modifier),
                    TextButtonHelpers.sizeToPx(s, ((size.value as PackedIntSize).packedValue shr 32).toInt()),
                    TextButtonHelpers.sizeToPx(s, ((size.value as PackedIntSize).packedValue and 0xffffffffL).toInt())))
            val rowPolicy = RowPolicies.rowMeasurePolicy(AlignmentValues.rowArrangement, Alignment.CenterVertically, s, 54)
            // The steps from here to endNode emit one layout node and must keep this order. The
            // key hash and local map are captured first and the modifier is materialized. The node
            // is then created when inserting or reused otherwise. Next come the measure policy,
            // locals, key hash and modifier, and only then the children.
            val hashCode = java.lang.Long.hashCode(s.compositionKey)
            val context = s.currentCompositionLocalMap()
            val rootB = s.materialize(rootA)
            val factory = ComposeNodeFactories.nodeFactory
            s.startReusableNode()
            if (s.inserting) {
                s.createNode(factory)
            } else {
                s.useNode()
            }
            LoweredComposeCalls.setNode(s, rowPolicy, ComposeNodeFactories.setMeasurePolicy)
            LoweredComposeCalls.setNode(s, context, ComposeNodeFactories.setLocals)
            val setKeyHash = ComposeNodeFactories.setKeyHash
            // The key hash is written only on first insertion or when the stored value differs
            // from the current hash, so ordinary recompositions with an unchanged key skip the
            // update.
            if (s.inserting || s.rememberedValue() != hashCode) {
                ComposerSupport.updateCompositeKeyHash(hashCode, s, hashCode, setKeyHash)
            }
            LoweredComposeCalls.setNode(s, rootB, ComposeNodeFactories.setModifier)
            val integer = 6
            // The content lambda runs between node start and endNode, so whatever it emits becomes
            // a child of this row. The 6 is a fixed change mask for the BoxScopeInstance receiver,
            // not derived from this call's flags.
            onClick.invoke(BoxScopeInstance, s, integer)
            s.endNode()
        } else {
            s.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28 body: a plain tooltip with the shared caret, a small-radius shape and the neutral
     * tooltip colour, showing text through a remembered composable slot. Unlike most bodies here,
     * it has no skip check and runs on every invocation.
     */
    private fun tooltipContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        val modifier = firstArg as Modifier
        val text = secondArg as String
        val scope = p1 as TooltipBoxScope
        val composer = p2 as Composer
        val flags = p3 as Int
        val caret = BoxLambdas.caret
        val shape = ShapeTokens.shapeFor(CornerRadius.Small, "radius")
        val color = ThemeAccessorsKt.getThemeColors(composer).tooltip.neutral
        // d_2.p receives 280 together with the caller's modifier; kind 12 builds the same chain
        // with 350 for the onboarding tooltip.
        val tooltipModifier = androidx.compose.foundation.layout.d_2.p(Modifier.sentryTag("LeoTooltip").then(modifier), 280)
        // The final mask keeps bits 1 to 3 of the incoming flags, which describe the scope
        // argument, and ORs in a fixed pattern for the remaining parameters, so only the scope's
        // change state is forwarded from the caller.
        Tooltips.plainTooltip(scope, Modifier.sentryTag("LeoTooltip").then(tooltipModifier),
            caret, 0.0F, shape, 0L, color, 0.0F, 2.0F,
            ComposableLambdas.rememberLambda(284340468, ComposableSlot(text, 19, 0.toByte()), composer), composer,
            flags and 0xe or 0x36000000, 84)
        return Unit
    }

    /**
     * Dispatches on kind, and each branch casts firstArg, secondArg and p1 to p3 to its own types.
     * Most branches return Unit themselves, kinds 3 and 12 fall through to the final return, and
     * kind 25 yields a Float through the Any? result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val selectedTab = firstArg as IntState
                val onBack = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                // Reading selectedTab.intValue during composition ties this body to the IntState.
                // Changing the selected index therefore recomposes the tab row with the new
                // selection.
                if (s.shouldExecute(flags and 1, changed)) {
                    val selectedIndex = selectedTab.intValue
                    val label = Modifier.sentryTag("BlueprintsScreenContent")
                    ThemeAccessorsKt.checkDarkTheme(s)
                    s.startReplaceGroup(-1899118116)
                    s.endReplaceGroup()
                    // Two remembered composable lambdas feed the tab row: one wraps selectedTab,
                    // the other pairs onBack with selectedTab. Each is remembered under its own
                    // fixed key.
                    TabRows.tabRow(selectedIndex, label, ColorValues.tabContainer, 0L,
                        ComposableLambdas.rememberLambda(926852553, ComposableWrapper(1, selectedTab), s), BlueprintsScreenContent.tabDivider,
                        ComposableLambdas.rememberLambda(-2004789303, ScreenLambda(onBack, selectedTab, 13), s), s, 1794048, 10)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val label = firstArg as String
                val onDismiss = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // The dismiss lambda is rebuilt only when onDismiss differs from the last
                    // composition or the slot is still empty. The sheet therefore receives the
                    // same Function0 instance while the callback stays the same.
                    val changedFlag = s.changed(onDismiss)
                    var cached = s.rememberedValue()
                    if (changedFlag || cached == Composer.Empty) {
                        cached = DismissLambda(9, onDismiss)
                        s.updateRememberedValue(cached)
                    }
                    ModalSheetHelpers.sheetContent(label, null, cached as Function0<Unit>, s, 0, 2)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val state = firstArg as FeatureState
                val selection = secondArg as MutableState<*>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Same remember pattern as kind 1, keyed on the selection state object: a new
                    // FabActionLambda is stored only on first composition or when a different
                    // state object is passed. mediaSourceButton gets a null result key here.
                    val changedFlag = s.changed(selection)
                    var cached = s.rememberedValue()
                    if (changedFlag || cached == Composer.Empty) {
                        cached = FabActionLambda(10, selection)
                        s.updateRememberedValue(cached)
                    }
                    ImageSourceKt.mediaSourceButton(state, cached as Function0<Unit>, null, s, 0, 4)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 body: a column holding the media source button, tagged with a result key,
            // followed by a horizontal divider. With no skip check, every invocation re-emits the
            // column.
            3 -> {
                val state = firstArg as FeatureState
                val onPick = secondArg as Function0<Unit>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                Modifier.sentryTag("MediaSourcePopup")
                val policy = ColumnRowPolicy.columnMeasurePolicy(AlignmentValues.columnArrangement, Alignment.Start, composer, 0)
                val s = composer as ComposerImpl
                val hashCode = java.lang.Long.hashCode(s.compositionKey)
                val context = s.currentCompositionLocalMap()
                val rootB = composer.materialize(Modifier)
                val factory = ComposeNodeFactories.nodeFactory
                // Node emission follows the same fixed order as in baseButtonContent: create or
                // reuse, then measure policy, locals, key hash and modifier, then the children,
                // then endNode.
                s.startReusableNode()
                if (s.inserting) {
                    s.createNode(factory)
                } else {
                    s.useNode()
                }
                LoweredComposeCalls.setNode(composer, policy, ComposeNodeFactories.setMeasurePolicy)
                LoweredComposeCalls.setNode(composer, context, ComposeNodeFactories.setLocals)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                if (s.inserting || s.rememberedValue() != hashCode) {
                    ComposerSupport.updateCompositeKeyHash(hashCode, s, hashCode, setKeyHash)
                }
                LoweredComposeCalls.setNode(composer, rootB, ComposeNodeFactories.setModifier)
                ImageSourceKt.mediaSourceButton(state, onPick, "video_gen_picked_image_result_key", composer, 0, 0)
                DividerComposables.horizontalDivider(Modifier.sentryTag("MediaSourcePopup"), 0.0F, 0L, composer, 0, 7)
                s.endNode()
            }
            4 -> {
                val tab = firstArg as PresetTabInfo
                val state = secondArg as PresetSelectionUiState
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    val label = tab.label.resolve(s)
                    val typography = ThemeAccessorsKt.getSemanticColors(s).base.label.secondary
                    // The label colour depends on whether this tab's type equals the selected one.
                    // Each outcome opens its own replace group with a different key, and the
                    // shared endReplaceGroup closes whichever one was opened.
                    val color: Long = if (tab.tabType == state.selectedTabType) {
                        s.startReplaceGroup(-510416691)
                        ThemeAccessorsKt.getThemeColors(s).content.primary
                    } else {
                        s.startReplaceGroup(-510415409)
                        ThemeAccessorsKt.getThemeColors(s).content.secondary
                    }
                    s.endReplaceGroup()
                    AppComponentsKt.tooltipBody(label, typography, color, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, s, 0, 0, 2040)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val controller = firstArg as PresetViewModel
                val stateFlow: State<*> = secondArg as MutableState<*>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Reading stateFlow.value subscribes this body, so a new
                    // PresetSelectionUiState recomposes the preset selection. The three
                    // TabEventHandler callbacks, numbered 0 to 2, are then remembered in three
                    // consecutive slots.
                    val value = stateFlow.value as PresetSelectionUiState
                    // changedInstance compares the controller by identity, so a new
                    // PresetViewModel instance rebuilds all three handlers. The rememberedValue
                    // reads must stay in this order, because each read takes the next slot;
                    // reordering them would return a handler stored for one number to another.
                    val changedA = s.changedInstance(controller)
                    var a = s.rememberedValue()
                    val empty = Composer.Empty
                    if (changedA || a == empty) {
                        a = TabEventHandler(controller, 0)
                        s.updateRememberedValue(a)
                    }
                    val d1 = a as Function1<Any?, Unit>
                    val changedB = s.changedInstance(controller)
                    var b = s.rememberedValue()
                    if (changedB || b == empty) {
                        b = TabEventHandler(controller, 1)
                        s.updateRememberedValue(b)
                    }
                    val d2 = b as Function1<Any?, Unit>
                    val changedC = s.changedInstance(controller)
                    var c = s.rememberedValue()
                    if (changedC || c == empty) {
                        c = TabEventHandler(controller, 2)
                        s.updateRememberedValue(c)
                    }
                    PresetSelectionComposables.presetSelection(value, d1, d2, c as Function1<Any?, Unit>, s, 0)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val items = firstArg as List<*>
                val onItem = secondArg as Function1<Any?, Unit>
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 carry no information about the scope, the composer compares it
                // itself and fills them in: 4 if it changed, 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Here skipping depends on bits 0, 1 and 4: only a masked value of 18, with bits 1
                // and 4 set and bit 0 clear, allows it. Flags 20, for example, mask to 16 and run
                // the body.
                val changed = (flags and 0x13) != 18
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    s.startReplaceGroup(-167867574)
                    // Each item gets weight 1.0 with fill true, so items share space evenly with
                    // the trailing spacer. An element that is not a FeaturedItem fails the cast,
                    // and an empty list emits only the spacer.
                    val iterator = items.iterator()
                    var modifier: Modifier
                    while (true) {
                        val hasNext = iterator.hasNext()
                        modifier = Modifier
                        if (!hasNext) break
                        val item = iterator.next() as FeaturedItem
                        val itemModifier = scope.weight(modifier, 1.0F, true)
                        // The click action is remembered per position and rebuilt when onItem or
                        // the item instance at that position changes, so reordering items replaces
                        // the stored actions.
                        val changedItem = s.changed(onItem) or s.changedInstance(item)
                        var cached = s.rememberedValue()
                        if (changedItem || cached == Composer.Empty) {
                            cached = EmitAction(onItem, item, 1)
                            s.updateRememberedValue(cached)
                        }
                        HomeComponents.featuredItem(item, itemModifier, cached as Function0<Unit>, s, 0, 0)
                    }
                    s.endReplaceGroup()
                    // After the loop modifier holds Modifier again, so the spacer's weighted chain
                    // starts from an empty modifier, like each item's did.
                    FlowLayout.spacer(s,
                        Modifier.sentryTag("FeaturedItemsList")
                            .then(scope.weight(Modifier.sentryTag("FeaturedItemsList").then(modifier), 1.0F, true)))
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val state = firstArg as UpdateBannerUiState
                val onDismiss = secondArg as Function1<Any?, Unit>
                val scope = p1 as GridItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 7 body: the update banner inside a grid item, with the captured state
                    // and onDismiss passed straight through.
                    HomeComponents.updateBanner(state, onDismiss, s, 0)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val state = firstArg as BlueprintExploreLoadingState
                val job = secondArg as SuspendJob
                val anchor = p1 as PointerChange
                val next = p2 as PointerChange
                val delta = p3 as PackedOffset
                // Kind 8 handles one pointer change. The accumulated delta is cleared first, and
                // nothing further happens unless canStartDrag accepts the anchor change.
                state.accumulatedDelta = 0L
                if ((state.canStartDrag.invoke(anchor)) as Boolean) {
                    // The event channel is created lazily with capacity Int.MAX_VALUE. The
                    // consumer coroutine is launched only when isChannelActive is still false, and
                    // setting that flag stops later accepted changes from launching another one.
                    if (!state.isChannelActive) {
                        if (state.events == null) {
                            state.events = AppUtilsKt.newChannel(Int.MAX_VALUE, 6, null)
                        }
                        state.isChannelActive = true
                        CoroutineBuilders.launch(state.coroutineScope, null, null, BlueprintExploreViewModelLaunch(state, null), 3)
                    }
                    // The anchor change is passed to trackChange with a zero offset before the
                    // position is sent.
                    ResolverProvider.trackChange(job, anchor, 0L)
                    // The message carries next.position minus delta as a packed offset. For
                    // example, a position of (120, 40) with a delta of (20, 10) sends (100, 30).
                    // trySend does not suspend, and nothing is sent while events is null.
                    val e1 = PackedOffset.subtract(next.position, delta.packedValue)
                    val channel = state.events
                    if (channel != null) {
                        channel.trySend(EpochMessage(e1))
                    }
                }
                return Unit
            }
            9 -> {
                val onAction = secondArg as Function1<Any?, Unit>
                val state = firstArg as PreviewContentState
                val scope = p1 as ListItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 9 body, normally built by the secondary constructor: a picker item at
                    // index 0 over the state's items. Its ClickHandler(24, onAction) is remembered
                    // and replaced only when onAction changes.
                    val changedFlag = s.changed(onAction)
                    var cached = s.rememberedValue()
                    if (changedFlag || cached == Composer.Empty) {
                        cached = ClickHandler(24, onAction)
                        s.updateRememberedValue(cached)
                    }
                    ImagePickerComposables.pickerItem(0, cached as Function0<Unit>, s, Modifier.sentryTag("<anonymous>"), state.items)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val state = firstArg as SuggestionsState
                val onClick = secondArg as Function1<Any?, Unit>
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Each suggestion, cast from a Set<String>, becomes a clickable label in the
                    // link muted colour. Its LaunchAction is remembered per position and rebuilt
                    // when onClick or the string at that position differs, so the Set's iteration
                    // order decides which stored action a string meets.
                    for (item in state.suggestions as Set<String>) {
                        val typography = ThemeAccessorsKt.getSemanticColors(s).base.label.secondary
                        val color = ThemeAccessorsKt.getThemeColors(s).link.muted
                        val changedItem = s.changed(onClick) or s.changed(item)
                        var cached = s.rememberedValue()
                        if (changedItem || cached == Composer.Empty) {
                            cached = LaunchAction(0, item, onClick)
                            s.updateRememberedValue(cached)
                        }
                        val callback = cached as Function0<Unit>
                        AppComponentsKt.tooltipBody(item, typography, color,
                            androidx.compose.foundation.a_2.f(Modifier, false, null, null, callback, 15),
                            null, 0, 0, 0, null, s, 0, 0, 2032)
                    }
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val config = firstArg as FeatureOnboardingConfig
                val onDismiss = secondArg as Function0<Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 11 body: the onboarding bottom sheet for the captured config, dismissed
                    // through onDismiss.
                    OnboardingComposables.onboardingSheet(config, onDismiss, Modifier.sentryTag("OnboardingModalBottomSheet"), s, 0)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val modifier = firstArg as Modifier
                val content = secondArg as ComposableLambda
                val scope = p1 as TooltipBoxScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val caret = BoxLambdas.caret
                // Kind 12 body: an accent-coloured tooltip with a 12 rounded shape and two zero
                // floats, whose content is wrapped in OnboardingTooltipLambda. Like kind 28 it has
                // no skip check, and it falls through to the final return.
                val shape = RoundedShapes.rounded(12)
                val color = ThemeAccessorsKt.getThemeColors(composer).tooltip.accent
                val zero = 0f
                val tooltipModifier = androidx.compose.foundation.layout.d_2.p(Modifier.sentryTag("OnboardingTooltip").then(modifier), 350)
                Tooltips.plainTooltip(scope, Modifier.sentryTag("OnboardingTooltip").then(tooltipModifier),
                    caret, 0.0F, shape, 0L, color, zero, zero,
                    ComposableLambdas.rememberLambda(2079981559, OnboardingTooltipLambda(content, 5, 0.toByte()), composer), composer,
                    flags and 0xe or 0x36c00000, 20)
            }
            13 -> {
                val state = firstArg as ResetPasswordState
                val onAction = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Loading and content states each get their own replace group; any other
                    // ResetPasswordState subtype throws the value returned by noBranchMatched.
                    if (state is ResetPasswordLoading) {
                        s.startReplaceGroup(-958233415)
                        ResetPasswordKt.loadingContent(state, s, 0)
                        s.endReplaceGroup()
                    } else {
                        if (state !is ResetPasswordContent) {
                            throw ComposerSupport.noBranchMatched(s, -958234390, false)
                        }
                        s.startReplaceGroup(-958230401)
                        val content = state as ResetPasswordContent
                        // Six callbacks are built from onAction and stored in six consecutive
                        // remembered slots in a fixed order. Each is replaced whenever onAction
                        // changes, and formContent receives them in the same order. Inserting or
                        // reordering one of these blocks shifts every later slot.
                        val changedA = s.changed(onAction)
                        var a = s.rememberedValue()
                        val empty = Composer.Empty
                        if (changedA || a == empty) {
                            a = ActionDispatcher(1, onAction)
                            s.updateRememberedValue(a)
                        }
                        val d1 = a as Function1<Any?, Unit>
                        val changedB = s.changed(onAction)
                        var b = s.rememberedValue()
                        if (changedB || b == empty) {
                            b = ActionDispatcher(2, onAction)
                            s.updateRememberedValue(b)
                        }
                        val d2 = b as Function1<Any?, Unit>
                        val changedC = s.changed(onAction)
                        var c = s.rememberedValue()
                        if (changedC || c == empty) {
                            c = NavigationCallback(18, onAction)
                            s.updateRememberedValue(c)
                        }
                        val a1 = c as Function0<Unit>
                        val changedD = s.changed(onAction)
                        var d = s.rememberedValue()
                        if (changedD || d == empty) {
                            d = ActionDispatcher(3, onAction)
                            s.updateRememberedValue(d)
                        }
                        val d3 = d as Function1<Any?, Unit>
                        val changedE = s.changed(onAction)
                        var e = s.rememberedValue()
                        if (changedE || e == empty) {
                            e = ComposeLambdaWrapper(18, onAction)
                            s.updateRememberedValue(e)
                        }
                        val f = e as Function2<Any?, Any?, Unit>
                        val changedF = s.changed(onAction)
                        var g = s.rememberedValue()
                        if (changedF || g == empty) {
                            g = NavigationCallback(13, onAction)
                            s.updateRememberedValue(g)
                        }
                        ResetPasswordKt.formContent(content, d1, d2, a1, d3, f, g as Function0<Unit>, s, 0)
                        s.endReplaceGroup()
                    }
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val alignment = firstArg as HorizontalAlignment
                val content = secondArg as ComposableLambda
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 14 body: a column with the caller's horizontal alignment, whose content
                    // lambda runs with TopAppBarScope.Companion as receiver inside the emitted
                    // node.
                    val r = Modifier.sentryTag("TransparentTitleBar")
                    // The padding chain reads a Dp from the sharedColorScheme composition local
                    // and applies Dimens.horizontalPadding through two separate calls. s.consume
                    // ties this body to that local, and a value that is not a Dp fails the cast.
                    val r1 = Modifier.sentryTag("TransparentTitleBar")
                        .then(androidx.compose.foundation.layout.a_2.p(Modifier.sentryTag("TransparentTitleBar").then(Modifier),
                            0.0F, (s.consume(UiComponentsKt.sharedColorScheme) as Dp).value, 0.0F, 0.0F, 13))
                    val f1 = Dimens.horizontalPadding
                    val r3 = androidx.compose.foundation.layout.a_2.p(r.then(androidx.compose.foundation.layout.a_2.n(r1, f1, 0.0F, 2)), 0.0F, 0.0F, 0.0F, f1, 7)
                    val r4 = Modifier.sentryTag("TransparentTitleBar").then(r3)
                    val policy = ColumnRowPolicy.columnMeasurePolicy(AlignmentValues.columnArrangement, alignment, s, 0)
                    val hashCode = java.lang.Long.hashCode(s.compositionKey)
                    val context = s.currentCompositionLocalMap()
                    val r5 = s.materialize(r4)
                    val factory = ComposeNodeFactories.nodeFactory
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    LoweredComposeCalls.setNode(s, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(s, context, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (s.inserting || s.rememberedValue() != hashCode) {
                        ComposerSupport.updateCompositeKeyHash(hashCode, s, hashCode, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(s, r5, ComposeNodeFactories.setModifier)
                    val integer = 6
                    content.invoke(TopAppBarScope.Companion, s, integer)
                    s.endNode()
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val state = firstArg as SignUpState
                val onAction = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Same structure as kind 13: a loading view, or a form that receives six
                    // callbacks remembered from onAction in fixed slot order. Any other
                    // SignUpState subtype throws.
                    if (state is SignUpLoading) {
                        s.startReplaceGroup(1230663973)
                        SignUpScreenKt.loadingContent(state, s, 0)
                        s.endReplaceGroup()
                    } else {
                        if (state !is SignUpContent) {
                            throw ComposerSupport.noBranchMatched(s, 1230662956, false)
                        }
                        s.startReplaceGroup(1230667069)
                        val content = state as SignUpContent
                        val changedA = s.changed(onAction)
                        var a = s.rememberedValue()
                        val empty = Composer.Empty
                        if (changedA || a == empty) {
                            a = ActionDispatcher(6, onAction)
                            s.updateRememberedValue(a)
                        }
                        val d1 = a as Function1<Any?, Unit>
                        val changedB = s.changed(onAction)
                        var b = s.rememberedValue()
                        if (changedB || b == empty) {
                            b = ActionDispatcher(7, onAction)
                            s.updateRememberedValue(b)
                        }
                        val d2 = b as Function1<Any?, Unit>
                        val changedC = s.changed(onAction)
                        var c = s.rememberedValue()
                        if (changedC || c == empty) {
                            c = EventCallbackLambda(2, onAction)
                            s.updateRememberedValue(c)
                        }
                        val a1 = c as Function0<Unit>
                        val changedD = s.changed(onAction)
                        var d = s.rememberedValue()
                        if (changedD || d == empty) {
                            d = ActionDispatcher(8, onAction)
                            s.updateRememberedValue(d)
                        }
                        val d3 = d as Function1<Any?, Unit>
                        val changedE = s.changed(onAction)
                        var e = s.rememberedValue()
                        if (changedE || e == empty) {
                            e = ComposeLambdaWrapper(19, onAction)
                            s.updateRememberedValue(e)
                        }
                        val f = e as Function2<Any?, Any?, Unit>
                        val changedF = s.changed(onAction)
                        var g = s.rememberedValue()
                        if (changedF || g == empty) {
                            g = NavigationCallback(27, onAction)
                            s.updateRememberedValue(g)
                        }
                        SignUpScreenKt.formContent(content, d1, d2, a1, d3, f, g as Function0<Unit>, s, 0)
                        s.endReplaceGroup()
                    }
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val items = firstArg as List<*>
                val onDismiss = secondArg as Function2<Any?, Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 16 body: the style groups list padded by Dimens.contentPadding through
                    // a_2.n, with onDismiss passed through as its Function2 callback.
                    StyleComponents.styleGroups(items, onDismiss,
                        Modifier.sentryTag("VideoStyleGroupsBottomSheet")
                            .then(androidx.compose.foundation.layout.a_2.n(Modifier.sentryTag("VideoStyleGroupsBottomSheet")
                                .then(Modifier), Dimens.contentPadding, 0.0F, 2)), s, 0, 0)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val state = firstArg as ProfileContent
                val onDismiss = secondArg as Function1<Any?, Unit>
                val scope = p1 as PullToRefreshScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    Modifier.sentryTag("ProfileContentView")
                    // Kind 17 body: a top-start box that shows the profile body and then at most
                    // one extra view, either the empty-entries view or the prompt.
                    val policy = BoxComposables.boxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = java.lang.Long.hashCode(s.compositionKey)
                    val context = s.currentCompositionLocalMap()
                    val r1 = s.materialize(Modifier)
                    val factory = ComposeNodeFactories.nodeFactory
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    LoweredComposeCalls.setNode(s, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(s, context, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (s.inserting || s.rememberedValue() != hashCode) {
                        ComposerSupport.updateCompositeKeyHash(hashCode, s, hashCode, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(s, r1, ComposeNodeFactories.setModifier)
                    ProfileScreenKt.profileBody(state, onDismiss, s, 0)
                    val g2 = state.entries
                    val h1 = state.showPrompt
                    // emptyEntries appears when entries is non-null and empty and showPrompt is
                    // false. Otherwise nothing extra appears if the title is non-empty or
                    // showPrompt is false, and in the remaining cases the prompt appears. Example:
                    // entries empty, showPrompt true and title null fail both tests, so the prompt
                    // is shown.
                    if (g2 != null && g2.isEmpty() && !h1) {
                        s.startReplaceGroup(657568977)
                        ProfileScreenKt.emptyEntries(state.emptyLabel, onDismiss, s, 0)
                        s.endReplaceGroup()
                    } else {
                        val a = state.title
                        if (a != null && a.length != 0 || !h1) {
                            // This empty group keeps its own key for the case where nothing extra
                            // is shown, so moving between the three cases swaps groups rather than
                            // reusing another case's slots.
                            s.startReplaceGroup(657837871)
                            s.endReplaceGroup()
                        } else {
                            s.startReplaceGroup(657785016)
                            ProfileScreenKt.prompt(onDismiss, s, 0)
                            s.endReplaceGroup()
                        }
                    }
                    s.endNode()
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Kind 18 adds one route argument to the builder. p1 is its index in the
                // serializer descriptor, p2 its name and p3 its NavType. A name missing from the
                // map throws NullPointerException through !!.
                val map = firstArg as Map<String, List<String>>
                val builder = secondArg as NavigationBuilder
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavType<*>
                val list = map[argName]!!
                // An argument goes into the path only when its NavType is not a PathType and the
                // descriptor marks the element at index as required. Otherwise it becomes a query
                // parameter.
                val mode = if (navType !is PathType && !(builder.serializer as KSerializer<*>).descriptor.isElementOptional(index)) {
                    ArgumentMode.PATH
                } else {
                    ArgumentMode.QUERY
                }
                when (mode) {
                    ArgumentMode.PATH -> {
                        // A path argument needs exactly one value: with path "detail" and values
                        // ["42"] the path becomes detail/42, while zero or two values throw
                        // IllegalArgumentException before the path is touched.
                        if (list.size != 1) {
                            val message = "Expected one value for argument " + argName + ", found " + list.size + "values instead."
                            throw IllegalArgumentException(message)
                        }
                        val value = list.first()
                        builder.path = (builder.path as String) + "/" + value
                    }
                    ArgumentMode.QUERY -> {
                        // A query argument adds one entry per value, so two values add the name
                        // twice and an empty list adds nothing.
                        for (value in list) {
                            builder.addQuery(argName, value)
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val map = firstArg as Map<LocalDate, List<*>>
                val date = secondArg as LocalDate
                val scope = p1 as ListItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 19 body: the first element of the list stored for date, drawn as a date
                    // group with the list item's placement modifier. getValue throws
                    // NoSuchElementException for a missing date, and first() throws for an empty
                    // list.
                    GeneratePresetHelpers.dateGroup(map.getValue(date).first() as GenerationGroup,
                        Modifier.sentryTag("<anonymous>")
                            .then(scope.placementModifier(Modifier.sentryTag("<anonymous>").then(Modifier))), s, 0)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val list = firstArg as ArrayList<*>
                val group = secondArg as GenerationGroup
                val scope = p1 as ListItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 20 body: a column listing each note with the group's summary label,
                    // followed by a footer spacer. An element that is not a GenerationNote fails
                    // the cast inside the loop.
                    val r = Modifier.sentryTag("<anonymous>")
                        .then(scope.placementModifier(Modifier.sentryTag("<anonymous>").then(Modifier)))
                    val policy = ColumnRowPolicy.columnMeasurePolicy(AlignmentValues.columnArrangement, Alignment.Start, s, 0)
                    val hashCode = java.lang.Long.hashCode(s.compositionKey)
                    val context = s.currentCompositionLocalMap()
                    val r1 = s.materialize(r)
                    val factory = ComposeNodeFactories.nodeFactory
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    LoweredComposeCalls.setNode(s, policy, ComposeNodeFactories.setMeasurePolicy)
                    LoweredComposeCalls.setNode(s, context, ComposeNodeFactories.setLocals)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    if (s.inserting || s.rememberedValue() != hashCode) {
                        ComposerSupport.updateCompositeKeyHash(hashCode, s, hashCode, setKeyHash)
                    }
                    LoweredComposeCalls.setNode(s, r1, ComposeNodeFactories.setModifier)
                    s.startReplaceGroup(812426965)
                    // size is read once before iterating, and each note opens no group of its own,
                    // so all rows share the single replace group around the loop.
                    val size = list.size
                    var i2 = 0
                    while (i2 < size) {
                        val item = list[i2]
                        i2++
                        GeneratePresetHelpers.noteRow(item as GenerationNote, group.summary.label, null, s, 0, 4)
                    }
                    s.endReplaceGroup()
                    Dividers.footerSpacer(s, 0)
                    s.endNode()
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val group = firstArg as WeightedValue
                val onDismiss = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                val changed = (flags and 0x13) != 18
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    // Kind 21 body: the variations sheet, told whether the captured value is a
                    // WeightedItem. flags and 0xe forwards this call's bits for the scope, which
                    // are filled in when the caller left them unset.
                    GarviNiaViewsKt.variationsSheet(scope, group is WeightedItem, onDismiss, s, flags and 0xe)
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 22 to 28 reuse firstArg and secondArg inside the private methods; kind 25
            // returns its Float through this Any? result.
            22 -> return fullScreenImageContent(p1, p2, p3)
            23 -> return deleteVariationsContent(p1, p2, p3)
            24 -> return renderStateContent(p1, p2, p3)
            25 -> return resolveSwipeOffset(p1, p2, p3)
            26 -> return applyTypefaceSpan(p1, p2, p3)
            27 -> return baseButtonContent(p1, p2, p3)
            28 -> return tooltipContent(p1, p2, p3)
            else -> {
                // Any kind outside 0 to 28, negative values included, renders the subscription
                // body. Content other than VariationOneState throws the value returned by
                // noBranchMatched before the replace group opens.
                val state = firstArg as SubscriptionState
                val onAction = secondArg as Function1<Any?, Unit>
                val scope = p1 as TopAppBarScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val s = composer as ComposerImpl
                if (s.shouldExecute(flags and 1, changed)) {
                    if (state.content !is VariationOneState) {
                        throw ComposerSupport.noBranchMatched(s, -420353391, false)
                    }
                    s.startReplaceGroup(-420351107)
                    SubscriptionScreens.subscriptionBody(state, onAction, s, 0)
                    s.endReplaceGroup()
                } else {
                    s.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached only by kinds 3 and 12, whose branches end without a return of their own.
        return Unit
    }

    /**
     * Builds a kind 9 instance, placing state first and onAction second to match the casts in that
     * branch.
     */
    constructor(onAction: Function1<Any?, Unit>, state: PreviewContentState) : this(9, state, onAction)
}
