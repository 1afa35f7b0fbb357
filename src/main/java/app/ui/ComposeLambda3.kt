/*
 * Packs many different composable calls into one two-argument function object. A constructor
 * stores up to four captured values in the untyped slots first to fourth, together with a variant
 * code. Later, invoke casts those slots back and draws the matching UI. The composer arrives as p1
 * and an Int change mask as p2. About half the variants forward straight to a named composable
 * with a fixed flag value. The rest decide whether to run or skip, emit layout nodes themselves
 * and keep their click callbacks in remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import ai.leonardo.core.presentation.navigation.TopLevelDestination
import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.compose.foundation.b_2
import app.bottombar.BottomBarKt
import app.buttons.ButtonKind
import app.buttons.ButtonKt
import app.buttons.ButtonStyle
import app.callbacks.CallbackLambda
import app.clipping.ClipKt
import app.common.EmptyLambda
import app.ui.components.ComposeResourceReads as StringResources
import app.compose.screen.GenerateSettingsKt
import app.coroutines.Scope
import app.design.DialogSpec
import app.design.NavigationState
import app.design.RowPaddings
import app.design.TextHighlighter
import app.dialogs.DialogKt
import app.drawing.DrawModifiers
import app.editor.EditorKt
import app.editor.EditorState
import app.fieldconfig.DimensionsFieldConfiguration
import app.generation5.ConfirmDeleteLambda
import app.generation5.GenerationDetailsComposablesKt
import app.home.FeaturedItem
import app.home.HomeScreenKt
import app.interaction.InteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import app.lambdas.ToggleStateLambda
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.BoxScopeInstance
import app.layout.Layouts
import app.layout.LimitedInsets
import app.layout.RowKt
import app.layout.Sizing
import app.layout.WindowInsets
import app.layout.WindowInsetsAccess
import app.material.PopupAnchor
import app.material.PopupKt
import app.material.PopupLayoutState
import app.material.PopupProperties
import app.material.TooltipState
import app.measure.LayoutCallbacks
import app.modifier.Alignment
import androidx.compose.ui.Modifier
import app.modifier.ModifierMaterializer
import app.navigation.AppState
import app.ui.components.ComposeNodeSetters
import app.overlay.OverlayContent
import app.presets.PresetItem
import app.presets.PresetSelection
import app.presets.PresetsKt
import app.prompt.PromptKt
import app.prompt.PromptState
import app.remember.InteractionSources
import app.resources.Strings
import androidx.compose.runtime.Composer
import app.runtime.ComposerHelpers
import androidx.compose.runtime.ComposerImpl
import app.runtime.IntState
import androidx.compose.runtime.MutableState
import app.runtime.RememberSentinel
import app.section.SectionKt
import androidx.compose.ui.graphics.Shape
import app.shape.Shapes
import app.state.StateUpdateLambda
import app.style.SemanticRole
import app.text.TextAccent
import app.text.TextWeights
import app.theme.AppTheme
import app.tooltip.TooltipLambda
import app.ui3.CommonUiKt
import app.ui3.DialogTextDefaults
import app.ui3.TokenInfoState
import app.ui3.TopAppBarActions
import app.ui3.UiText
import app.payment.UserDetails
import app.guidance.GuidanceTilesKt
import app.widgets.LabelsKt
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Implements Function2 so an instance can be passed wherever a two-argument composable lambda is
 * expected. Each instance carries only its own variant and four slots, and shares no state with
 * other instances.
 */
class ComposeLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 17 each have their own case, and any other value
     * falls to the else branch, which draws LabeledValue.
     */
    @JvmField
    val variant: Int
    /**
     * The four slots are Any?, and every branch casts them back to the types it needs. The objects
     * a constructor stores must therefore match what its variant reads, or invoke throws
     * ClassCastException the first time it runs. A value does not always land in the slot its
     * parameter position suggests, as the fixed-variant constructors show.
     */
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val second: Any?
    @JvmField
    val fourth: Any?

    constructor(parcelable: Parcelable, third: Any?, second: Function1<*, *>, fourth: Modifier, flags: Int, variant: Int) {
        // Stores the Parcelable in first, the function in second and the modifier in fourth. Only
        // the variant passed in decides which branch later reads them.
        this.variant = variant
        this.first = parcelable
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixed to variant 3. The string goes to third and the function to second, because branch 3
     * reads the slots as first, third, fourth, second to match DynamicAspectRatioGroup's parameter
     * order.
     */
    constructor(configuration: DimensionsFieldConfiguration, s1: String, l: List<*>, function: Function1<*, *>, flags: Int) {
        this.variant = 3
        this.first = configuration
        this.third = s1
        this.fourth = l
        this.second = function
    }

    /**
     * Fixed to variant 5. It puts the user details in first, the token state in third, the
     * expanded-flag state in fourth and the action callback in second, which are the slots branch
     * 5 casts.
     */
    constructor(userDetails: UserDetails, tokenInfoState: TokenInfoState, state: MutableState<*>, function: Function1<*, *>) {
        this.variant = 5
        this.first = userDetails
        this.third = tokenInfoState
        this.fourth = state
        this.second = function
    }

    /**
     * General form where each parameter lands in the slot of the same name, for variants whose
     * branch reads the slots in declared order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same slot placement as the five-argument form. The extra flags value is accepted, but only
     * variant and the four slots are kept.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here the modifier goes to fourth and the following argument to third. A branch that reads
     * fourth as a Modifier therefore gets the third parameter of this constructor.
     */
    constructor(first: Any?, second: Any?, modifier: Modifier, third: Any?, flags: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.fourth = modifier
        this.third = third
    }

    /**
     * Fixed to variant 7. The modifier goes to fourth and the state to first, which branch 7
     * combines into an onPositioned modifier and its callback.
     */
    constructor(modifier: Modifier, state: MutableState<*>, content: ComposableLambda, overlay: OverlayContent) {
        this.variant = 7
        this.fourth = modifier
        this.first = state
        this.second = content
        this.third = overlay
    }

    /**
     * Fixed to variant 14. It stores the nullable text in first, the dismiss callback in third,
     * the delete callback in second and the id string in fourth. Branch 14 rebuilds its confirm
     * action whenever any of the last three changes.
     */
    constructor(uiText: UiText?, function: Function0<*>, function2: Function1<*, *>, str: String) {
        this.variant = 14
        this.first = uiText
        this.third = function
        this.second = function2
        this.fourth = str
    }

    /**
     * Fixed to variant 10. The label goes in second, the click handler in third and the modifier
     * in fourth, and branch 10 reorders them for ActionButton.
     */
    constructor(actions: TopAppBarActions, modifier: Modifier, str: String, function: Function0<*>, flags: Int) {
        this.variant = 10
        this.first = actions
        this.fourth = modifier
        this.second = str
        this.third = function
    }

    /**
     * The casts are unchecked because the slots are Any?. Type arguments of Function1 or List are
     * not verified at the cast, so a wrong element or argument type only fails later, when the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only branch 14 uses s. It holds the resolved confirm label before the null fallback is
        // applied.
        var s: String? = null
        // This sentinel is what rememberedValue returns when nothing has been stored yet. Every
        // remember block in invoke compares against it by identity (===).
        val empty = RememberSentinel.Empty
        // p1 is always the composer. Forwarding branches ignore p2 and pass a fixed value through
        // updateChangedFlags. Branches that draw inline read p2 as the Int change mask.
        when (variant) {
            0 -> {
                // Reads fourth before third, so the modifier slot sits between the two callbacks
                // in ScreenStateContent's parameter order.
                ScreenStateKt.ScreenStateContent(
                    first as ScreenState,
                    second as Function1<Any?, Unit>,
                    fourth as Modifier,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(3073)
                )
                return Unit
            }
            1 -> {
                // Forwards the slots in order, first to fourth, with only the flag value fixed.
                EditorKt.Editor(
                    first as EditorState,
                    second as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    fourth as Modifier,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                // The first three strings fill the placeholders of the dialog body resource. The
                // fourth may be null.
                val s1 = first as String
                val s2 = second as String
                val s3 = third as String
                val s4 = fourth as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // Runs the body unless the composer allows a skip. With p2 = 2 the call receives
                // (false, 0), and with p2 = 3 it receives (true, 1). Any odd mask passes 1 as the
                // second argument.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val body = Strings.stringResource(
                        R.string.subscription_variation_one_change_plan_dialog_body,
                        arrayOf<Any?>(s1, s2, s3),
                        composer
                    )
                    // A null s4 is replaced so the list always has exactly three entries. s3 fills
                    // a placeholder in the body but is not in this list.
                    val highlights = listOf(s1, s2, s4 ?: "")
                    val style = AppTheme.typography(composer).base.body.medium
                    // Marks each occurrence of the highlight strings in the formatted body with
                    // bold weight, on top of the medium body style.
                    val text = TextHighlighter.highlight(TextWeights.bold, body, highlights, style)
                    DialogTextDefaults.BodyText(text, null, 0L, 0, composer, 0)
                } else {
                    // On a skip, the text composed earlier stays in place and the string is not
                    // formatted again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Reads first, third, fourth, second, which is why the fixed variant-3 constructor
                // stores the string in third and the function in second.
                GenerateSettingsKt.DynamicAspectRatioGroup(
                    first as DimensionsFieldConfiguration,
                    third as String,
                    fourth as List<*>,
                    second as Function1<Any?, Unit>,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                // GuidanceTile takes three strings and then the accent, read straight from first
                // to fourth.
                GuidanceTilesKt.GuidanceTile(
                    first as String,
                    second as String,
                    third as String,
                    fourth as TextAccent,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            5 -> {
                val userDetails = first as UserDetails
                val tokenInfoState = third as TokenInfoState
                val expanded = fourth as MutableState<*>
                val onAction = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // Same run-or-skip gate as the other inline branches. On a skip, the whole row
                // node and its remembered callbacks are left as they were.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val backgroundColor = AppTheme.colors(composer).background.primary
                    val shape = Shapes.Rectangle
                    // The background is drawn first and the border wraps that result. Both use the
                    // rectangle shape, so the two share one outline.
                    val background = DrawModifiers.background(Modifier, backgroundColor, shape)
                    val stroke = DrawModifiers.borderStroke(1, AppTheme.colors(composer).border.primary)
                    val bordered = DrawModifiers.border(background, stroke.width, stroke.brush, shape)
                    val padding = RowPaddings.standard
                    // RowPaddings.standard is used for three of the four padding arguments, and
                    // RowPaddings.end for the third one.
                    val padded = Layouts.padding(bordered, padding, padding, RowPaddings.end, padding)
                    val rowModifier = Modifier.sentryTag("ManageSubscriptionRow").then(padded)
                    // The row measure policy places children from the start and centres them
                    // vertically.
                    val measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = ComposeNodeSetters.constructor
                    // Emit the row layout node
                    composerImpl.startReusableNode()
                    // On the first composition a new node is built from the factory. On later
                    // passes the existing node is reused. In both cases the setters below then
                    // apply to that current node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each set call pushes one value into the current node through its setter.
                    // These calls must come after createNode or useNode and before the children,
                    // because the children are emitted into this node.
                    ComposerHelpers.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerHelpers.set(localMap, ComposeNodeSetters.setCompositionLocals, composer)
                    ComposerHelpers.set(keyHash, ComposeNodeSetters.setCompositeKeyHash, composer)
                    ComposerHelpers.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier)
                    ComposerHelpers.set(materialized, ComposeNodeSetters.setModifier, composer)
                    // First child of the row: the user summary text.
                    GenerationDetailsComposablesKt.DetailText(
                        Modifier.sentryTag("ManageSubscriptionRow"),
                        userDetails.summary(),
                        null,
                        composer,
                        0,
                        5
                    )
                    // Read as a Boolean, so the state held in fourth must contain a Boolean or
                    // this cast throws.
                    val isExpanded = expanded.value as Boolean
                    val expandedChanged = composerImpl.changed(expanded)
                    var onToggle = composerImpl.rememberedValue()
                    // The toggle is rebuilt when the expanded state object changes or the slot is
                    // still empty. This way it always captures the state instance currently passed
                    // in.
                    if (expandedChanged || onToggle === empty) {
                        onToggle = ToggleStateLambda(0, expanded)
                        composerImpl.updateRememberedValue(onToggle)
                    }
                    val toggle = onToggle as Function0<Unit>
                    // Both action callbacks wrap the same onAction and differ only in the code
                    // given to CallbackLambda. Each has its own remembered slot, so
                    // changed(onAction) is checked once per slot, twice in all.
                    val firstChanged = composerImpl.changed(onAction)
                    var onFirstAction = composerImpl.rememberedValue()
                    if (firstChanged || onFirstAction === empty) {
                        onFirstAction = CallbackLambda(14, onAction)
                        composerImpl.updateRememberedValue(onFirstAction)
                    }
                    val firstAction = onFirstAction as Function0<Unit>
                    val secondChanged = composerImpl.changed(onAction)
                    var onSecondAction = composerImpl.rememberedValue()
                    if (secondChanged || onSecondAction === empty) {
                        onSecondAction = CallbackLambda(15, onAction)
                        composerImpl.updateRememberedValue(onSecondAction)
                    }
                    // ManageSubscriptionContent becomes the second child of the row, after the
                    // summary text.
                    CommonUiKt.ManageSubscriptionContent(
                        tokenInfoState,
                        isExpanded,
                        toggle,
                        firstAction,
                        onSecondAction as Function0<Unit>,
                        composer,
                        8
                    )
                    // Pairs with startReusableNode above and closes the row node after both
                    // children.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val content = first as ComposableLambda
                val s1 = second as String
                val scope = third as Scope
                val tooltipState = fourth as TooltipState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Modifier.sentryTag("DisabledAddGuidanceButton")
                    // A TopStart box, so the button and the overlay share one origin. The overlay
                    // then uses matchParentSize to cover the button's area.
                    val measurePolicy = BoxKt.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(Modifier, composer)
                    val factory = ComposeNodeSetters.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerHelpers.set(localMap, ComposeNodeSetters.setCompositionLocals, composer)
                    ComposerHelpers.set(keyHash, ComposeNodeSetters.setCompositeKeyHash, composer)
                    ComposerHelpers.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier)
                    ComposerHelpers.set(materialized, ComposeNodeSetters.setModifier, composer)
                    val buttonModifier = Modifier.sentryTag("DisabledAddGuidanceButton")
                    val captionStyle = AppTheme.typography(composer).base.caption.small
                    // The caption typography is the only theme-dependent part of this button
                    // style. The other arguments are fixed.
                    val buttonStyle = ButtonStyle(4, 8, null, 6, 20, 32, captionStyle)
                    var onClick = composerImpl.rememberedValue()
                    // Stored only when the slot is empty and with no dependency. The same
                    // EmptyLambda instance is therefore passed on every later pass.
                    if (onClick === empty) {
                        onClick = EmptyLambda(20)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The content slot is drawn inside the button. The overlay is emitted after
                    // the button in the same box.
                    ButtonKt.Button(
                        buttonModifier,
                        buttonStyle,
                        null,
                        null,
                        ButtonKind.Default,
                        onClick as Function0<Unit>,
                        content,
                        composer,
                        196608,
                        13
                    )
                    // Clickable overlay over the disabled button that shows the tooltip
                    val overlayTag = Modifier.sentryTag("DisabledAddGuidanceButton")
                    val overlay = BoxScopeInstance.matchParentSize(Modifier)
                    val remembered = composerImpl.rememberedValue()
                    // Uses the stored interaction source when one exists, and otherwise asks
                    // InteractionSources.create for a new one.
                    val interactionSource =
                        (if (remembered === empty) InteractionSources.create(composerImpl) else remembered) as InteractionSource
                    val role = SemanticRole(0)
                    // Uses `or` rather than `||`, so both changedInstance checks run on every
                    // pass. The tooltip callback is rebuilt when either the scope or the tooltip
                    // state is a different instance.
                    val dependenciesChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(tooltipState)
                    var onOverlayClick = composerImpl.rememberedValue()
                    if (dependenciesChanged || onOverlayClick === empty) {
                        onOverlayClick = TooltipLambda(scope, tooltipState, 0)
                        composerImpl.updateRememberedValue(onOverlayClick)
                    }
                    // The overlay modifier combines the matchParentSize modifier with the
                    // interaction source, s1, the role and the tooltip callback.
                    BoxKt.Box(
                        overlayTag.then(
                            b_2.b(overlay, interactionSource, null, false, s1, role, onOverlayClick as Function0<Unit>, 4)
                        ),
                        composer,
                        0
                    )
                    // Closes the box node that holds both the button and the overlay.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val modifier = fourth as Modifier
                val state = first as MutableState<*>
                val content = second as ComposableLambda
                val overlay = third as OverlayContent
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The positioned callback is remembered only when its slot is empty. It keeps
                    // the state object from the first composition even if a later call passes
                    // another one.
                    var onPositioned = composerImpl.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = StateUpdateLambda(10, state)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    // Adds the callback to the caller's modifier, so this box's placement is
                    // passed to StateUpdateLambda and written into state.
                    val positioned = LayoutCallbacks.onPositioned(modifier, onPositioned as Function1<Any?, Unit>)
                    // Unlike the other boxes in this class, this policy is built with true as its
                    // second argument.
                    val measurePolicy = BoxKt.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, true)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(positioned, composer)
                    val factory = ComposeNodeSetters.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerHelpers.set(localMap, ComposeNodeSetters.setCompositionLocals, composer)
                    ComposerHelpers.set(keyHash, ComposeNodeSetters.setCompositeKeyHash, composer)
                    ComposerHelpers.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier)
                    ComposerHelpers.set(materialized, ComposeNodeSetters.setModifier, composer)
                    // The caller's content is drawn first inside the box. Content then follows it
                    // in the same node.
                    content.invoke(composer, Integer.valueOf(0))
                    var onDismiss = composerImpl.rememberedValue()
                    // The dismiss callback also wraps state. Like the positioned callback, it is
                    // created only once.
                    if (onDismiss === empty) {
                        onDismiss = ToggleStateLambda(6, state)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    app.ui.Content(onDismiss as Function0<Unit>, composer, 6)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                SectionKt.Section(
                    first as String,
                    second as Function0<Unit>,
                    third as Alignment,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(3457)
                )
                return Unit
            }
            9 -> {
                val appState = first as AppState
                val navigationState = second as NavigationState
                val insets = third as WindowInsets
                val heightState = fourth as IntState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // There are three outcomes, each under its own replace-group key: the bottom bar,
                // a spacer sized to the navigation insets when the back stack is empty, or
                // nothing. Every path calls end(false) for the group it opened, so the groups stay
                // balanced.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (appState.shouldShowBottomBar(composer)) {
                        composerImpl.startReplaceGroup(-1755712235)
                        val destinations = appState.destinations
                        val appStateChanged = composerImpl.changed(appState)
                        var navigate = composerImpl.rememberedValue()
                        if (appStateChanged || navigate === empty) {
                            // A bound method reference, rebuilt only when appState changes, so a
                            // new AppState always gets a callback bound to itself.
                            navigate = appState::navigateToTopLevelDestination
                            composerImpl.updateRememberedValue(navigate)
                        }
                        val onNavigate = navigate as (TopLevelDestination) -> Unit
                        val currentDestination = appState.currentDestination(composer)
                        val navController = appState.navController
                        val bottomBarTag = Modifier.sentryTag("BottomBar")
                        var onMeasured = composerImpl.rememberedValue()
                        if (onMeasured === empty) {
                            // Stored once. It writes through PositionLambda into heightState,
                            // which the caller supplied.
                            onMeasured = PositionLambda(heightState, 8)
                            composerImpl.updateRememberedValue(onMeasured)
                        }
                        val measured = LayoutCallbacks.onMeasured(Modifier, onMeasured as Function1<Any?, Unit>)
                        val insetsTag = Modifier.sentryTag("BottomBar")
                        // The two LimitedInsets masks differ in one bit. The first is 15, or 0x0f,
                        // and the second, 0xf or 0x20, is 0x2f, which is 47.
                        val insetsModifier = insetsTag.then(
                            CommonUiKt.composedModifier(
                                Layouts.windowInsetsPadding(Modifier, LimitedInsets(insets, 15)),
                                null,
                                composer,
                                384,
                                1
                            )
                        )
                        val borderTag = Modifier.sentryTag("BottomBar")
                        val bottomInsets = Layouts.windowInsetsPadding(Modifier, LimitedInsets(insets, 0xf or 0x20))
                        // The bar's modifier merges three parts in order: the measured callback,
                        // the padding from the 15 mask, and a border of width 2 laid over the
                        // padding from the 47 mask.
                        BottomBarKt.BottomBar(
                            destinations,
                            onNavigate,
                            currentDestination,
                            navController,
                            bottomBarTag.then(
                                CommonUiKt.mergeModifiers(
                                    measured,
                                    insetsModifier,
                                    borderTag.then(
                                        CommonUiKt.border(bottomInsets, 2, AppTheme.colors(composer).border.primary)
                                    ),
                                    composer,
                                    0
                                )
                            ),
                            composer,
                            0
                        )
                        composerImpl.end(false)
                    } else {
                        AppTheme.dimensions(composer)
                        // The spacer is added only when the back stack has zero entries. Otherwise
                        // an empty group is opened and closed.
                        if (navigationState.backStack.entryCount() == 0) {
                            composerImpl.startReplaceGroup(-1755581384)
                            val appTag = Modifier.sentryTag("LeonardoApp")
                            // The spacer fills the full width and takes its size from the
                            // navigation insets returned by WindowInsetsAccess.current.
                            val fullWidth = Sizing.fillMaxWidth(Modifier, 1.0f)
                            Layouts.Spacer(
                                appTag.then(
                                    CommonUiKt.composedModifier(
                                        Layouts.insetsPadding(fullWidth, WindowInsetsAccess.current(composer).navigation),
                                        null,
                                        composer,
                                        0,
                                        3
                                    )
                                ),
                                composer
                            )
                            composerImpl.end(false)
                        } else {
                            // An empty group under its own key, so the "show nothing" outcome
                            // still has a group of its own.
                            composerImpl.startReplaceGroup(-1755281552)
                            composerImpl.end(false)
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val actions = first as TopAppBarActions
                val modifier = fourth as Modifier
                val label = second as String
                val onClick = third as Function0<Unit>
                // ActionButton takes the flag value first, then label, modifier and onClick. The
                // argument order here differs from the slot order.
                actions.ActionButton(ComposerHelpers.updateChangedFlags(385), label, modifier, onClick, p1 as Composer)
                return Unit
            }
            11 -> {
                // PresetRow takes the item, then the selection from third, then the callback from
                // second, and finally the modifier.
                PresetsKt.PresetRow(
                    first as PresetItem,
                    third as PresetSelection,
                    second as Function1<Any?, Unit>,
                    fourth as Modifier,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            12 -> {
                val title = first as String
                val item = second as FeaturedItem
                val shape = third as Shape
                val state = fourth as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // highlighted is read from the item on every pass. Only the click toggle
                    // depends on state and is rebuilt when the state object changes.
                    val highlighted = item.highlighted
                    val stateChanged = composerImpl.changed(state)
                    var onClick = composerImpl.rememberedValue()
                    if (stateChanged || onClick === empty) {
                        onClick = ToggleStateLambda(13, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The tile is clipped to the shape and then sized to 74, so the clip uses the
                    // same shape the tile receives as an argument.
                    HomeScreenKt.FeaturedItemTile(
                        title,
                        highlighted,
                        shape,
                        onClick as Function0<Unit>,
                        Modifier.sentryTag("FeaturedItemTile").then(Sizing.size(ClipKt.clip(Modifier, shape), 74)),
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Popup receives the anchor, properties, layout state and content in slot order.
                PopupKt.Popup(
                    first as PopupAnchor,
                    second as PopupProperties,
                    third as PopupLayoutState,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(3457)
                )
                return Unit
            }
            14 -> {
                val uiText = first as UiText?
                val onDismiss = third as Function0<Unit>
                val onDelete = second as Function1<Any?, Unit>
                val id = fourth as String
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // If uiText is null, an empty group is opened and s stays null. Otherwise s is
                    // set to uiText.resolve, which may itself return null.
                    if (uiText == null) {
                        composerImpl.startReplaceGroup(-433584376)
                    } else {
                        composerImpl.startReplaceGroup(1925676057)
                        s = uiText.resolve(composer)
                    }
                    composerImpl.end(false)
                    // Example: with uiText null, the group keyed -433584376 is opened and closed,
                    // s is still null, and groupedString supplies R.string.general_delete. With a
                    // text that resolves, the empty 1925675551 group is used instead and the
                    // fallback is skipped.
                    if (s == null) {
                        s = StringResources.groupedString(composerImpl, 1925676512, R.string.general_delete, composer, false)
                    } else {
                        composerImpl.startReplaceGroup(1925675551)
                        composerImpl.end(false)
                    }
                    // Uses `or`, so all three changed calls run on every pass. The confirm action
                    // is rebuilt when the dismiss callback, the delete callback or the id changes.
                    val dependenciesChanged =
                        composerImpl.changed(onDismiss) or composerImpl.changed(onDelete) or composerImpl.changed(id)
                    var onConfirm = composerImpl.rememberedValue()
                    if (dependenciesChanged || onConfirm === empty) {
                        onConfirm = ConfirmDeleteLambda(onDismiss, onDelete, id, 0)
                        composerImpl.updateRememberedValue(onConfirm)
                    }
                    // s is non-null here, from either resolve or the fallback, and becomes the
                    // confirm text.
                    DialogTextDefaults.ConfirmText(s, 0L, onConfirm as Function0<Unit>, composer, 3072, 2)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // ConfirmationDialog gets the spec, the two callbacks from second and third, and
                // the body content from fourth.
                DialogKt.ConfirmationDialog(
                    first as DialogSpec,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    fourth as ComposableLambda,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(3073)
                )
                return Unit
            }
            16 -> {
                // PromptBar takes the state, then the callback stored in third, then the one in
                // second, and then the modifier.
                PromptKt.PromptBar(
                    first as PromptState,
                    third as Function0<Unit>,
                    second as Function1<Any?, Unit>,
                    fourth as Modifier,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
            17 -> {
                val content = first as ComposableLambda
                val interactionSource = second as InteractionSource
                val tooltipState = third as TooltipState
                val scope = fourth as Scope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of the change mask, passed as the second argument to shouldExecute.
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((changed and 3) != 2, skipFlag)) {
                    // The wrapper fills the width, and the content is given a fill-width modifier
                    // too, so the content and the overlay span the same width.
                    val wrapper = Modifier.sentryTag("DisabledTooltipWrapper").then(Sizing.fillMaxWidth(Modifier, 1.0f))
                    val measurePolicy = BoxKt.boxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(wrapper, composer)
                    val factory = ComposeNodeSetters.constructor
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerHelpers.set(localMap, ComposeNodeSetters.setCompositionLocals, composer)
                    ComposerHelpers.set(keyHash, ComposeNodeSetters.setCompositeKeyHash, composer)
                    ComposerHelpers.applyKeyHash(composer, ComposeNodeSetters.keyHashApplier)
                    ComposerHelpers.set(materialized, ComposeNodeSetters.setModifier, composer)
                    // The content receives its modifier as the first argument and 6 as its flag
                    // value. Variant 7, by contrast, passes only the composer and 0.
                    content.invoke(Sizing.fillMaxWidth(Modifier, 1.0f), composer, Integer.valueOf(6))
                    // Clickable overlay over the disabled content that shows the tooltip
                    val overlayTag = Modifier.sentryTag("DisabledTooltipWrapper")
                    val overlay = BoxScopeInstance.matchParentSize(Modifier)
                    // Both instances are checked on every pass. This TooltipLambda uses the
                    // two-argument constructor with the tooltip state first, unlike the
                    // three-argument call in variant 6.
                    val dependenciesChanged = composerImpl.changedInstance(tooltipState) or composerImpl.changedInstance(scope)
                    var onOverlayClick = composerImpl.rememberedValue()
                    if (dependenciesChanged || onOverlayClick === empty) {
                        onOverlayClick = TooltipLambda(tooltipState, scope)
                        composerImpl.updateRememberedValue(onOverlayClick)
                    }
                    // The overlay uses the interaction source passed in second rather than one
                    // remembered here, as variant 6 does.
                    BoxKt.Box(
                        overlayTag.then(
                            b_2.b(overlay, interactionSource, null, false, null, null, onOverlayClick as Function0<Unit>, 28)
                        ),
                        composer,
                        0
                    )
                    // Closes the wrapper box that holds the content and the overlay.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every variant value not matched above. The modifier from fourth is
                // passed before the one from third.
                LabelsKt.LabeledValue(
                    first as String,
                    second as String,
                    fourth as Modifier,
                    third as Modifier,
                    p1 as Composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
