/*
 * Renders one of many Compose content slots from a single three-argument function object, chosen
 * by caseIndex and fed the three captured values arg0, arg1 and arg2. A caller invokes it with the
 * slot's receiver scope, the current Composer and an Int of change flags. Each branch casts the
 * captured values and those arguments to the types it needs, asks the composer whether to run or
 * skip, and then emits token breakdowns, filter menus, top bars, chips, settings forms, buttons,
 * sign-up and verification screens or a gallery header. Click handlers are kept in the composer's
 * remembered slots and rebuilt only when their inputs change, so within a branch the order of
 * changed and remembered calls must stay the same on every pass. The four longest branches are
 * moved into private helpers that invoke dispatches to.
 */
package app.subscription2

import actions.InputAction
import advanced.AdvancedLabel
import advanced.ContentLambda
import advanced.EventAction
import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.foundation.b_2
import animation.VisibilityScope
import appbar.AppBarStates
import blueprint.BlueprintParts
import blueprint.BlueprintState
import blueprint.RetryAction
import borders.Surfaces
import callbacks.ClickAction
import checks.Checks
import chips.ChipAction
import chips.ChipLabel
import clipping.Clip
import com.launchdarkly.sdk.android.a1_2
import components.BadgeColors
import components.BadgeStyle
import components.ButtonContents
import components.ButtonIdle
import components.ButtonLoading
import components.ButtonSizing
import app.ui.components.Chips
import components.Controls
import components.DropdownItem
import components.LeoComponents
import credits.CreditComponents
import credits.TokenCounter
import design.DesignLocals
import design.InsetsConfig
import design.Radius
import design.Spacers
import design.Spacing
import detail.DetailReady
import detail.DetailState
import feed.FeedAction
import feed.FeedMenus
import fields.FieldAction
import filters.GenerationsFilter
import flows.FlowStates
import gallery.GalleryContents
import gallery.GalleryState
import generate.AdvancedSettingsState
import generate.GenerateLabel
import geometry.PackedSize
import graphics.Colors
import graphics.Shapes
import groups.GroupHelpers
import handlers.ContextAction
import images.ImageError
import images.ImageLoadState
import images.ImageLoaded
import images.ImageLoader
import io.sentry.compose.SentryModifier.sentryTag
import labels.LabelText
import layers.LayerModifiers
import layout.Arrangements
import layout.BoxContent
import layout.BoxPolicies
import layout.ColumnContent
import layout.ColumnPolicies
import layout.FlowRowContent
import layout.InsetsHolder
import layout.LayoutModifiers
import layout.RowContent
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightElement
import material.Dividers
import material.SegmentColors
import material.SegmentedButtons
import material.SegmentedRow
import material.StateInit
import menus.MenuToggle
import node.NodeSetters
import options.OptionAction
import options.OptionLabel
import paint.Backgrounds
import payments.AutoTopUpConfig
import profile.ProfileAction
import profile.ProfileDialogs
import profile.ProfileState
import rounding.DispatchAction
import rounding.RadiusClip
import runtime.IntValue
import androidx.compose.runtime.MutableState
import runtime.NodeUpdates
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import saveable.Saveables
import scale.Scales
import scrolling.ScrollPosition
import session.UpsellState
import settings.ChipItem
import settings.ChipOption
import settings.SettingsSelection
import settingsui.SettingFields
import shapes.RoundedShapes
import share.ShareAction
import shared.NodeHelpers
import sheets.SheetContents
import app.signup.socials.SignUpContent
import app.signup.socials.SignUpLoading
import signup.SignUpScreens
import signup.SignUpState
import styles.ModelOption
import styles.StyleOptions
import text.StringResources
import theme.ThemeValues
import toggles.ToggleAction
import tokens.IndexedAction
import tokens.TokenComponents
import tokens.TokenInfo
import topbar.TopBarAction
import topbar.TopBarIcons
import topbar.TopBarState
import topup.TokenPack
import topup.TopUpState
import typography.TextAlignment
import units.Elevation
import verify.VerifyContent
import verify.VerifyInput
import verify.VerifyLoading
import verify.VerifyScreens
import verify.VerifyState
import androidx.compose.ui.Modifier

/**
 * A function object whose behaviour is picked once, at construction, by caseIndex: values 0 to 16
 * each have their own branch in invoke, and every other value renders the gallery header. The
 * meaning and type of arg0, arg1 and arg2 depend entirely on caseIndex. A value of the wrong type
 * makes the cast in that branch throw ClassCastException the first time the slot is invoked.
 */
class ComposeSlotLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    // Same as the main constructor, but the second and third values come in swapped order.
    constructor(arg0: Any?, arg2: Any?, arg1: Any?, caseIndex: Int, swapped: Boolean) :
        this(arg0, arg1, arg2, caseIndex)

    /**
     * Fixes caseIndex at 1 and moves the values into the fields that case 1 reads: selectedIndex
     * goes into arg0, isOpen into arg1 and onClick into arg2. Callers therefore do not have to
     * know how case 1 lays out its fields.
     */
    constructor(isOpen: MutableState<*>, onClick: () -> Unit, selectedIndex: IntValue) :
        this(selectedIndex, isOpen, onClick, 1)

    /**
     * Case 10: emits a column node that holds one menu item per entry of the filters list in arg0,
     * each entry with its own icon and label, and places a divider between neighbouring items.
     * When an item is clicked, its handler is built from onDismiss, the list, the item's index and
     * onSelect.
     */
    private fun buildFilterDropdownMenu(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Only the casts are checked here. The list may hold only GenerationsFilter values,
        // because the per-item cast below throws on anything else.
        val filters = arg0 as ArrayList<*>
        val onDismiss = arg2 as () -> Unit
        val onSelect = arg1 as (Any?) -> Unit
        p0 as ColumnContent
        val composer = p1 as Composer
        val flags = p2 as Int
        // changed is false only when the masked bits equal exactly 16. For example, flags 16 gives
        // 16 and 0x11 = 16, so changed is false and the composer may skip. Flags 17 gives 17, so
        // changed is true.
        val changed = (flags and 0x11) != 16
        val impl = composer as ComposerImpl
        // If shouldCompose is false, the else branch calls skipGroup, which keeps the output of
        // the previous composition instead of emitting it again.
        if (impl.shouldCompose(flags and 1, changed)) {
            Modifier.sentryTag("GenerationsFilterDropdownMenu")
            // Builds the column's measure policy, key, locals and materialized modifier before
            // startNode, because the node setters below need all four of them. The endGroup(true)
            // at the end of the body is the call that matches this startNode.
            val measurePolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
            val compoundKey = impl.compoundKey.hashCode()
            val locals = impl.localMap()
            val modifier = ModifierMaterializer.materialize(EmptyModifier.INSTANCE, composer)
            val factory = NodeSetters.CONSTRUCTOR
            impl.startNode()
            // A new node is created only while the composer is inserting. On later passes the
            // existing node is reused, and the setters below update only what differs.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdates.set(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
            NodeUpdates.set(locals, NodeSetters.SET_LOCALS, composer)
            NodeUpdates.set(compoundKey, NodeSetters.SET_COMPOSITE_KEY, composer)
            NodeUpdates.init(composer, NodeSetters.ON_ATTACH)
            NodeUpdates.set(modifier, NodeSetters.SET_MODIFIER, composer)
            // A single group wraps the whole loop so that the per-item groups and remembered slots
            // inside it stay under one key. The endGroup(false) after the loop closes it.
            impl.startGroup(-711898696)
            // Items are emitted in list order. An empty list emits no items and no dividers, but
            // the column node is still created.
            filters.forEachIndexed { index, item ->
                val filter = item as GenerationsFilter
                // The when has no else branch, so it has to cover every filter value. Adding a
                // filter without giving it an icon here stops the code from compiling.
                val icon = when (filter) {
                    GenerationsFilter.Featured -> R.drawable.ic_sparkle
                    GenerationsFilter.Trending -> R.drawable.ic_trade_up
                    GenerationsFilter.New -> R.drawable.ic_ai_magic_filled
                    GenerationsFilter.Top -> R.drawable.ic_medal_06
                }
                val label = FeedMenus.filterLabel(filter)
                // The non-short-circuit or runs all four changed checks every time, so the
                // composer reads the same number of slots on each pass. With ||, a true first
                // check would skip the others and shift later slots.
                val itemChanged = impl.changed(onDismiss) or impl.changedInstance(filters) or
                    impl.changedInt(index) or impl.changed(onSelect)
                var onClick = impl.remembered()
                // Composer.Empty marks a slot that has not been filled yet. The handler is created
                // on the first composition and again whenever one of its four inputs changes, and
                // otherwise the stored instance is reused.
                if (itemChanged || onClick === Composer.Empty) {
                    onClick = IndexedAction(onDismiss, filters, index, onSelect)
                    impl.storeRemembered(onClick)
                }
                FeedMenus.menuItem(icon, label, onClick as () -> Unit, composer, 0)
                // With four filters, indexes 0 to 2 get a divider and index 3 does not, so three
                // dividers are emitted. The else branch opens an empty group with a different key,
                // so the two layouts stay distinct in the slot table.
                if (index != filters.lastIndex) {
                    impl.startGroup(1399642616)
                    Dividers.divider(null, 0.0f, ThemeValues.colors(composer).border.regular, composer, 0, 3)
                    impl.endGroup(false)
                } else {
                    impl.startGroup(1399737755)
                    impl.endGroup(false)
                }
            }
            impl.endGroup(false)
            // Closes the column node opened by startNode above. This call has to come after the
            // loop group is closed.
            impl.endGroup(true)
        } else {
            impl.skipGroup()
        }
        return Unit
    }

    /**
     * Case 11: a top-bar row that shows the credit badge and the token breakdown when the session
     * has a user and token info, then a menu icon button and an account menu. The menu's open
     * state is held in a saved MutableState.
     */
    private fun buildTopAppBar(p0: Any?, p1: Any?, p2: Any?): Any? {
        val topBar = arg0 as TopBarState
        val onEvent = arg1 as (Any?) -> Unit
        val onNavigate = arg2 as (Any?) -> Unit
        p0 as RowContent
        val composer = p1 as Composer
        val flags = p2 as Int
        // Same test as the other branches: only masked bits equal to 16 let the composer skip this
        // row.
        val changed = (flags and 0x11) != 16
        val impl = composer as ComposerImpl
        if (impl.shouldCompose(flags and 1, changed)) {
            val session = topBar.session
            val tokenInfo = session.tokenInfo
            val user = session.user
            val empty = Composer.Empty
            // The badge and breakdown need a user and token info at the same time. If either one
            // is null, only an empty group with its own key is emitted, so the slots that follow
            // keep their positions.
            if (user != null && tokenInfo != null) {
                impl.startGroup(278510624)
                val creditLabel = session.creditLabel
                // A null creditLabel removes only the badge. The breakdown below is still shown as
                // long as the outer condition holds.
                if (creditLabel == null) {
                    impl.startGroup(278529192)
                    impl.endGroup(false)
                } else {
                    impl.startGroup(278529193)
                    // Each handler in this block depends only on onEvent, so all of them are
                    // rebuilt together when the event callback instance changes.
                    val badgeChanged = impl.changed(onEvent)
                    var onBadgeClick = impl.remembered()
                    if (badgeChanged || onBadgeClick === empty) {
                        onBadgeClick = FeedAction(28, onEvent)
                        impl.storeRemembered(onBadgeClick)
                    }
                    CreditComponents.badge(null, creditLabel, onBadgeClick as () -> Unit, composer, 0, 1)
                    impl.endGroup(false)
                }
                // isBreakdownOpen is read from the session state rather than held locally. Opening
                // and closing therefore go through onEvent and come back as a new session value.
                val isBreakdownOpen = session.isBreakdownOpen
                val openChanged = impl.changed(onEvent)
                var onOpen = impl.remembered()
                if (openChanged || onOpen === empty) {
                    onOpen = FeedAction(29, onEvent)
                    impl.storeRemembered(onOpen)
                }
                val closeChanged = impl.changed(onEvent)
                var onClose = impl.remembered()
                if (closeChanged || onClose === empty) {
                    onClose = TopBarAction(0, onEvent)
                    impl.storeRemembered(onClose)
                }
                val continueChanged = impl.changed(onEvent)
                var onContinue = impl.remembered()
                if (continueChanged || onContinue === empty) {
                    onContinue = TopBarAction(1, onEvent)
                    impl.storeRemembered(onContinue)
                }
                // The breakdown gets three handlers that are separate remembered objects: open,
                // close and continue. Changing the order in which they are remembered moves the
                // slots they occupy.
                TokenComponents.breakdown(
                    tokenInfo, isBreakdownOpen, onOpen as () -> Unit, onClose as () -> Unit,
                    onContinue as () -> Unit, composer, 8
                )
                impl.endGroup(false)
            } else {
                impl.startGroup(279374563)
                impl.endGroup(false)
            }
            // No inputs are given, so the saved state is never reset by input changes. Its
            // initializer is stored once, when the slot is empty, and reused on every later pass.
            val noInputs = arrayOf<Any?>()
            var initialState = impl.remembered()
            if (initialState === empty) {
                initialState = StateInit(11)
                impl.storeRemembered(initialState)
            }
            // The result is cast to MutableState and read as a Boolean below. Whatever
            // StateInit(11) produces therefore has to be a Boolean state.
            val menuOpen = Saveables.rememberSaved(noInputs, initialState as () -> Any?, composer, 48) as MutableState<*>
            val tag = Modifier.sentryTag("TopBar")
            val buttonStyle = ThemeValues.typography(composer).body.medium.strong
            // The icon button uses fixed sizing numbers together with the theme's medium strong
            // body style, so it follows theme typography changes but always keeps the same
            // dimensions.
            val sizing = ButtonSizing(4, 12, null, 8, 24, 40, buttonStyle)
            val menuChanged = impl.changed(menuOpen)
            var onMenuClick = impl.remembered()
            if (menuChanged || onMenuClick === empty) {
                // The menu button's handler depends only on the menuOpen state object. It is
                // created once and is rebuilt only if that state instance is replaced.
                onMenuClick = MenuToggle(17, menuOpen)
                impl.storeRemembered(onMenuClick)
            }
            Controls.iconButton(
                tag, sizing, null, null, onMenuClick as () -> Unit, TopBarIcons.MENU, composer, 196608, 13
            )
            // Reading menuOpen.value during composition makes this row compose again whenever the
            // menu state changes. The Boolean cast throws if the state holds anything else.
            val isMenuOpen = menuOpen.value as Boolean
            val navigateChanged = impl.changed(onNavigate)
            var onNavigateClick = impl.remembered()
            if (navigateChanged || onNavigateClick === empty) {
                onNavigateClick = TopBarAction(2, onNavigate)
                impl.storeRemembered(onNavigateClick)
            }
            val eventChanged = impl.changed(onEvent)
            var onEventClick = impl.remembered()
            if (eventChanged || onEventClick === empty) {
                onEventClick = TopBarAction(3, onEvent)
                impl.storeRemembered(onEventClick)
            }
            val dismissChanged = impl.changed(menuOpen)
            var onMenuDismiss = impl.remembered()
            if (dismissChanged || onMenuDismiss === empty) {
                // Dismissing the menu uses a second handler built from the same menuOpen state,
                // kept in its own remembered slot after the two navigation handlers.
                onMenuDismiss = MenuToggle(18, menuOpen)
                impl.storeRemembered(onMenuDismiss)
            }
            SheetContents.accountMenu(
                isMenuOpen, onNavigateClick as () -> Unit, onEventClick as () -> Unit,
                onMenuDismiss as () -> Unit, composer, 0
            )
        } else {
            // Skipping keeps the previous row, including the remembered menu state and all its
            // handlers.
            impl.skipGroup()
        }
        return Unit
    }

    /**
     * Case 14: renders a single chip for the ChipItem in arg0. The chip is selected when its name
     * matches selectedName, and the modifier comes from the caller as the first argument.
     */
    private fun buildChipContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val chip = arg0 as ChipItem
        val selectedName = arg1 as String
        val onSelect = arg2 as (Any?) -> Unit
        val chipModifier = p0 as UiModifier
        val composer = p1 as Composer
        var flags = p2 as Int
        // When the caller sent no change state for the modifier (bits 2 and 4 both clear), the
        // state is worked out here: 4 if the composer saw a different modifier, 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(chipModifier)) 4 else 2
        }
        // With mask 0x13, a skip is possible only when the result is exactly 18. For example,
        // flags 16 with modifier state 2 gives 18, so the chip can be skipped. Flags 16 with state
        // 4 gives 20, so the chip is recomposed.
        val changed = (flags and 0x13) != 18
        val impl = composer as ComposerImpl
        if (impl.shouldCompose(flags and 1, changed)) {
            val highlighted = chip.highlighted
            val enabled = !chip.disabled
            // The comparison ignores case, so a chip named "Flux" counts as selected when
            // selectedName is "flux".
            val selected = chip.name.equals(selectedName, ignoreCase = true)
            val modifier = Modifier.sentryTag("<anonymous>").then(chipModifier)
            // The click handler is rebuilt when onSelect changes or when a different ChipItem
            // instance arrives, even one that is equal in value.
            val clickChanged = impl.changed(onSelect) or impl.changedInstance(chip)
            var onClick = impl.remembered()
            if (clickChanged || onClick === Composer.Empty) {
                onClick = ChipAction(0, onSelect, chip)
                impl.storeRemembered(onClick)
            }
            // flags shl 3 and 0x70 moves the modifier's change state into the position the chip
            // reads. For example, state 4 becomes 32 and state 2 becomes 16, and the constant bits
            // are then added.
            Chips.chip(
                highlighted, modifier, false, enabled, null, null, selected, onClick as () -> Unit,
                oa.k_2.d(912637679, ChipLabel(chip, 0), composer), composer,
                flags shl 3 and 0x70 or 0x6000000, 52
            )
        } else {
            impl.skipGroup()
        }
        return Unit
    }

    /**
     * Case 15: the profile content column. It has a top app bar with a back handler, a message
     * host and, when requested, a share dialog whose title is formatted from the username.
     */
    private fun buildProfileContent(p0: Any?, p1: Any?, p2: Any?): Any? {
        val onEvent = arg0 as (Any?) -> Unit
        val profile = arg2 as ProfileState
        val shareOpen = arg1 as MutableState<*>
        p0 as ColumnContent
        val composer = p1 as Composer
        val flags = p2 as Int
        val changed = (flags and 0x11) != 16
        val impl = composer as ComposerImpl
        if (impl.shouldCompose(flags and 1, changed)) {
            // The bar background is clipped to the top-bar shape first and filled with the theme
            // colour afterwards. Doing it in that order keeps the fill inside the shape, and the
            // result is then stretched to fill the whole size.
            val clipped = LayerModifiers.clipTo(EmptyModifier.INSTANCE, TokenComponents.TOP_BAR_SHAPE, null)
            val barModifier = SizeModifiers.fillSize(
                Backgrounds.background(clipped, ThemeValues.surfaces(composer).topBar, null), 1.0f
            )
            // The app-bar state is remembered through AppBarStates, so it belongs to this slot and
            // lasts across recompositions of the profile content.
            val appBarState = AppBarStates.remember(composer)
            // The elevation comes from a composition local instead of a parameter, so a provider
            // further up the tree decides it.
            val elevation = (impl.read(DesignLocals.LOCAL_ELEVATION) as Elevation).value
            val backChanged = impl.changed(onEvent)
            var onBack = impl.remembered()
            val empty = Composer.Empty
            if (backChanged || onBack === empty) {
                onBack = ProfileAction(0, onEvent)
                impl.storeRemembered(onBack)
            }
            // The title content is a composable lambda built from profile and onEvent under a
            // fixed key, and it is passed to the bar as a slot.
            TokenComponents.topBar(
                appBarState, onBack as () -> Unit, Modifier.sentryTag("ProfileContentView").then(barModifier), false, null, null,
                elevation, oa.k_2.d(558472269, ContentLambda(28, profile, onEvent), composer),
                composer, 12582912, 56
            )
            val messages = profile.messages
            val username = profile.username
            val dismissChanged = impl.changed(onEvent)
            var onMessageDismiss = impl.remembered()
            if (dismissChanged || onMessageDismiss === empty) {
                onMessageDismiss = ProfileAction(1, onEvent)
                impl.storeRemembered(onMessageDismiss)
            }
            LeoComponents.messageHost(messages, null, onMessageDismiss as () -> Unit, composer, 0, 2)
            // The dialog needs shareOpen to be true and the username to be non-null. If either
            // condition fails, the dialog is dropped and only an empty group is emitted.
            if ((shareOpen.value as Boolean) && username != null) {
                impl.startGroup(147104602)
                val shareTitle = StringResources.format(R.string.profile_share_url_title, arrayOf<Any?>(username), composer)
                val closeChanged = impl.changed(shareOpen)
                var onClose = impl.remembered()
                if (closeChanged || onClose === empty) {
                    onClose = MenuToggle(24, shareOpen)
                    impl.storeRemembered(onClose)
                }
                // onShare is rebuilt when the title text changes, and the title contains the
                // username. A new username therefore gives a new handler even when both state
                // objects stay the same.
                val shareChanged = impl.changed(shareOpen) or impl.changed(onEvent) or impl.changed(shareTitle)
                var onShare = impl.remembered()
                if (shareChanged || onShare === empty) {
                    onShare = ShareAction(onEvent, shareTitle, shareOpen, 1)
                    impl.storeRemembered(onShare)
                }
                // Both the close and share handlers are built from shareOpen, so the dialog's
                // visibility is controlled only through that state.
                ProfileDialogs.shareDialog(onClose as () -> Unit, onShare as () -> Unit, null, composer, 0)
                impl.endGroup(false)
            } else {
                impl.startGroup(147496690)
                impl.endGroup(false)
            }
        } else {
            impl.skipGroup()
        }
        return Unit
    }

    /**
     * Every branch returns Unit. Only caseIndex decides which code runs, so the same instance
     * always renders the same kind of slot, with the composer and flags supplied again on each
     * call.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val root = EmptyModifier.INSTANCE
        val empty = Composer.Empty
        // Cases 10, 11, 14 and 15 go to the private helpers. Every other index is handled inline,
        // and any value outside 0 to 16 falls into the else branch.
        return when (caseIndex) {
            // Case 0: button text with a down-arrow icon, followed by a token breakdown whose
            // expanded state is the local MutableState in arg1, not a session value.
            0 -> {
                val tokenInfo = arg0 as TokenInfo
                val isBreakdownOpen = arg1 as MutableState<*>
                val onContinue = arg2 as () -> Unit
                p0 as RowContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    ButtonContents.textWithIcon(
                        StringResources.get(composer, R.string.subscription_variation_one_token_breakdown), null, null,
                        R.drawable.ic_arrow_down_01, 0L, composer, 0, 54
                    )
                    // The state value is read in composition, so toggling it recomposes this slot
                    // and passes the new expanded value to the breakdown.
                    val expanded = isBreakdownOpen.value as Boolean
                    val openChanged = impl.changed(isBreakdownOpen)
                    var onOpen = impl.remembered()
                    if (openChanged || onOpen === empty) {
                        onOpen = ToggleAction(8, isBreakdownOpen)
                        impl.storeRemembered(onOpen)
                    }
                    val closeChanged = impl.changed(isBreakdownOpen)
                    var onClose = impl.remembered()
                    if (closeChanged || onClose === empty) {
                        onClose = ToggleAction(9, isBreakdownOpen)
                        impl.storeRemembered(onClose)
                    }
                    // The continue handler depends on both the state object and the onContinue
                    // callback, so a change to either one rebuilds it.
                    val continueChanged = impl.changed(isBreakdownOpen) or impl.changed(onContinue)
                    var onContinueClick = impl.remembered()
                    if (continueChanged || onContinueClick === empty) {
                        // SlotAction gets onContinue together with the breakdown state, so the
                        // continue handler has both available when it runs.
                        onContinueClick = SlotAction(0, onContinue, isBreakdownOpen)
                        impl.storeRemembered(onContinueClick)
                    }
                    TokenComponents.breakdown(
                        tokenInfo, expanded, onOpen as () -> Unit, onClose as () -> Unit,
                        onContinueClick as () -> Unit, composer, 8
                    )
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 1, which the three-value constructor creates, shows a token counter at the
            // index stored in arg0 with a handler built from onClick and isOpen.
            1 -> {
                val isOpen = arg1 as MutableState<*>
                val onClick = arg2 as () -> Unit
                val selectedIndex = arg0 as IntValue
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    // The index is read during composition, so the counter reflects the IntValue's
                    // current value on every pass.
                    val index = selectedIndex.getInt()
                    val clickChanged = impl.changed(isOpen) or impl.changed(onClick)
                    var action = impl.remembered()
                    if (clickChanged || action === empty) {
                        action = SlotAction(6, onClick, isOpen)
                        impl.storeRemembered(action)
                    }
                    TokenCounter.show(index, action as () -> Unit, composer, 0)
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 2: lays out ChipOption entries in a flow row, one chip per option. The chips
            // share the row width equally, and an odd leftover chip is handled separately.
            2 -> {
                val options = arg0 as List<*>
                val selection = arg1 as SettingsSelection
                val onSelect = arg2 as (Any?) -> Unit
                val flowScope = p0 as FlowRowContent
                val composer = p1 as Composer
                var flags = p2 as Int
                // Works out the flow scope's change state the same way the chip helper does, so a
                // new scope instance can force recomposition.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(flowScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    options.forEachIndexed { index, item ->
                        val option = item as ChipOption
                        // The last chip of an odd-sized list takes half the row.
                        val isLastOdd = options.size % 2 != 0 && index == options.lastIndex
                        val highlighted = option.highlighted
                        // Selection is decided by id, not by position. If two options have the
                        // same id, both are shown as selected.
                        val selected = option.id == selection.selectedOptionId
                        val enabled = !option.disabled
                        // For example, with five options the chips at indexes 0 to 3 each take
                        // weight 1 and share their row, while index 4 takes half the width. With
                        // four options every chip is weighted.
                        val chipModifier = if (isLastOdd) {
                            SizeModifiers.fillWidth(root, 0.5f)
                        } else {
                            flowScope.weight(root, 1.0f, true)
                        }
                        // The handler is rebuilt when onSelect changes or when a different option
                        // instance shows up at this position.
                        val clickChanged = impl.changed(onSelect) or impl.changedInstance(option)
                        var onClick = impl.remembered()
                        if (clickChanged || onClick === empty) {
                            onClick = OptionAction(onSelect, option, 0)
                            impl.storeRemembered(onClick)
                        }
                        Chips.chip(
                            highlighted, chipModifier, false, enabled, null, null, selected, onClick as () -> Unit,
                            oa.k_2.d(31111651, OptionLabel(option, 0), composer), composer,
                            100663296, 52
                        )
                    }
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 3: the advanced settings form in a column node. It contains an optional model
            // dropdown, then count, flag, slider, toggle and prompt fields, each of which reports
            // changes through its own handler built on onEvent.
            3 -> {
                val state = arg0 as AdvancedSettingsState
                val onEvent = arg1 as (Any?) -> Unit
                val scrollPosition = arg2 as ScrollPosition
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    Modifier.sentryTag("AdvancedSettings")
                    val measurePolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
                    val compoundKey = impl.compoundKey.hashCode()
                    val locals = impl.localMap()
                    val modifier = ModifierMaterializer.materialize(root, composer)
                    val factory = NodeSetters.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
                    NodeUpdates.set(locals, NodeSetters.SET_LOCALS, composer)
                    NodeUpdates.set(compoundKey, NodeSetters.SET_COMPOSITE_KEY, composer)
                    NodeUpdates.init(composer, NodeSetters.ON_ATTACH)
                    NodeUpdates.set(modifier, NodeSetters.SET_MODIFIER, composer)
                    // All fields read from state.settings, except the feature switch, which comes
                    // from state.options.
                    val settings = state.settings
                    // The model picker section, including its section spacers, appears only when
                    // showModelPicker is true. Otherwise an empty group with its own key keeps the
                    // slots that follow in place.
                    if (settings.showModelPicker) {
                        impl.startGroup(1426392072)
                        Spacers.sectionStart(composer, 0)
                        val title = StringResources.get(composer, R.string.generate_advanced_settings_model_title)
                        // When no model is selected, the dropdown gets an empty string rather than
                        // null as its selected value.
                        val selectedName = settings.selectedModel?.name ?: ""
                        // The item list is mapped again on every composition of this block. Each
                        // ModelOption becomes a DropdownItem that carries its id and name.
                        val items = (settings.models as Iterable<ModelOption>).map { model ->
                            DropdownItem(model.id, model.name, null)
                        }
                        val fullWidth = SizeModifiers.fillWidth(root, 1.0f)
                        val label = oa.k_2.d(2098203950, AdvancedLabel(15, state), composer)
                        val fieldModifier = Modifier.sentryTag("AdvancedSettings").then(fullWidth)
                        // The model handler also depends on the state instance, because
                        // FieldAction receives state as well as onEvent. Each new state object
                        // rebuilds it.
                        val modelChanged = impl.changedInstance(state) or impl.changed(onEvent)
                        var onModelSelected = impl.remembered()
                        if (modelChanged || onModelSelected === empty) {
                            onModelSelected = FieldAction(21, state, onEvent)
                            impl.storeRemembered(onModelSelected)
                        }
                        Controls.dropdown(
                            label, title, selectedName, fieldModifier, true, false,
                            onModelSelected as (Any?) -> Unit, items, composer, 27654, 32
                        )
                        Spacers.sectionEnd(composer, 0)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(1427488573)
                        impl.endGroup(false)
                    }
                    // From here on, each field's handler depends only on onEvent and uses a
                    // different EventAction number, so every field reports through its own action.
                    val countSetting = settings.countSetting
                    val countChanged = impl.changed(onEvent)
                    var onCountChange = impl.remembered()
                    if (countChanged || onCountChange === empty) {
                        onCountChange = EventAction(21, onEvent)
                        impl.storeRemembered(onCountChange)
                    }
                    SettingFields.countField(
                        countSetting, onCountChange as (Any?) -> Unit, Modifier.sentryTag("AdvancedSettings"), composer, 0
                    )
                    val flagSetting = settings.flagSetting
                    val featureEnabled = state.options.features.enabled
                    val flagChanged = impl.changed(onEvent)
                    var onFlagChange = impl.remembered()
                    if (flagChanged || onFlagChange === empty) {
                        onFlagChange = EventAction(22, onEvent)
                        impl.storeRemembered(onFlagChange)
                    }
                    // The flag field gets featureEnabled from the options next to its setting and
                    // its handler.
                    a1_2.f(
                        flagSetting, featureEnabled, onFlagChange as (Any?) -> Unit,
                        Modifier.sentryTag("AdvancedSettings"), composer, 0
                    )
                    val sliderSetting = settings.sliderSetting
                    val sliderChanged = impl.changed(onEvent)
                    var onSliderChange = impl.remembered()
                    if (sliderChanged || onSliderChange === empty) {
                        onSliderChange = EventAction(23, onEvent)
                        impl.storeRemembered(onSliderChange)
                    }
                    SettingFields.sliderField(
                        sliderSetting, onSliderChange as (Any?) -> Unit, Modifier.sentryTag("AdvancedSettings"), composer, 0
                    )
                    val toggleSetting = settings.toggleSetting
                    val toggleChanged = impl.changed(onEvent)
                    var onToggleChange = impl.remembered()
                    if (toggleChanged || onToggleChange === empty) {
                        onToggleChange = EventAction(24, onEvent)
                        impl.storeRemembered(onToggleChange)
                    }
                    SettingFields.toggleField(
                        toggleSetting, onToggleChange as (Any?) -> Unit, Modifier.sentryTag("AdvancedSettings"), composer, 0
                    )
                    // The prompt field gets two handlers, one for the prompt value and one for the
                    // mode, plus the scroll position from arg2.
                    val promptSetting = settings.promptSetting
                    val promptEnabled = settings.promptEnabled
                    val promptMode = settings.promptMode
                    val promptChanged = impl.changed(onEvent)
                    var onPromptChange = impl.remembered()
                    if (promptChanged || onPromptChange === empty) {
                        onPromptChange = EventAction(25, onEvent)
                        impl.storeRemembered(onPromptChange)
                    }
                    val modeChanged = impl.changed(onEvent)
                    var onModeChange = impl.remembered()
                    if (modeChanged || onModeChange === empty) {
                        onModeChange = EventAction(26, onEvent)
                        impl.storeRemembered(onModeChange)
                    }
                    SettingFields.promptField(
                        promptSetting, promptEnabled, promptMode, onPromptChange as (Any?) -> Unit,
                        onModeChange as (Any?) -> Unit, Modifier.sentryTag("AdvancedSettings"), scrollPosition, composer,
                        1572864, 32
                    )
                    // Closes the column node opened above. It must come after every field has been
                    // emitted.
                    impl.endGroup(true)
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 4: chooses the text of the payment button from the top-up state, the selected
            // pack and the auto top-up config.
            4 -> {
                val topUp = arg0 as TopUpState
                val pack = arg1 as TokenPack?
                val elmeLin = arg2 as AutoTopUpConfig?
                p0 as RowContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    val groupKey: Int
                    val textRes: Int
                    val label: String
                    // The checks go in order. A state that is not a top-up gets the pay-now text.
                    // A top-up with no pack asks the user to select one. A pack with no elmeLin
                    // shows the pay text with the pack's price. A pack with elmeLin gets the auto
                    // top-up setup text.
                    if (!topUp.isTopUp()) {
                        groupKey = -271437067
                        textRes = R.string.pay_now_cta_button
                        label = GroupHelpers.groupString(impl, groupKey, textRes, composer, false)
                    } else if (pack == null) {
                        groupKey = -271434112
                        textRes = R.string.top_up_select_pack_cta_button
                        label = GroupHelpers.groupString(impl, groupKey, textRes, composer, false)
                    } else if (elmeLin == null) {
                        // This branch opens its group directly because the string needs the price
                        // as a format argument, while the other branches use the group helper for
                        // plain strings.
                        impl.startGroup(-271426549)
                        label = StringResources.format(R.string.top_up_pay_cta_button, arrayOf<Any?>(pack.price), composer)
                        impl.endGroup(false)
                    } else {
                        groupKey = -271429530
                        textRes = R.string.top_up_auto_top_up_setup_cta_button
                        label = GroupHelpers.groupString(impl, groupKey, textRes, composer, false)
                    }
                    // Whichever branch ran, exactly one text is emitted, so the button's contents
                    // keep the same shape.
                    ButtonContents.text(label, null, null, composer, 0, 6)
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 5: the blueprint overview. A weighted box shows either the preview image or a
            // retry tile, followed by the title, an optional description, a row with the creator
            // and stats, and an optional full-width action button.
            5 -> {
                val blueprint = arg0 as BlueprintState
                val imageLoader = arg1 as ImageLoader
                val onEvent = arg2 as (Any?) -> Unit
                val columnScope = p0 as ColumnContent
                val composer = p1 as Composer
                var flags = p2 as Int
                // Works out the column scope's change state when the caller left it unknown, in
                // the same way as the other scope-receiving cases.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(columnScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    Spacers.medium(composer, 0)
                    val tag = Modifier.sentryTag("BlueprintOverviewContentView")
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    // The box has weight 1 with filling and full width, so it takes the column's
                    // remaining height and leaves the spacers and text below at their natural
                    // size.
                    val boxModifier = tag.then(SizeModifiers.fillWidth(WeightElement(1.0f, true), 1.0f))
                    val center = Alignments.CENTER
                    val boxPolicy = BoxPolicies.box(center, false)
                    val compoundKey = impl.compoundKey.hashCode()
                    val locals = impl.localMap()
                    val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val factory = NodeSetters.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    NodeUpdates.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeSetters.SET_LOCALS
                    NodeUpdates.set(locals, setLocals, composer)
                    val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                    NodeUpdates.set(compoundKey, setCompositeKey, composer)
                    val onAttach = NodeSetters.ON_ATTACH
                    NodeUpdates.init(composer, onAttach)
                    val setModifier = NodeSetters.SET_MODIFIER
                    NodeUpdates.set(materialized, setModifier, composer)
                    // The loader's state flow is collected in composition, so every new load state
                    // recomposes the box and picks one of the branches below.
                    val loadState = FlowStates.collect(imageLoader.states, composer).value as ImageLoadState
                    // Only an ImageError shows the retry tile. Every other state, loading
                    // included, goes to the image branch.
                    if (loadState is ImageError) {
                        impl.startGroup(1209813995)
                        val retryTag = Modifier.sentryTag("BlueprintOverviewContentView")
                        val filled = SizeModifiers.fillSize(root, 1.0f)
                        val rounded = RadiusClip.clip(Radius.Medium, "radius", filled)
                        val background = Surfaces.fill(rounded, ThemeValues.colors(composer).border.regular, rectangle)
                        // The retry handler depends only on the loader instance and is rebuilt if
                        // a different loader is passed.
                        val retryChanged = impl.changed(imageLoader)
                        var onRetry = impl.remembered()
                        if (retryChanged || onRetry === empty) {
                            onRetry = RetryAction(imageLoader, 0)
                            impl.storeRemembered(onRetry)
                        }
                        // The click handling is applied on top of the clipped, filled background,
                        // so the rounded tile is what the user taps.
                        val clickable = retryTag.then(b_2.c(background, false, null, null, onRetry as () -> Unit, 15))
                        val innerPolicy = BoxPolicies.box(Alignments.TOP_START, false)
                        val innerKey = impl.compoundKey.hashCode()
                        val innerLocals = impl.localMap()
                        // Reuses the same node factory and setters as the outer box. The inner box
                        // gets its own key, locals and materialized modifier.
                        val innerModifier = ModifierMaterializer.materialize(clickable, composer)
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdates.set(innerPolicy, setMeasurePolicy, composer)
                        NodeUpdates.set(innerLocals, setLocals, composer)
                        NodeHelpers.setKeyAndAttach(innerKey, composer, setCompositeKey, composer, onAttach)
                        NodeUpdates.set(innerModifier, setModifier, composer)
                        val iconTint = ThemeValues.colors(composer).fill.neutral.base
                        val retryText = StringResources.get(composer, R.string.general_retry)
                        val iconTag = Modifier.sentryTag("BlueprintOverviewContentView")
                        val iconSize = SizeModifiers.size(root, 24f)
                        LeoComponents.iconLabel(
                            R.drawable.ic_redo_02, iconTint, retryText, iconTag.then(BoxContent.align(iconSize, center)),
                            composer, 0, 0
                        )
                        // The first call closes the inner retry box node and the second closes the
                        // error branch group. Reversing them would unbalance the groups.
                        impl.endGroup(true)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(1210801190)
                        // Loading or other non-loaded states give null here, so the image falls
                        // back to filling its box.
                        val loaded = if (loadState is ImageLoaded) loadState else null
                        val aspectRatio: Float?
                        if (loaded != null) {
                            // The painter's intrinsic size is read as a packed Long. Sizes that
                            // fail the check below get no aspect ratio.
                            val packed = loaded.painter.intrinsicSize()
                            var size: PackedSize? = PackedSize(packed)
                            // Skip unspecified or empty sizes.
                            if (packed == 9205357640488583168L || !(PackedSize.minDimension(packed) > 0.0f)) {
                                size = null
                            }
                            // The ratio is the float in the upper 32 bits divided by the float in
                            // the lower 32 bits. For example, 1024 and 768 give about 1.33, and
                            // the image is sized to that ratio.
                            aspectRatio = if (size != null) {
                                val bits = size.packed
                                Float.fromBits((bits shr 32).toInt()) / Float.fromBits((bits and 0xffffffffL).toInt())
                            } else {
                                null
                            }
                        } else {
                            aspectRatio = null
                        }
                        // With no usable ratio the image simply fills the box. Either way it is
                        // then clipped to the medium radius and cropped.
                        val sized = aspectRatio?.let { LayoutModifiers.aspectRatio(root, it, false) }
                            ?: SizeModifiers.fillSize(root, 1.0f)
                        val crop = Scales.CROP
                        val rounded = RadiusClip.clip(Radius.Medium, "radius", sized)
                        Surfaces.image(
                            imageLoader, null, Modifier.sentryTag("BlueprintOverviewContentView").then(rounded), null, crop,
                            0.0f, null, composer, 24624, 104
                        )
                        impl.endGroup(false)
                    }
                    // Closes the outer weighted box. Everything after this is laid out in the
                    // calling column.
                    impl.endGroup(true)
                    Spacers.medium(composer, 0)
                    val overview = blueprint.overview
                    val title = overview.title
                    val titleStyle = ThemeValues.typography(composer).heading.extraLarge.strong
                    val titleColor = ThemeValues.colors(composer).text.primary
                    val titleWidth = SizeModifiers.fillWidth(root, 1.0f)
                    LeoComponents.text(
                        title, titleStyle, titleColor, Modifier.sentryTag("BlueprintOverviewContentView").then(titleWidth),
                        TextAlignment(3), 0, 0, 0, null, composer, 3072, 0, 2016
                    )
                    val description = overview.description
                    // Blank text counts as missing, so a description of "  " gets no small spacer
                    // and no text.
                    if (description != null && !description.isBlank()) {
                        impl.startGroup(-1479454637)
                        Spacers.small(composer, 0)
                        val descriptionStyle = ThemeValues.typography(composer).body.medium.regular
                        val descriptionColor = ThemeValues.colors(composer).text.secondary
                        val descriptionWidth = SizeModifiers.fillWidth(root, 1.0f)
                        LeoComponents.text(
                            description, descriptionStyle, descriptionColor,
                            Modifier.sentryTag("BlueprintOverviewContentView").then(descriptionWidth),
                            TextAlignment(3), 0, 0, 0, null, composer, 3072, 0, 2016
                        )
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(-1479082730)
                        impl.endGroup(false)
                    }
                    Spacers.large(composer, 0)
                    val rowModifier = Modifier.sentryTag("BlueprintOverviewContentView").then(SizeModifiers.fillWidth(root, 1.0f))
                    // The row spaces its children by the small spacing, centres them horizontally
                    // and aligns them to the vertical centre. It holds the creator, a separator
                    // and the stats.
                    val rowPolicy = RowPolicies.row(
                        Arrangements.spacedBy(Spacing.SMALL, Alignments.CENTER_HORIZONTALLY),
                        Alignments.CENTER_VERTICALLY, composer, 48
                    )
                    val rowKey = impl.compoundKey.hashCode()
                    val rowLocals = impl.localMap()
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.set(rowPolicy, setMeasurePolicy, composer)
                    NodeUpdates.set(rowLocals, setLocals, composer)
                    NodeHelpers.setKeyAndAttach(rowKey, composer, setCompositeKey, composer, onAttach)
                    NodeUpdates.set(rowMaterialized, setModifier, composer)
                    BlueprintParts.creator(overview.creatorName, overview.creatorAvatar, composer, 0)
                    // The separator is a literal "|" drawn in the primary text colour at 10
                    // percent alpha.
                    LeoComponents.text(
                        "|", ThemeValues.typography(composer).body.small.regular,
                        Colors.withAlpha(0.1f, ThemeValues.colors(composer).text.primary),
                        Modifier.sentryTag("BlueprintOverviewContentView"), null, 0, 0, 0, null, composer, 6, 0, 2040
                    )
                    BlueprintParts.stats(overview.stats, composer, 0)
                    impl.endGroup(true)
                    Spacers.medium(composer, 0)
                    // The button exists only when the blueprint has an action. A null action emits
                    // an empty group instead.
                    val action = blueprint.action
                    if (action == null) {
                        impl.startGroup(-1478239779)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(-1478239778)
                        // isLoading only changes the button's state object. The click handler is
                        // the same in both states.
                        val buttonState = if (blueprint.isLoading) ButtonLoading else ButtonIdle
                        val buttonWidth = SizeModifiers.fillWidth(root, 1.0f)
                        // The button width is padded by the bottom insets read from InsetsHolder
                        // and then adjusted by the insets config from the composition local.
                        val buttonModifier = TokenComponents.withScreenInsets(
                            LayoutModifiers.insetsPadding(buttonWidth, InsetsHolder.current(composer).bottomInsets),
                            impl.read(DesignLocals.LOCAL_INSETS) as InsetsConfig
                        )
                        val buttonShape = RoundedShapes.FULL
                        val sizing = ButtonSizing(
                            6, 16, null, 8, 32, 48, ThemeValues.typography(composer).body.large.strong
                        )
                        // The click handler depends only on onEvent and is passed to the button
                        // together with a label lambda built from the action.
                        val clickChanged = impl.changed(onEvent)
                        var onClick = impl.remembered()
                        if (clickChanged || onClick === empty) {
                            onClick = DispatchAction(12, onEvent)
                            impl.storeRemembered(onClick)
                        }
                        LeoComponents.button(
                            buttonModifier, sizing, buttonShape, null, buttonState, null, onClick as () -> Unit,
                            oa.k_2.d(-2065873021, GenerateLabel(15, action), composer), composer,
                            12582912, 40
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 6: the sign-up column. It shows a loading screen or the content screen,
            // depending on the subtype of the state in arg0.
            6 -> {
                val signUp = arg0 as SignUpState
                val onEvent = arg1 as (Any?) -> Unit
                val context = arg2 as Context
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    // Loading is checked first. Any state that is neither loading nor content ends
                    // by throwing the value that GroupHelpers.noBranch returns.
                    if (signUp is SignUpLoading) {
                        impl.startGroup(1689050449)
                        SignUpScreens.loading(signUp, composer, 0)
                        impl.endGroup(false)
                    } else {
                        if (signUp !is SignUpContent) {
                            throw GroupHelpers.noBranch(impl, 1689048953, false)
                        }
                        impl.startGroup(1689053159)
                        val backChanged = impl.changed(onEvent)
                        var onBack = impl.remembered()
                        if (backChanged || onBack === empty) {
                            onBack = DispatchAction(26, onEvent)
                            impl.storeRemembered(onBack)
                        }
                        // The social sign-up handler also depends on the Context instance, because
                        // ContextAction is built from it. A new context rebuilds the handler.
                        val socialChanged = impl.changed(onEvent) or impl.changedInstance(context)
                        var onSocialSignUp = impl.remembered()
                        if (socialChanged || onSocialSignUp === empty) {
                            onSocialSignUp = ContextAction(onEvent, context, 1)
                            impl.storeRemembered(onSocialSignUp)
                        }
                        val otherChanged = impl.changed(onEvent)
                        var onOther = impl.remembered()
                        if (otherChanged || onOther === empty) {
                            onOther = DispatchAction(27, onEvent)
                            impl.storeRemembered(onOther)
                        }
                        SignUpScreens.content(
                            signUp, onBack as () -> Unit, onSocialSignUp as (Any?) -> Unit, onOther as () -> Unit,
                            composer, 0
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 7: the verification column. It shows a loading screen with the input, or the
            // content screen with seven handlers, depending on the subtype of the state.
            7 -> {
                val verify = arg0 as VerifyState
                val input = arg1 as VerifyInput
                val onEvent = arg2 as (Any?) -> Unit
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    // As in sign-up, a subtype other than loading or content ends by throwing what
                    // GroupHelpers.noBranch returns.
                    if (verify is VerifyLoading) {
                        impl.startGroup(2054414440)
                        VerifyScreens.loading(verify, input, composer, 0)
                        impl.endGroup(false)
                    } else {
                        if (verify !is VerifyContent) {
                            throw GroupHelpers.noBranch(impl, 2054413660, false)
                        }
                        impl.startGroup(2054417959)
                        // All seven handlers depend only on onEvent and sit in fixed remembered
                        // slots in this order. Adding one in the middle moves every slot after it.
                        val firstChanged = impl.changed(onEvent)
                        var onFirstInput = impl.remembered()
                        if (firstChanged || onFirstInput === empty) {
                            onFirstInput = InputAction(6, onEvent)
                            impl.storeRemembered(onFirstInput)
                        }
                        val secondChanged = impl.changed(onEvent)
                        var onSecondInput = impl.remembered()
                        if (secondChanged || onSecondInput === empty) {
                            onSecondInput = InputAction(7, onEvent)
                            impl.storeRemembered(onSecondInput)
                        }
                        val firstClickChanged = impl.changed(onEvent)
                        var onFirstClick = impl.remembered()
                        if (firstClickChanged || onFirstClick === empty) {
                            onFirstClick = ClickAction(13, onEvent)
                            impl.storeRemembered(onFirstClick)
                        }
                        val thirdChanged = impl.changed(onEvent)
                        var onThirdInput = impl.remembered()
                        if (thirdChanged || onThirdInput === empty) {
                            onThirdInput = InputAction(8, onEvent)
                            impl.storeRemembered(onThirdInput)
                        }
                        val secondClickChanged = impl.changed(onEvent)
                        var onSecondClick = impl.remembered()
                        if (secondClickChanged || onSecondClick === empty) {
                            onSecondClick = ClickAction(14, onEvent)
                            impl.storeRemembered(onSecondClick)
                        }
                        val thirdClickChanged = impl.changed(onEvent)
                        var onThirdClick = impl.remembered()
                        if (thirdClickChanged || onThirdClick === empty) {
                            onThirdClick = ClickAction(8, onEvent)
                            impl.storeRemembered(onThirdClick)
                        }
                        val fourthClickChanged = impl.changed(onEvent)
                        var onFourthClick = impl.remembered()
                        if (fourthClickChanged || onFourthClick === empty) {
                            onFourthClick = ClickAction(9, onEvent)
                            impl.storeRemembered(onFourthClick)
                        }
                        // The three input handlers take a value and the four click handlers take
                        // none. Their places in this call follow the parameter order of
                        // VerifyScreens.content.
                        VerifyScreens.content(
                            verify, input, onFirstInput as (Any?) -> Unit, onSecondInput as (Any?) -> Unit,
                            onFirstClick as () -> Unit, onThirdInput as (Any?) -> Unit, onSecondClick as () -> Unit,
                            onThirdClick as () -> Unit, onFourthClick as () -> Unit, composer, 0
                        )
                        impl.endGroup(false)
                    }
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 8: a segmented row with one button per label in the Set. Buttons follow the
            // Set's iteration order, and a button is selected when its position matches
            // selectedIndex.
            8 -> {
                val labels = arg0 as Set<*>
                val selectedIndex = arg1 as IntValue
                val onSelect = arg2 as (Any?) -> Unit
                val rowScope = p0 as SegmentedRow
                val composer = p1 as Composer
                var flags = p2 as Int
                // Works out the row scope's change state when it is unknown, because the row scope
                // is passed on to each segmented button.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(rowScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    // Positions come from the Set's iteration order. For example, with labels
                    // {"Day", "Week"} and selectedIndex 1, the "Week" button gets the selected
                    // styling.
                    labels.forEachIndexed { index, item ->
                        val label = item as String
                        val itemModifier: UiModifier
                        // Only the selected button gets a clipped, filled background with a
                        // highlight outline of width 1. Unselected buttons keep the bare root
                        // modifier.
                        if (index == selectedIndex.getInt()) {
                            impl.startGroup(-2120622967)
                            val radius = Radius.Small
                            val clipped = Clip.clip(root, RoundedShapes.of(radius.dp))
                            val filled = Surfaces.fill(clipped, ThemeValues.colors(composer).fill.selected.base, rectangle)
                            val shape = RoundedShapes.of(radius.dp)
                            val highlight = Surfaces.stroke(1f, ThemeValues.colors(composer).border.highlight)
                            itemModifier = Surfaces.outline(filled, highlight.width, highlight.brush, shape)
                            impl.endGroup(false)
                        } else {
                            impl.startGroup(-2120325057)
                            impl.endGroup(false)
                            itemModifier = root
                        }
                        // Every segment colour is transparent and the border width is 0, so the
                        // segment's look comes only from itemModifier.
                        val isSelected = index == selectedIndex.getInt()
                        val borderWidth = 0f
                        val transparent = Colors.TRANSPARENT
                        val border = Surfaces.stroke(borderWidth, transparent)
                        val colors = SegmentColors(
                            transparent, transparent, transparent, transparent, transparent, transparent,
                            transparent, transparent, transparent, transparent, transparent, transparent
                        )
                        // The handler is rebuilt when the index state, the position, the callback
                        // or the label changes, and all four checks run every time.
                        val clickChanged = impl.changed(selectedIndex) or impl.changedInt(index) or
                            impl.changed(onSelect) or impl.changed(label)
                        var onClick = impl.remembered()
                        if (clickChanged || onClick === empty) {
                            onClick = IndexedAction(index, onSelect, label, selectedIndex)
                            impl.storeRemembered(onClick)
                        }
                        // flags and 0xe passes the row scope's change bits on to the button
                        // unchanged, and the constant bits are added to them.
                        SegmentedButtons.button(
                            rowScope, isSelected, onClick as () -> Unit, itemModifier, false, colors, border, null,
                            TokenComponents.SEGMENT_ICON,
                            oa.k_2.d(-1912999511, LabelText(label, 11), composer), composer,
                            flags and 0xe or 0xd80c00
                        )
                    }
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            // Case 9: a column holding the token sheet content followed by the bottom spacer.
            9 -> {
                val tokenInfo = arg0 as TokenInfo
                // arg2 is the primary callback and arg1 the secondary one. Code that builds this
                // case has to put them in that order.
                val onPrimary = arg2 as () -> Unit
                val onSecondary = arg1 as () -> Unit
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    TokenComponents.sheetContent(tokenInfo, onPrimary, onSecondary, composer, 0)
                    Spacers.bottom(composer, 0)
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            10 -> buildFilterDropdownMenu(p0, p1, p2)
            11 -> buildTopAppBar(p0, p1, p2)
            // Case 12: an upsell banner shown in a visibility scope. This branch never checks
            // shouldCompose and never skips, so it calls the banner on every invocation.
            12 -> {
                val upsell = arg0 as UpsellState
                val onEvent = arg1 as (Any?) -> Unit
                val onClose = arg2 as () -> Unit
                p0 as VisibilityScope
                val composer = p1 as Composer
                // The flags argument is only type-checked. No skip decision is made from it.
                p2 as Int
                SheetContents.upsellBanner(upsell, onEvent, onClose, composer, 0)
                Unit
            }

            // Case 13: passes the styles list, the style options and the select callback straight
            // to the style sheet, unless the composer allows a skip.
            13 -> {
                val styles = arg0 as List<*>
                val styleOptions = arg1 as StyleOptions
                val onSelect = arg2 as (Any?) -> Unit
                p0 as ColumnContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    SheetContents.styleSheet(styles, styleOptions, onSelect, composer, 0)
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            14 -> buildChipContent(p0, p1, p2)
            15 -> buildProfileContent(p0, p1, p2)
            // Case 16: the text of a badge, drawn with the badge style's text style and the badge
            // colours' content colour.
            16 -> {
                val text = arg0 as String
                val style = arg1 as BadgeStyle
                val colors = arg2 as BadgeColors
                p0 as RowContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    LeoComponents.text(
                        text, style.textStyle, colors.content, Modifier.sentryTag("LeoBadge"), null, 0, 0, 0, null, composer,
                        0, 0, 2040
                    )
                } else {
                    impl.skipGroup()
                }
                Unit
            }

            else -> {
                // Any caseIndex outside 0 to 16, negative values included, ends up here and
                // renders the gallery header from a detail state and a gallery state.
                val detail = arg0 as DetailState
                val gallery = arg1 as GalleryState
                val onEvent = arg2 as (Any?) -> Unit
                val columnScope = p0 as ColumnContent
                val composer = p1 as Composer
                var flags = p2 as Int
                // Works out the column scope's change state when it is unknown, because the scope
                // is passed on to the header.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(columnScope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as ComposerImpl
                if (impl.shouldCompose(flags and 1, changed)) {
                    // The header gets a flag that is true only when the detail state is
                    // DetailReady, along with the gallery's items and flags and 0xe, which carry
                    // the scope's change bits.
                    GalleryContents.header(columnScope, detail is DetailReady, gallery.items(), onEvent, composer, flags and 0xe)
                } else {
                    impl.skipGroup()
                }
                Unit
            }
        }
    }
}
