/*
 * Renders one of five screen sections through a single Compose lambda: a reuse visibility item for
 * a blueprint execution, the social login buttons, an aspect-ratio chip, a reuse item for one
 * generation group, or the subscription top-bar actions with the token bottom sheet. Each
 * secondary constructor fixes kind and stores its arguments into the four untyped fields in a set
 * layout. invoke casts those fields back per branch, so constructor argument order and the casts
 * must change together. creditsVisible is the one Boolean every branch reads, with a different
 * meaning in each. Callbacks given to children are remembered in composer slots and rebuilt only
 * when their captured values change.
 */
package actions

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.async.DismissCallback
import app.blueprint4.BlueprintExecutionGroup
import app.core.util.MiscUtils
import app.designsystem.state.UiComponentsKt
import app.dialog.ScopedAction
import app.dispatch4.ComposableLambdaWrapper
import app.dropdown.DropdownMenuItem
import app.element.edit.EditEventDispatcher
import app.generation5.GenerationGroup
import app.graphics.LambdaDispatcher
import app.config.fields.AspectRatioOption
import app.navigation3.StateToggleCallback
import app.permission.DismissAction
import app.subscription3.ContentState
import app.subscription3.SubscriptionScreens
import app.theme.ThemeAccessorsKt
import app.tokens.ui.TokenUiHelpers
import app.tokens.ui.TopAppBarActions
import app.ui.components.ActionChips
import app.ui.components.ButtonSizes
import app.ui.password.AuthScreensKt
import app.caldaza.ParcelableModel
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Composable body shared by several screen sections; [kind] selects which section is rendered
 * and how the untyped fields are interpreted.
 */
@OptIn(ExperimentalLayoutApi::class)
class ScreenSectionLambda private constructor(
    val kind: Int,
    val creditsVisible: Boolean,
    val onReuse: Any?,
    val groupingState: Any?,
    val state: Any?,
    val grouping: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Kind 4 has no branch of its own and falls to the else branch in invoke, as would any kind
     * outside 0 to 3. This constructor stores onRestorePurchaseClick in onReuse, screenState in
     * groupingState, dropdownVisible in state and bottomSheetVisible in grouping.
     */
    constructor(
        screenState: ContentState,
        bottomSheetVisible: MutableState<Boolean>,
        onRestorePurchaseClick: (Any?) -> Unit,
        showDropdown: Boolean,
        dropdownVisible: MutableState<Boolean>
    ) : this(4, showDropdown, onRestorePurchaseClick, screenState, dropdownVisible, bottomSheetVisible)

    /**
     * Field layout for kind 2: chipModel goes to onReuse, the aspect-ratio option to
     * groupingState, onSelect to state and selectedValue to grouping, while enabled becomes
     * creditsVisible.
     */
    constructor(
        resultImage: AspectRatioOption,
        enabled: Boolean,
        selectedValue: String,
        onSelect: (Any?) -> Unit,
        chipModel: ParcelableModel
    ) : this(2, enabled, chipModel, resultImage, onSelect, selectedValue)

    /**
     * Argument order differs from field order here: microsoftLoginClick is stored in state and
     * googleLoginClick in grouping, matching the casts in the kind 1 branch.
     */
    constructor(
        showCanvaLogin: Boolean,
        loginClick: () -> Unit,
        appleLoginClick: () -> Unit,
        googleLoginClick: () -> Unit,
        microsoftLoginClick: () -> Unit
    ) : this(1, showCanvaLogin, loginClick, appleLoginClick, microsoftLoginClick, googleLoginClick)

    /**
     * Kind 3 keeps onClick in onReuse, the group in groupingState, onReuseGeneration in state and
     * the groups state in grouping.
     */
    constructor(
        showReuse: Boolean,
        content: GenerationGroup,
        onClick: () -> Unit,
        onReuseGeneration: (Any?) -> Unit,
        groups: MutableState<*>
    ) : this(3, showReuse, onClick, content, onReuseGeneration, groups)

    /**
     * Kind 0 swaps the two MutableState arguments, so groups goes to state and resultImage to
     * grouping.
     */
    constructor(
        showReuse: Boolean,
        execution: BlueprintExecutionGroup,
        resultImage: MutableState<*>,
        onReuseClick: () -> Unit,
        groups: MutableState<*>
    ) : this(0, showReuse, onReuseClick, execution, groups, resultImage)

    /**
     * p1 is the scope or modifier the caller supplies; its type depends on kind, and each branch
     * casts it.
     */
    override fun invoke(p1: Any, composer: Composer, changed: Int) {
        var changedFlags = changed
        when (kind) {
            0 -> {
                val execution = groupingState as BlueprintExecutionGroup
                val resultImage = grouping as MutableState<*>
                val onReuseClick = this.onReuse as () -> Unit
                val groupsState = this.state as MutableState<*>
                p1 as l8.t_2
                // The body is skipped with skipToGroupEnd when the change bits show nothing
                // changed and no forced recomposition.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // Reading the MutableState value during composition subscribes this scope, so
                    // a new groups list triggers recomposition. The value must be a List or the
                    // cast throws.
                    val groups = groupsState.value as List<*>
                    // This is true if at least one item's details report active. An empty items
                    // list yields false, and any item that is not a GenerationGroup makes the cast
                    // throw.
                    val hasActiveGroup = (execution.items as Iterable<*>).any {
                        (it as GenerationGroup).details.isActive()
                    }
                    // The callback is keyed on resultImage and onReuseClick only; execution and
                    // groups go to the item directly and never rebuild it.
                    val invalid = composer.changed(resultImage) or composer.changed(onReuseClick)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = DismissAction(3, onReuseClick, resultImage)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.VisibilityItem(creditsVisible, groups, hasActiveGroup, action as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val loginClick = this.onReuse as () -> Unit
                val appleLoginClick = groupingState as () -> Unit
                val googleLoginClick = grouping as () -> Unit
                val microsoftLoginClick = this.state as () -> Unit
                val scope = p1 as FlowRowScope
                // Without caller-supplied bits for the flow-row scope, the composer compares it
                // itself and records 4 (changed) or 2 (same), which the 0x13 check below relies
                // on.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val base = Modifier
                    val showCanvaLogin = creditsVisible
                    // Each optional part sits in a replace group with its own key in both
                    // branches. Toggling showCanvaLogin therefore swaps whole groups instead of
                    // misaligning the slots of the buttons that follow.
                    if (showCanvaLogin) {
                        composer.startReplaceGroup(-990060496)
                        val canvaModifier = with(scope) {
                            Modifier.sentryTag("SocialsButtons").then(base).weight(1.0f, true)
                        }
                        AuthScreensKt.socialButton(
                            R.drawable.ic_canva_logo,
                            R.string.general_canva,
                            Modifier.sentryTag("SocialsButtons").then(canvaModifier),
                            loginClick,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-989839156)
                        composer.endReplaceGroup()
                    }
                    // Every button gets weight 1f in the flow row, so the visible buttons split
                    // the width evenly; with Canva shown there are four.
                    val appleModifier = with(scope) {
                        Modifier.sentryTag("SocialsButtons").then(base).weight(1.0f, true)
                    }
                    AuthScreensKt.socialButton(
                        R.drawable.ic_apple_logo,
                        R.string.general_apple,
                        Modifier.sentryTag("SocialsButtons").then(appleModifier),
                        appleLoginClick,
                        composer,
                        0
                    )
                    val googleModifier = with(scope) {
                        Modifier.sentryTag("SocialsButtons").then(base).weight(1.0f, true)
                    }
                    AuthScreensKt.socialButton(
                        R.drawable.deprecated_ic_google,
                        R.string.general_google,
                        Modifier.sentryTag("SocialsButtons").then(googleModifier),
                        googleLoginClick,
                        composer,
                        0
                    )
                    val microsoftModifier = with(scope) {
                        Modifier.sentryTag("SocialsButtons").then(base).weight(1.0f, true)
                    }
                    AuthScreensKt.socialButton(
                        R.drawable.deprecated_ic_microsoft,
                        R.string.general_microsoft,
                        Modifier.sentryTag("SocialsButtons").then(microsoftModifier),
                        microsoftLoginClick,
                        composer,
                        0
                    )

                    if (!showCanvaLogin) {
                        // Fills the slot of the missing Canva button
                        composer.startReplaceGroup(-989160938)
                        val separatorModifier = with(scope) {
                            Modifier.sentryTag("SocialsButtons").then(base).weight(1.0f, true)
                        }
                        l8.f_2.d(composer, Modifier.sentryTag("SocialsButtons").then(separatorModifier))
                        composer.endReplaceGroup()
                    } else {
                        // This empty group keeps the group structure the same shape when Canva is
                        // shown.
                        composer.startReplaceGroup(-989016788)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val option = groupingState as AspectRatioOption
                val selectedValue = grouping as String
                val onSelect = this.state as (Any?) -> Unit
                val chipModel = this.onReuse as ParcelableModel
                val chipModifier = p1 as Modifier
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(chipModifier)) 4 else 2)
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    val upgradeRequired = option.upgradeRequired
                    val enabled = creditsVisible
                    // Example: enabled true with option.disabled true gives shouldShow false.
                    // Enabled false forces both shouldShow and selected to false, whatever the
                    // option values are.
                    val shouldShow = enabled && !option.disabled
                    val selected = option.value == selectedValue && enabled
                    val size = ButtonSizes.regular
                    val modifier = Modifier.sentryTag("<anonymous>").then(chipModifier)
                    // The toggle callback captures onSelect and chipModel, so it is rebuilt when
                    // either changes; the option itself is not a key.
                    val invalid = composer.changed(onSelect) or composer.changed(chipModel)
                    var toggleAction = composer.rememberedValue()
                    if (invalid || toggleAction === Composer.Empty) {
                        toggleAction = LambdaDispatcher(10, onSelect, chipModel)
                        composer.updateRememberedValue(toggleAction)
                    }

                    ActionChips.SquareChip(
                        upgradeRequired,
                        modifier,
                        false,
                        shouldShow,
                        null,
                        size,
                        selected,
                        toggleAction as () -> Unit,
                        oa.k_2.d(482359781, ComposableLambdaWrapper(15, option, chipModel), composer),
                        composer,
                        ((changedFlags shl 3) and 0x70) or 0x6000000,
                        20
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val content = groupingState as GenerationGroup
                val onClick = this.onReuse as () -> Unit
                val onReuseGeneration = this.state as (Any?) -> Unit
                val groupsState = grouping as MutableState<*>
                p1 as l8.t_2
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val groups = groupsState.value as List<*>
                    // isActive fills the item's third argument, the same position where kind 0
                    // passes its any-over-items result.
                    val isActive = content.details.isActive()
                    // content is checked with changedInstance, which compares by reference rather
                    // than equals, while the two lambdas use changed. A change in any of the three
                    // rebuilds the ScopedAction.
                    val invalid = composer.changed(onClick) or composer.changed(onReuseGeneration) or
                        composer.changedInstance(content)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ScopedAction(onClick, onReuseGeneration, content, 2)
                        composer.updateRememberedValue(action)
                    }
                    DropdownMenuItem.VisibilityItem(creditsVisible, groups, isActive, action as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val screenState = groupingState as ContentState
                val bottomSheetVisible = grouping as MutableState<Boolean>
                val onRestorePurchaseClick = this.onReuse as (Any?) -> Unit
                val dropdownVisible = this.state as MutableState<Boolean>
                p1 as RowScope
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifier = Modifier.sentryTag("SubscriptionContentView")
                    // The tokens label is recomputed from userDetails on every executed pass and
                    // is not remembered.
                    val tokensText = screenState.userDetails.toDisplayString()
                    // bottomSheetVisible is keyed twice, here and for showBottomSheet, because
                    // each changed call reads and updates its own slot. The two
                    // StateToggleCallbacks use different tags on the same state.
                    val bottomSheetChanged = composer.changed(bottomSheetVisible)
                    var toggleTopUp = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (bottomSheetChanged || toggleTopUp === empty) {
                        toggleTopUp = StateToggleCallback(11, bottomSheetVisible)
                        composer.updateRememberedValue(toggleTopUp)
                    }
                    val appBarActions = TopAppBarActions
                    appBarActions.TokensAppBarAction(384, tokensText, toggleTopUp as () -> Unit, composer, modifier)

                    val tokenInfoState = screenState.tokenInfoState
                    // Reading .value here subscribes this scope, so toggling the sheet state
                    // recomposes and passes the new visibility to TokenBottomSheet.
                    val isBottomSheetVisible = bottomSheetVisible.value
                    val showChanged = composer.changed(bottomSheetVisible)
                    var showBottomSheet = composer.rememberedValue()
                    if (showChanged || showBottomSheet === empty) {
                        showBottomSheet = StateToggleCallback(12, bottomSheetVisible)
                        composer.updateRememberedValue(showBottomSheet)
                    }
                    var onDismiss = composer.rememberedValue()
                    // DismissCallback(9) captures nothing from this scope, so it has no key and is
                    // created once, on first composition.
                    if (onDismiss === empty) {
                        onDismiss = DismissCallback(9)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // Two EditEventDispatcher callbacks, tagged 19 and 20, are built from
                    // onRestorePurchaseClick; the second exists only in the else branch below.
                    val restoreChanged = composer.changed(onRestorePurchaseClick)
                    var onSelectionCallback = composer.rememberedValue()
                    if (restoreChanged || onSelectionCallback === empty) {
                        onSelectionCallback = EditEventDispatcher(19, onRestorePurchaseClick)
                        composer.updateRememberedValue(onSelectionCallback)
                    }
                    TokenUiHelpers.TokenBottomSheet(
                        tokenInfoState,
                        isBottomSheetVisible,
                        showBottomSheet as () -> Unit,
                        onDismiss as () -> Unit,
                        onSelectionCallback as () -> Unit,
                        composer,
                        3080
                    )

                    UiComponentsKt.spacerXXSmall(composer, 0)

                    // Here creditsVisible chooses between a more-actions button with its dropdown
                    // menu and a plain restore text button. Each branch is a keyed replace group,
                    // so switching drops the other branch's remembered callback.
                    if (creditsVisible) {
                        composer.startReplaceGroup(-1776069989)
                        val dropdownChanged = composer.changed(dropdownVisible)
                        var moreAction = composer.rememberedValue()
                        if (dropdownChanged || moreAction === empty) {
                            moreAction = StateToggleCallback(13, dropdownVisible)
                            composer.updateRememberedValue(moreAction)
                        }
                        // The more action is rebuilt only when dropdownVisible changes, and the
                        // dropdown menu receives the same MutableState that this toggle callback
                        // captures.
                        appBarActions.MoreAppBarAction(moreAction as () -> Unit, composer, 0)
                        SubscriptionScreens.SubscriptionDropdownMenu(dropdownVisible, onRestorePurchaseClick, composer, 0)
                        UiComponentsKt.spacerSmall(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1775850013)
                        val restoreDescription = MiscUtils.getResourceString(composer, R.string.subscription_restore)
                        // The text color comes from the theme's semantic link color, not from a
                        // parameter.
                        val solidColor = ThemeAccessorsKt.semanticColors(composer).text.link.value
                        val restoreActionChanged = composer.changed(onRestorePurchaseClick)
                        var restoreAction = composer.rememberedValue()
                        if (restoreActionChanged || restoreAction === empty) {
                            restoreAction = EditEventDispatcher(20, onRestorePurchaseClick)
                            composer.updateRememberedValue(restoreAction)
                        }
                        TokenUiHelpers.LeoTextButton(
                            restoreDescription,
                            null,
                            solidColor,
                            restoreAction as () -> Unit,
                            composer,
                            0,
                            2
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // skipToGroupEnd leaves the previously emitted subscription actions in place
                    // when nothing changed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
