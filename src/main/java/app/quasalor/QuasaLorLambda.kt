/*
 * Renders the edit guidance screen as a Compose content lambda that runs in one of two modes
 * chosen by the constructor used. Mode 0 draws a top app bar with a close action and passes a new
 * mode 1 instance as the bar's content. Mode 1 lays out the screen body from QuasaLorState, in
 * this order: title row, incompatibility notice, upsell banner, strength control, media preview,
 * aspect ratio notice, influence slider and Done row. Each user action is wrapped in a remembered
 * event callback that forwards to onValueChange, so the view model sees every interaction through
 * that single function. Every conditional section opens and closes its own replace group, so the
 * group structure stays balanced whichever branch runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.quasalor

import app.ui.components.end

import ai.leonardo.leonardo.R
import app.checks.Preconditions
import scaffolds.ComposeHelper
import uikit.Palette
import app.groups.GroupHelpers
import uikit.StrengthControls
import app.helpers.LayoutHelpers
import app.icons.IconButtonStyles
import app.imagesource.PickerState as ImageSourceMenuState
import androidx.compose.foundation.layout.Arrangement
import layoututil.RowPolicies
import androidx.compose.foundation.layout.fillMaxWidth
import layoututil.Spacers
import layoututil.WeightModifier
import androidx.compose.runtime.Composer
import app.sliders.SliderEventCallback
import app.video.picker.SourceViewState as VideoSourceState
import app.strength.StrengthEventCallback
import theme.LeoTheme as AppTheme
import app.ui.components.colors
import app.ui.components.typography
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import app.ui.components.Annotated
import app.ui.components.BannerAction
import app.ui.components.ButtonVariant
import uikit.CommonComponents
import uikit.Controls
import app.ui.components.DismissAction
import uikit.NoticeAction
import app.ui.components.Plain
import app.ui.components.UpgradeAction
import app.util.Strings
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Content slot lambda for the edit guidance screen.
 * Mode 0 renders the EditBox body; mode 1 renders the EditTopAppBar body.
 */
@Suppress("UNCHECKED_CAST")
class QuasaLorLambda private constructor(
    val mode: Int,
    val state: QuasaLorState,
    val controller: ImageSourceMenuState,
    val callbacks: VideoSourceState,
    val readOnly: Boolean,
    val onValueChange: (Any?) -> Unit,
    val onAction: () -> Unit,
    val onDismiss: () -> Unit,
    val showInfluence: Boolean
) : (Any?, Any?, Any?) -> Any? {

    // EditBox constructor
    constructor(
        onValueChange: (Any?) -> Unit,
        state: QuasaLorState,
        controller: ImageSourceMenuState,
        callbacks: VideoSourceState,
        readOnly: Boolean,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        showInfluence: Boolean
    ) : this(0, state, controller, callbacks, readOnly, onValueChange, onAction, onDismiss, showInfluence)

    // EditTopAppBar constructor
    constructor(
        state: QuasaLorState,
        controller: ImageSourceMenuState,
        callbacks: VideoSourceState,
        readOnly: Boolean,
        onValueChange: (Any?) -> Unit,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        showInfluence: Boolean
    ) : this(1, state, controller, callbacks, readOnly, onValueChange, onAction, onDismiss, showInfluence)

    /**
     * The first argument is ignored. The second and third arguments must be the Composer and the
     * changed-flags Int, or the casts throw. The mode set by the constructor picks the body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> editBox(p2 as Composer, p3 as Int)
            else -> editTopAppBar(p2 as Composer, p3 as Int)
        }
        // The lambda's declared return type is Any?, so Unit is returned explicitly after drawing.
        return Unit
    }

    /**
     * Draws the top app bar and nests a mode 1 QuasaLorLambda as its content. All of the lambda's
     * captured values are copied into the nested instance, so the body sees the same state,
     * controller, callbacks and actions.
     */
    private fun editBox(composer: Composer, changedFlags: Int) {
        // The mask keeps bits 0 and 4. For example, flags 16 give 16 and so false, while flags 17
        // or 0 give true. The result and bit 0 then decide through shouldExecute whether this body
        // runs or is skipped.
        val hasChanges = (changedFlags and 0x11) != 16
        val slotComposer = composer as Composer
        if (slotComposer.shouldExecute(hasChanges, changedFlags and 1)) {
            val tag = Strings.get(composer, R.string.edit_guidance_title)
            val onEvent = onValueChange
            val eventChanged = slotComposer.changed(onEvent)
            // The close callback is cached in the slot table. It is rebuilt only when
            // onValueChange changes or no value has been stored yet, so the app bar gets the same
            // instance across recompositions.
            var closeAction = slotComposer.rememberedValue()
            if (eventChanged || closeAction === Composer.Empty) {
                closeAction = EventCallback(24, onEvent)
                slotComposer.updateRememberedValue(closeAction)
            }
            // The title comes from the edit_guidance_title resource. The nested lambda receives
            // onEvent, which is the same onValueChange captured here.
            ComposeHelper.editTopAppBar(
                tag,
                closeAction as () -> Unit,
                oa.k_2.d(
                    -49672782,
                    QuasaLorLambda(state, controller, callbacks, readOnly, onEvent, onAction, onDismiss, showInfluence),
                    composer
                ),
                composer,
                384
            )
        } else {
            // When skipping, the output from the previous composition is kept as it is.
            slotComposer.skipToGroupEnd()
        }
    }

    /**
     * Builds the screen body. Each optional section reads one field of state, and a null field
     * still opens and closes an empty replace group so the slot layout stays consistent between
     * compositions.
     */
    private fun editTopAppBar(composer: Composer, changedFlags: Int) {
        val centerAlignment = Alignment.CenterVertically
        val hasChanges = (changedFlags and 0x11) != 16
        val slotComposer = composer as Composer
        if (slotComposer.shouldExecute(hasChanges, changedFlags and 1)) {
            // Both spacers run before the title row, so the body always starts with this fixed
            // gap.
            LayoutHelpers.tinySpacer(composer, 0)
            LayoutHelpers.smallSpacer(composer, 0)
            Modifier.sentryTag("QuasaLorContentView")

            // Title row
            val titleRowPolicy = RowPolicies.create(Arrangement.Start, centerAlignment, composer, 48)
            // compoundKeyHash is an Int, so hashCode returns the same value. It is stored on the
            // row node together with the composition locals.
            val titleRowKeyHash = slotComposer.compoundKeyHash.hashCode()
            val titleRowLocals = slotComposer.currentCompositionLocalMap
            val baseModifier = Modifier
            val titleRowModifier = composer.materialize(baseModifier)
            val titleRowFactory = NodeSetters.factory
            // A new row node is created on first insertion and reused on later compositions. The
            // setters that follow then apply the measure policy, locals, key hash, init block and
            // modifier to that node before its children are emitted.
            slotComposer.startReusableNode()
            if (slotComposer.inserting) {
                slotComposer.createNode(titleRowFactory)
            } else {
                slotComposer.useNode()
            }
            NodeUpdater.set(titleRowPolicy, NodeSetters.setMeasurePolicy, composer)
            NodeUpdater.set(titleRowLocals, NodeSetters.setLocals, composer)
            NodeUpdater.set(titleRowKeyHash, NodeSetters.setKeyHash, composer)
            NodeUpdater.update(composer, NodeSetters.initBlock)
            NodeUpdater.set(titleRowModifier, NodeSetters.setModifier, composer)
            // This is the value checked before each WeightModifier is built. A value that is not
            // above zero throws through Preconditions.
            val weight = 1.0
            if (!(weight > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val titleWeight = WeightModifier(1.0f, true)
            // The aspect ratio prompt is read here but used only after the media preview is drawn.
            val aspectMatch = state.aspectRatioPrompt
            // If currentGuidanceName is null, the title falls back to an empty string instead of
            // failing.
            val titleStr = state.currentGuidanceName?.asString(composer).orEmpty()
            // The weight of 1 lets the title take all the spare width, which pushes the optional
            // edit button to the end of the row.
            CommonComponents.text(
                titleStr,
                AppTheme.typography(composer).heading.medium.regular,
                AppTheme.colors(composer).text.primary,
                Modifier.sentryTag("QuasaLorContentView").then(titleWeight),
                null, 0, 0, 0, null, composer, 0, 0, 2032
            )

            // Guidance type edit button
            val onEvent = onValueChange
            // The edit button appears only when showInfluence is true. The other branch opens an
            // empty group with a different key, so switching between the two replaces the group.
            if (showInfluence) {
                slotComposer.startReplaceGroup(-626674659)
                val editModifier = Modifier.sentryTag("QuasaLorContentView")
                val editStyle = IconButtonStyles.standard
                val editChanged = slotComposer.changed(onEvent)
                var editAction = slotComposer.rememberedValue()
                if (editChanged || editAction === Composer.Empty) {
                    // Callback 26 forwards the edit-type event through onValueChange. It is cached
                    // in the same way as the close action.
                    editAction = EventCallback(26, onEvent)
                    slotComposer.updateRememberedValue(editAction)
                }
                CommonComponents.iconButton(
                    editModifier, null, editStyle, null, null,
                    editAction as () -> Unit,
                    ScreenLambda,
                    composer, 1572864, 27
                )
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(-626198964)
                slotComposer.end(false)
            }
            // Closes the title row node that startReusableNode opened, after both the title text
            // and the optional button have been emitted.
            slotComposer.end(true)
            LayoutHelpers.smallSpacer(composer, 0)

            // Notice
            val notice = state.incompatibilityText
            // A null incompatibilityText produces no notice and no spacer. A non-null value shows
            // a plain notice followed by a medium gap.
            if (notice == null) {
                slotComposer.startReplaceGroup(1962934649)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1962934650)
                val noticeText = notice.asString(composer)
                CommonComponents.notice(Plain(noticeText, null), null, null, composer, 0, 6)
                LayoutHelpers.mediumSpacer(composer, 0)
                slotComposer.end(false)
            }

            // Upsell banner
            val upsell = state.upsellText
            if (upsell == null) {
                slotComposer.startReplaceGroup(1963165537)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1963165538)
                val upsellStr = upsell.asString(composer)
                // The general_get_paid string is highlighted in the accent color wherever it
                // appears in the upsell text.
                val highlights = listOf(Strings.get(composer, R.string.general_get_paid))
                val upsellStyle = AppTheme.typography(composer).label.small.regular
                val styledUpsell = LayoutHelpers.highlighted(Palette.accent, upsellStr, highlights, upsellStyle)
                val msgSource = Annotated(styledUpsell, null)
                // The upgrade and dismiss callbacks each read their own remembered slot in turn.
                // Their order must stay fixed, or the cached values would be swapped between the
                // two actions.
                val upgradeChanged = slotComposer.changed(onEvent)
                var upgradeCallback = slotComposer.rememberedValue()
                if (upgradeChanged || upgradeCallback === Composer.Empty) {
                    upgradeCallback = EventCallback(27, onEvent)
                    slotComposer.updateRememberedValue(upgradeCallback)
                }
                val upgradeAction = UpgradeAction(upgradeCallback as () -> Unit)
                val dismissChanged = slotComposer.changed(onEvent)
                var dismissCallback = slotComposer.rememberedValue()
                if (dismissChanged || dismissCallback === Composer.Empty) {
                    dismissCallback = EventCallback(28, onEvent)
                    slotComposer.updateRememberedValue(dismissCallback)
                }
                // The banner gets two actions, upgrade first and dismiss second, which forward
                // events 27 and 28 respectively.
                CommonComponents.banner(
                    msgSource,
                    null,
                    listOf<BannerAction>(upgradeAction, DismissAction(dismissCallback as () -> Unit)),
                    composer, 0, 2
                )
                LayoutHelpers.mediumSpacer(composer, 0)
                slotComposer.end(false)
            }

            // Strength
            val strength = state.guidanceStrength
            // The strength section has three layers. A null value hides it completely. A value
            // other than NoneOption adds the Strength label. The concrete type then decides
            // whether a segmented control, a slider or nothing is shown.
            if (strength == null) {
                slotComposer.startReplaceGroup(1964043705)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1964043706)
                // This is an equality check against NoneOption, so the label is skipped for that
                // value even though NoneOption still gets its own empty group further down.
                if (strength != NoneOption) {
                    slotComposer.startReplaceGroup(1266138775)
                    CommonComponents.text(
                        Strings.get(composer, R.string.edit_guidance_strength),
                        AppTheme.typography(composer).label.medium.regular,
                        AppTheme.colors(composer).text.primary,
                        baseModifier.fillMaxWidth(1.0f),
                        null, 0, 0, 0, null, composer, 3072, 0, 2032
                    )
                    slotComposer.end(false)
                } else {
                    slotComposer.startReplaceGroup(1266504916)
                    slotComposer.end(false)
                }
                if (strength is StrengthSegment) {
                    slotComposer.startReplaceGroup(1266636201)
                    LayoutHelpers.smallSpacer(composer, 0)
                    // Option names are collected into a Set, so duplicate names collapse into a
                    // single segment while the order of first appearance is kept.
                    val options = strength.options.map { it.name }.toSet()
                    val selected = strength.value.rawValue
                    // The non-short-circuit or makes both changed calls run every time. This keeps
                    // slot usage the same, and the callback is rebuilt when either onEvent or the
                    // strength value changes.
                    val segmentChanged = slotComposer.changed(onEvent) or slotComposer.changed(strength)
                    var segmentCallback = slotComposer.rememberedValue()
                    if (segmentChanged || segmentCallback === Composer.Empty) {
                        // The callback captures the strength value, which is why strength is part
                        // of its cache key.
                        segmentCallback = StrengthEventCallback(12, onEvent, strength)
                        slotComposer.updateRememberedValue(segmentCallback)
                    }
                    StrengthControls.segmented(
                        null, options, selected,
                        segmentCallback as (Any?) -> Unit,
                        composer, 0
                    )
                    LayoutHelpers.regularSpacer(composer, 0)
                    slotComposer.end(false)
                } else if (strength is SliderOption) {
                    slotComposer.startReplaceGroup(1267327129)
                    // The slider's range, step count and current value are all taken from
                    // strength.data. Callback 15 forwards each change.
                    val sliderData = strength.data
                    val sliderMin = sliderData.min
                    val sliderMax = sliderData.max
                    val sliderSteps = sliderData.steps
                    val sliderValue = sliderData.value
                    val sliderChanged = slotComposer.changed(onEvent)
                    var sliderCallback = slotComposer.rememberedValue()
                    if (sliderChanged || sliderCallback === Composer.Empty) {
                        sliderCallback = SliderEventCallback(15, onEvent)
                        slotComposer.updateRememberedValue(sliderCallback)
                    }
                    StrengthControls.slider(
                        sliderMin, sliderMax, sliderSteps, sliderValue, null,
                        sliderCallback as (Any?) -> Unit,
                        composer, 0
                    )
                    slotComposer.end(false)
                } else {
                    // Any strength type other than the three handled here throws through
                    // noWhenBranch instead of rendering.
                    if (strength !is NoneOption) {
                        throw GroupHelpers.noWhenBranch(slotComposer, 872140944, false)
                    }
                    slotComposer.startReplaceGroup(1267804622)
                    slotComposer.end(false)
                }
                // Closes the outer strength group that was opened for the non-null case.
                slotComposer.end(false)
            }

            // Media preview
            val previewModifier = Modifier.sentryTag("QuasaLorContentView")
            // The media preview section is always drawn. It gets the media URL and videoDuration
            // from state, with the enabled flag fixed to true.
            val mediaUrl = state.mediaUrl
            val mediaAspectRatio = state.videoDuration
            val mediaEnabled = true
            val replaceAction: () -> Unit
            if (false) {
                slotComposer.startReplaceGroup(1966222169)
                val replaceChanged = slotComposer.changed(onEvent)
                var replaceCallback = slotComposer.rememberedValue()
                if (replaceChanged || replaceCallback === Composer.Empty) {
                    replaceCallback = EventCallback(29, onEvent)
                    slotComposer.updateRememberedValue(replaceCallback)
                }
                replaceAction = replaceCallback as () -> Unit
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1966313309)
                slotComposer.end(false)
                replaceAction = onAction
            }
            // Receives onAction as the replace action, onDismiss, onEvent, and the controller,
            // callbacks and readOnly values captured at construction.
            GuidanceImageSection(
                previewModifier, mediaUrl, mediaAspectRatio, mediaEnabled,
                controller, callbacks, readOnly, replaceAction, onDismiss, onEvent,
                composer, 0
            )

            // Aspect ratio notice
            if (aspectMatch != null) {
                // The second element of the prompt must be a Boolean, or the cast throws. True
                // means the aspect ratio cannot be matched.
                val unableValue = aspectMatch.second
                slotComposer.startReplaceGroup(1966548227)
                LayoutHelpers.regularSpacer(composer, 0)
                val unable = unableValue as Boolean
                val groupKey: Int
                val messageRes: Int
                // An unable case shows the edit_guidance_match_aspect_unable message with no
                // button. Otherwise it shows the match message plus a button that sends event 0.
                if (unable) {
                    groupKey = 1966707102
                    messageRes = R.string.edit_guidance_match_aspect_unable
                } else {
                    groupKey = 1966825925
                    messageRes = R.string.edit_guidance_match_aspect
                }
                // Each message gets its own group key, so moving between the two cases replaces
                // the string's group.
                val aspectStr = GroupHelpers.groupString(slotComposer, groupKey, messageRes, composer, false)
                val aspectMessage = Plain(aspectStr, null)
                val aspectModifier = Modifier.sentryTag("QuasaLorContentView")
                val matchAction: NoticeAction?
                if (!unable) {
                    slotComposer.startReplaceGroup(1967075878)
                    val buttonLabel = Strings.get(composer, R.string.edit_guidance_match_aspect_button)
                    val buttonIcon: Int? = R.drawable.ic_aspect_ratio_02
                    val matchChanged = slotComposer.changed(onEvent)
                    var matchCallback = slotComposer.rememberedValue()
                    if (matchChanged || matchCallback === Composer.Empty) {
                        matchCallback = QuasaLorEventCallback(0, onEvent)
                        slotComposer.updateRememberedValue(matchCallback)
                    }
                    matchAction = NoticeAction(buttonLabel, buttonIcon, matchCallback as () -> Unit)
                    slotComposer.end(false)
                } else {
                    slotComposer.startReplaceGroup(1967462324)
                    slotComposer.end(false)
                    matchAction = null
                }
                // listOfNotNull produces an empty action list in the unable case and exactly one
                // action otherwise.
                CommonComponents.actionNotice(aspectMessage, aspectModifier, listOfNotNull(matchAction), composer, 0)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1967575536)
                slotComposer.end(false)
            }

            // Influence
            val influence = state.guidanceInfluence
            // A null guidanceInfluence hides this whole section. Otherwise a label row is drawn
            // and then a slider below it.
            if (influence == null) {
                slotComposer.startReplaceGroup(1967639302)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1967639303)
                LayoutHelpers.smallSpacer(composer, 0)
                val influenceRowPolicy = RowPolicies.create(Arrangement.Start, centerAlignment, composer, 48)
                val influenceRowKeyHash = slotComposer.compoundKeyHash.hashCode()
                val influenceRowLocals = slotComposer.currentCompositionLocalMap
                val influenceRowModifier = composer.materialize(baseModifier)
                val influenceRowFactory = NodeSetters.factory
                slotComposer.startReusableNode()
                if (slotComposer.inserting) {
                    slotComposer.createNode(influenceRowFactory)
                } else {
                    slotComposer.useNode()
                }
                NodeUpdater.set(influenceRowPolicy, NodeSetters.setMeasurePolicy, composer)
                NodeUpdater.set(influenceRowLocals, NodeSetters.setLocals, composer)
                NodeUpdater.set(influenceRowKeyHash, NodeSetters.setKeyHash, composer)
                NodeUpdater.update(composer, NodeSetters.initBlock)
                NodeUpdater.set(influenceRowModifier, NodeSetters.setModifier, composer)
                val influenceLabel = Strings.get(composer, R.string.edit_guidance_influence)
                CommonComponents.text(
                    influenceLabel,
                    AppTheme.typography(composer).label.small.regular,
                    AppTheme.colors(composer).text.primary,
                    Modifier.sentryTag("<anonymous>"),
                    null, 0, 0, 0, null, composer, 0, 0, 2040
                )
                // The tooltip sits right after the label, and the weighted spacer that follows
                // takes up the rest of the row width.
                CommonComponents.tooltip(
                    R.string.edit_guidance_influence_tooltip,
                    Modifier.sentryTag("<anonymous>"),
                    0.0f, composer, 0
                )
                val influenceSpacerModifier = Modifier.sentryTag("<anonymous>")
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                Spacers.spacer(influenceSpacerModifier.then(WeightModifier(1.0f, true)), composer)
                // Closes the influence row node, so the slider below is emitted outside the row.
                slotComposer.end(true)
                val influenceMin = influence.min
                val influenceMax = influence.max
                val influenceSteps = influence.steps
                val influenceValue = influence.value
                val influenceChanged = slotComposer.changed(onEvent)
                var influenceCallback = slotComposer.rememberedValue()
                if (influenceChanged || influenceCallback === Composer.Empty) {
                    // Callback 16 forwards influence slider changes, keeping them separate from
                    // the strength slider's callback 15.
                    influenceCallback = SliderEventCallback(16, onEvent)
                    slotComposer.updateRememberedValue(influenceCallback)
                }
                StrengthControls.slider(
                    influenceMin, influenceMax, influenceSteps, influenceValue, null,
                    influenceCallback as (Any?) -> Unit,
                    composer, 0
                )
                slotComposer.end(false)
            }
            LayoutHelpers.largeSpacer(composer, 0)

            // Done button row
            if (showInfluence) {
                slotComposer.startReplaceGroup(1968524012)
                val dividerModifier = Modifier.sentryTag("QuasaLorContentView")
                Controls.divider(dividerModifier, 0.0f, AppTheme.colors(composer).outline.primary, composer, 0, 3)
                LayoutHelpers.largeSpacer(composer, 0)
                Modifier.sentryTag("QuasaLorContentView")
                val doneRowPolicy = RowPolicies.create(Arrangement.Start, Alignment.Top, composer, 0)
                val doneRowKeyHash = slotComposer.compoundKeyHash.hashCode()
                val doneRowLocals = slotComposer.currentCompositionLocalMap
                val doneRowModifier = composer.materialize(baseModifier)
                val doneRowFactory = NodeSetters.factory
                slotComposer.startReusableNode()
                if (slotComposer.inserting) {
                    slotComposer.createNode(doneRowFactory)
                } else {
                    slotComposer.useNode()
                }
                NodeUpdater.set(doneRowPolicy, NodeSetters.setMeasurePolicy, composer)
                NodeUpdater.set(doneRowLocals, NodeSetters.setLocals, composer)
                NodeUpdater.set(doneRowKeyHash, NodeSetters.setKeyHash, composer)
                NodeUpdater.update(composer, NodeSetters.initBlock)
                NodeUpdater.set(doneRowModifier, NodeSetters.setModifier, composer)
                val fillModifier = Modifier.sentryTag("QuasaLorContentView")
                if (!(weight > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weighted spacer placed before the button pushes Done to the end of the row.
                Spacers.spacer(fillModifier.then(WeightModifier(1.0f, true)), composer)
                val doneLabel = Strings.get(composer, R.string.general_done)
                val buttonModifier = Modifier.sentryTag("QuasaLorContentView")
                val variant = ButtonVariant.Primary
                val contentModifier = Modifier.sentryTag("QuasaLorContentView")
                val doneChanged = slotComposer.changed(onEvent)
                var doneCallback = slotComposer.rememberedValue()
                if (doneChanged || doneCallback === Composer.Empty) {
                    // Done sends event 1 through onValueChange, and the callback is cached like
                    // the others.
                    doneCallback = QuasaLorEventCallback(1, onEvent)
                    slotComposer.updateRememberedValue(doneCallback)
                }
                Controls.button(
                    doneLabel, buttonModifier, 0, null, null, null, variant, 0L, null, 0.0f,
                    contentModifier, false, doneCallback as () -> Unit, composer, 100663296
                )
                LayoutHelpers.hugeSpacer(composer, 0)
                // Closes the Done row node, with the huge spacer inside it, before the replace
                // group is closed.
                slotComposer.end(true)
                slotComposer.end(false)
            } else {
                slotComposer.startReplaceGroup(1969019888)
                slotComposer.end(false)
            }
            // This final large gap is added in both branches, so the body always ends with the
            // same bottom spacing.
            LayoutHelpers.largeSpacer(composer, 0)
        } else {
            // When the body is skipped, none of the state fields are read and the previously
            // emitted layout stays in place.
            slotComposer.skipToGroupEnd()
        }
    }
}
