/*
 * Packs several composable bodies into one three-argument function object. A constructor stores an
 * enabled flag, up to four captured values and a branch number. invoke casts the captures back to
 * their types, takes p1 as the Composer and p2 as the change bits, and runs the body that switchId
 * selects. Most bodies first ask the composer's shouldExecute whether they may be skipped. They
 * also keep their click callbacks in the composer's remembered slots and build a new one only when
 * a value it depends on reports a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.subscription2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.actions.NoOpLambda
import app.auth.fields.AuthScreens
import filter.BlueprintExecution2
import app.chips.SelectOptionLambda
import app.events.SendEventLambda
import app.fab.FabIconLambda
import app.fieldconfig.AspectRatioOption
import app.generation.ui.DropdownMenuActions
import app.generation2.GenerationGroup
import app.imagemenu.ImageSourceClickLambda
import app.imagesource.ContentSlotHolder
import app.lazy.resourceString
import app.menus.DismissMenuLambda
import app.picker.PickerLauncher
import app.plans.GroupActionLambda
import app.presets.ChipLabelLambda
import app.presets.EditorEvent
import app.theme.appColors
import app.toggles.ToggleStateLambda
import app.ui.components.LeoTextButton
import app.ui.components.TokenBottomSheet
import app.ui3.TopAppBarActions
import app.ui.components.ButtonDimens
import app.ui.widgets.LeoChip
import app.ui.widgets.LeoFab
import app.ui5.ActionSpacer
import app.ui5.TrailingSpacer

import v8.e2_2
import v8.l1_2
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Composable content lambdas of several screens in one class; [switchId] picks the body
 * that [invoke] runs with the captured values.
 */
class SubscriptionLambda(
    val enabled: Boolean,
    val captured1: Any?,
    val captured2: Any?,
    val captured4: Any?,
    val captured3: Any?,
    val switchId: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Because the fields list captured4 before captured3, this call stores popBackStack in
     * captured4 and showWebTierSheet in captured3. Branch 0 reads them back from those same
     * fields, so swapping the arguments here would make its casts fail.
     */
    constructor(userDetailsState: SubscriptionContent, webPurchaseTier: MutableState<Boolean>, showWebTierSheet: (Any?) -> Unit, enabled: Boolean, popBackStack: MutableState<Boolean>) : this(enabled, userDetailsState, webPurchaseTier, popBackStack, showWebTierSheet, 0)

    /**
     * Same layout as the branch-0 constructor: the list state goes into captured4 and the
     * no-argument callback into captured3, which matches the casts in branch 1.
     */
    constructor(enabled: Boolean, tier: BlueprintExecution2, showUpgradeWalls: MutableState<Boolean>, showWebTierSheet: () -> Unit, popBackStack: MutableState<List<GenerationGroup>>) : this(enabled, tier, showUpgradeWalls, popBackStack, showWebTierSheet, 1)

    /**
     * The Boolean becomes enabled, the group goes into captured1, the list state into captured2,
     * navigateToSubscriptions into captured4 and showWebTierSheet into captured3, the layout that
     * branch 4 casts back.
     */
    constructor(showTierDialog: Boolean, showUpgradeWalls: GenerationGroup, navigateToSubscriptions: () -> Unit, showWebTierSheet: (Any?) -> Unit, tier: MutableState<List<GenerationGroup>>) : this(showTierDialog, showUpgradeWalls, tier, navigateToSubscriptions, showWebTierSheet, 4)

    /**
     * Id 5 has no case of its own and reaches the else branch, which expects the option in
     * captured1, the String in captured2, the event in captured4 and the callback in captured3.
     */
    constructor(showTierDialog: AspectRatioOption, enabled: Boolean, navigateToSubscriptions: String, showWebTierSheet: (Any?) -> Unit, tier: EditorEvent) : this(enabled, showTierDialog, navigateToSubscriptions, tier, showWebTierSheet, 5)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Any switchId other than 0 to 4 runs the else body, so a wrong id does not fail here; it
        // fails later on that body's casts when the captures do not match.
        when (switchId) {
            0 -> {
                val userDetailsState = captured1 as SubscriptionContent
                val webPurchaseTier = captured2 as MutableState<Boolean>

                val showWebTierSheet = captured3 as (Any?) -> Unit

                val popBackStack = captured4 as MutableState<Boolean>

                val boxScope = p0 as e2_2
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                // The first argument is false only when the change bits masked with 0x11 equal
                // 0x10. For example, changed 0x10 gives false, so the composer may skip the body
                // and keep its earlier output through skipToGroupEnd, while 0x11 or 0 give true
                // and the body runs.
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 0x10, `$changed` and 1)) {
                    val titleModifier = Modifier.sentryTag("SubscriptionContentView")
                    val title = userDetailsState.userDetails.displayName()
                    val titleChanged = `$composer`.changed(webPurchaseTier)
                    // Each rememberedValue call reads the next cached slot in order. The remember
                    // blocks must therefore keep this order and must not become conditional, or a
                    // later block would read another block's callback.
                    var onTitleClick = `$composer`.rememberedValue()
                    if (titleChanged || onTitleClick === Composer.Empty) {
                        onTitleClick = ToggleStateLambda(3, webPurchaseTier)
                        `$composer`.updateRememberedValue(onTitleClick)
                    }
                    TopAppBarActions.TitleButton(384, title, titleModifier, onTitleClick as () -> Unit, `$composer`)
                    val tokenInfoState = userDetailsState.tokenInfoState
                    // Reading value during composition ties this body to webPurchaseTier, so a
                    // toggle of it recomposes the sheet with the new visibility.
                    val sheetVisible = webPurchaseTier.value
                    val dismissChanged = `$composer`.changed(webPurchaseTier)
                    var onDismiss = `$composer`.rememberedValue()
                    if (dismissChanged || onDismiss === Composer.Empty) {
                        onDismiss = ToggleStateLambda(4, webPurchaseTier)
                        `$composer`.updateRememberedValue(onDismiss)
                    }
                    // There is no change check here: the no-op callback is built on the first
                    // composition and reused for as long as this slot lives.
                    var onSheetAction = `$composer`.rememberedValue()
                    if (onSheetAction === Composer.Empty) {
                        onSheetAction = NoOpLambda(20)
                        `$composer`.updateRememberedValue(onSheetAction)
                    }
                    // Keyed on showWebTierSheet, so a new callback instance replaces the cached
                    // one instead of the sheet keeping the old one.
                    val upgradeChanged = `$composer`.changed(showWebTierSheet)
                    var onUpgrade = `$composer`.rememberedValue()
                    if (upgradeChanged || onUpgrade === Composer.Empty) {
                        onUpgrade = SendEventLambda(8, showWebTierSheet)
                        `$composer`.updateRememberedValue(onUpgrade)
                    }
                    TokenBottomSheet(tokenInfoState, sheetVisible, onDismiss as () -> Unit, onSheetAction as () -> Unit, onUpgrade as () -> Unit, `$composer`, 3080)
                    ActionSpacer(`$composer`, 0)
                    // The two branches use different group keys, so flipping enabled swaps in the
                    // other branch's slots rather than reading one branch's cached callbacks as
                    // the other's. With enabled the bar gets the info button and dialog, otherwise
                    // only a restore text button.
                    if (enabled) {
                        `$composer`.startReplaceGroup(-1776069989)
                        val dialogChanged = `$composer`.changed(popBackStack)
                        var onInfoClick = `$composer`.rememberedValue()
                        if (dialogChanged || onInfoClick === Composer.Empty) {
                            onInfoClick = ToggleStateLambda(5, popBackStack)
                            `$composer`.updateRememberedValue(onInfoClick)
                        }
                        TopAppBarActions.InfoButton(onInfoClick as () -> Unit, `$composer`, 0)
                        // The dialog receives popBackStack, the same state that the info button's
                        // callback is built on.
                        SubscriptionDialog(popBackStack, showWebTierSheet, `$composer`, 0)
                        TrailingSpacer(`$composer`, 0)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(-1775850013)
                        val restoreText = resourceString(`$composer`, R.string.subscription_restore)
                        val restoreColor = appColors(`$composer`).text.secondary.color
                        val restoreChanged = `$composer`.changed(showWebTierSheet)
                        var onRestore = `$composer`.rememberedValue()
                        if (restoreChanged || onRestore === Composer.Empty) {
                            onRestore = SendEventLambda(9, showWebTierSheet)
                            `$composer`.updateRememberedValue(onRestore)
                        }
                        // The colour is read from the theme during composition, so it follows a
                        // theme change on the next recomposition.
                        LeoTextButton(restoreText, null, restoreColor, onRestore as () -> Unit, `$composer`, 0, 2)
                        `$composer`.endReplaceGroup()
                    }
                } else {
                    // When skipped, the bar keeps its last output and no remembered slot is read
                    // or written.
                    `$composer`.skipToGroupEnd()
                }
            }

            1 -> {
                val tier = captured1 as BlueprintExecution2
                val showUpgradeWalls = captured2 as MutableState<Boolean>

                val showWebTierSheet = captured3 as () -> Unit

                // Held as a read-only State because this body only reads the group list.
                val popBackStack: State<List<GenerationGroup>> = captured4 as MutableState<List<GenerationGroup>>

                val tOverflow = p0 as androidx.compose.foundation.layout.ColumnScope
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 0x10, `$changed` and 1)) {
                    // Reading popBackStack.value here makes the menu recompose when the group list
                    // changes.
                    val groups = popBackStack.value
                    val selected = tier.groups
                    // true when at least one group of the execution is active
                    val anyActive = selected.any { it.state.isActive() }
                    // Uses or rather than || so that both changed calls always run. Each call
                    // consumes a slot, and short-circuiting would shift the slots read after it.
                    val invalid = `$composer`.changed(showUpgradeWalls) or `$composer`.changed(showWebTierSheet)
                    var onClick = `$composer`.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ClearFlagThenRun(3, showWebTierSheet, showUpgradeWalls)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    // The menu gets the whole group list from state but anyActive from the
                    // execution's own groups, so the two values can describe different sets.
                    DropdownMenuActions.MenuItems(enabled, groups, anyActive, onClick as () -> Unit, `$composer`, 0)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            2 -> {
                val navigateToSubscriptions = captured1 as () -> Unit

                val showTierDialog = captured2 as () -> Unit

                val navigateToWeb = captured3 as () -> Unit

                val navigateToTaurus = captured4 as () -> Unit

                val tSlot = p0 as v8.t0
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                var `$dirty` = `$changed`
                // If the caller left the bits in 6 unset, the composer compares tSlot itself and
                // ORs in 4 when it changed or 2 when it did not. For example, changed 0x10 with an
                // unchanged tSlot gives dirty 0x12.
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (`$composer`.changed(tSlot)) 4 else 2
                }
                // Under the mask 0x13, only the value 0x12 from that example lets the body be
                // skipped; a changed tSlot gives 0x14, which masks to 0x10 and forces the run.
                if (`$composer`.shouldExecute((`$dirty` and 0x13) != 0x12, `$dirty` and 1)) {
                    val `$this$CommonAuthScaffold`: Modifier = Modifier

                    // In either state, four entries receive the same tSlot.a(…, 1.0f, true)
                    // modifier. With enabled an extra button leads the three fixed ones; without
                    // it, v8.e_2.g trails them.
                    if (enabled) {
                        `$composer`.startReplaceGroup(-990060496)
                        val canvaLogo = tSlot.a(`$this$CommonAuthScaffold`, 1.0f, true)
                        AuthScreens.SocialButton(R.drawable.ic_canva_logo, R.string.general_canva, Modifier.sentryTag("SocialsButtons").then(canvaLogo), navigateToSubscriptions, `$composer`, 0)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(-989839156)
                        // The empty group keeps the group structure the same shape in both states.
                        `$composer`.endReplaceGroup()
                    }
                    // This button calls showTierDialog, the next one navigateToTaurus and the one
                    // after it navigateToWeb; the optional leading button calls
                    // navigateToSubscriptions.
                    val appleLogo = tSlot.a(`$this$CommonAuthScaffold`, 1.0f, true)
                    AuthScreens.SocialButton(R.drawable.ic_apple_logo, R.string.general_apple, Modifier.sentryTag("SocialsButtons").then(appleLogo), showTierDialog, `$composer`, 0)
                    val googleLogo = tSlot.a(`$this$CommonAuthScaffold`, 1.0f, true)
                    AuthScreens.SocialButton(R.drawable.deprecated_ic_google, R.string.general_google, Modifier.sentryTag("SocialsButtons").then(googleLogo), navigateToTaurus, `$composer`, 0)
                    val microsoftLogo = tSlot.a(`$this$CommonAuthScaffold`, 1.0f, true)
                    AuthScreens.SocialButton(R.drawable.deprecated_ic_microsoft, R.string.general_microsoft, Modifier.sentryTag("SocialsButtons").then(microsoftLogo), navigateToWeb, `$composer`, 0)
                    if (!enabled) {
                        `$composer`.startReplaceGroup(-989160938)
                        v8.e_2.g(Modifier.sentryTag("SocialsButtons").then(tSlot.a(`$this$CommonAuthScaffold`, 1.0f, true)), `$composer`)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(-989016788)
                        `$composer`.endReplaceGroup()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            3 -> {
                val navController = captured1 as ContentSlotHolder

                val popBackStack = captured2 as MutableState<Boolean>

                val showTierDialog = captured4 as v8.g0_2

                val showWebTierSheet = captured3 as PickerLauncher

                // Unlike the other branches, this body reads no change bits and has no skip check,
                // so it runs in full on each invocation.
                val it = p0 as m8.f0_2
                val `$composer` = p1 as Composer
                val fabText = resourceString(`$composer`, R.string.fab_create_image)
                // showInContent is true only when popBackStack holds true and enabled is false;
                // enabled true makes it false whatever popBackStack holds.
                val showInContent = popBackStack.value && !enabled
                // or keeps both changed calls running, so the slot sequence stays fixed.
                val clickChanged = `$composer`.changed(navController) or `$composer`.changed(popBackStack)
                var onClick = `$composer`.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = ImageSourceClickLambda(6, navController, popBackStack)
                    `$composer`.updateRememberedValue(onClick)
                }
                val dismissChanged = `$composer`.changed(popBackStack)
                var onDismissRequest = `$composer`.rememberedValue()
                if (dismissChanged || onDismissRequest === Composer.Empty) {
                    onDismissRequest = DismissMenuLambda(12, popBackStack)
                    `$composer`.updateRememberedValue(onDismissRequest)
                }
                val modifier = Modifier.sentryTag("ImageSourceFab")
                val insets = l1_2(showTierDialog, 15)
                // FabIconLambda is constructed on each run, while the click and dismiss callbacks
                // come from the cached slots above.
                LeoFab(fabText, showInContent, onClick as () -> Unit, onDismissRequest as () -> Unit, modifier.then(v8.e_2.J(Modifier, insets)), oa.k_2.d(487995056, FabIconLambda(19, showWebTierSheet, popBackStack), `$composer`), `$composer`, 0x180000)
            }

            4 -> {
                val showTierDialog = captured1 as GenerationGroup

                val navigateToSubscriptions = captured4 as () -> Unit

                val showWebTierSheet = captured3 as (Any?) -> Unit

                val tier: State<List<GenerationGroup>> = captured2 as MutableState<List<GenerationGroup>>

                val `$this$PlanBottomSheet` = p0 as androidx.compose.foundation.layout.ColumnScope
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 0x11) != 0x10, `$changed` and 1)) {
                    // Reading tier.value subscribes this body to the list, so a change in it
                    // recomposes the menu.
                    val showCurrentPositive = tier.value
                    val isCurrent = showTierDialog.state.isActive()
                    // changedInstance compares the group by reference, so an equal but distinct
                    // group object still rebuilds the callback.
                    val invalid = `$composer`.changed(navigateToSubscriptions) or `$composer`.changed(showWebTierSheet) or `$composer`.changedInstance(showTierDialog)
                    var onClick = `$composer`.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = GroupActionLambda(navigateToSubscriptions, showWebTierSheet, showTierDialog, 2)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    DropdownMenuActions.MenuItems(enabled, showCurrentPositive, isCurrent, onClick as () -> Unit, `$composer`, 0)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }

            else -> {
                val plan = captured1 as AspectRatioOption

                val navigateToSubscriptions = captured2 as String

                val showWebTierSheet = captured3 as (Any?) -> Unit

                val tier = captured4 as EditorEvent

                val `$this$PlanOption` = p0 as Modifier
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                var `$dirty` = `$changed`
                if ((`$changed` and 6) == 0) {
                    `$dirty` = `$changed` or if (`$composer`.changed(`$this$PlanOption`)) 4 else 2
                }
                if (`$composer`.shouldExecute((`$dirty` and 0x13) != 0x12, `$dirty` and 1)) {
                    // With enabled false, isCurrent and value are both false whatever the option
                    // holds. With enabled true, value is true only when the option's id equals the
                    // String in captured2.
                    val needsUpgrade = plan.selected
                    val isCurrent = enabled && !plan.available
                    val value = plan.id == navigateToSubscriptions && enabled
                    val shape = ButtonDimens.small
                    val `$this$PlanChip` = Modifier.sentryTag("<anonymous>").then(`$this$PlanOption`)
                    // The callback is rebuilt when either the captured callback or the event
                    // changes, since the chip's click uses both.
                    val invalid = `$composer`.changed(showWebTierSheet) or `$composer`.changed(tier)
                    var onClick = `$composer`.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectOptionLambda(2, showWebTierSheet, tier)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    // The flag argument shifts dirty left by three, keeps the bits in 0x70 and ORs
                    // in 0x6000000. For example, dirty 4 gives 0x20, which stays 0x20 under the
                    // mask and becomes 0x6000020.
                    LeoChip(needsUpgrade, `$this$PlanChip`, false, isCurrent, null, shape, value, onClick as () -> Unit, oa.k_2.d(482359781, ChipLabelLambda(6, plan, tier), `$composer`), `$composer`, `$dirty` shl 3 and 0x70 or 0x6000000, 0x14)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
        // Each branch works only through the composer, so the function returns Unit for every
        // switchId.
        return Unit
    }
}
