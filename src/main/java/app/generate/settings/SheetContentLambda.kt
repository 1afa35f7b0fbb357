/*
 * Renders one composable body: either the "more image dimensions" dialog content or the reference
 * picker sheet, chosen by the kind fixed at construction. Each public constructor stores its
 * arguments in the shared untyped slots in a fixed order. invoke casts them back in that same
 * order, so the constructors and the casts must be changed together. Both branches emit layout
 * nodes directly through the composer. Each node is opened, configured through the node setters,
 * filled with children and closed with end(true) in the reverse order of opening. When
 * shouldExecute declines, skipToGroupEnd keeps the output composed earlier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generate.settings

import actions.DimensionsActions
import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import async.WorkScope
import common.CommonUi
import components.DimensionsSectionState
import components.MessageHostState
import components.ReferencePickerState
import decor.Backgrounds
import design.Dimens
import design.MessageController
import design.MessageLocals
import design.Spacers
import dimensions.ImageDimensions
import generation.GenerateSettingsUiState
import graphics.Shapes
import groups.GroupedStrings
import host.HostContext
import io.sentry.compose.SentryModifier
import layout.Arrangements
import layout.BoxScopeImpl
import layout.Boxes
import layout.ColumnScope
import layout.Columns
import layout.InsetsHolder
import layout.InsetsPaddingValues
import layout.Paddings
import layout.Rows
import layout.Sizes
import node.NodeSetters
import platform.Locals
import reference.ReferencePickerArgs
import resources.Strings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.RuntimeHelpers
import ea.LoweredComposeCalls
import app.theme.AppTheme
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifiers
import androidx.compose.ui.unit.Density
import updates.NodeUpdates
import widgets.ReferencePickerContent
import widgets.Texts

/**
 * Content lambda shared by two sheets.
 *
 * Kind 0 renders the "more image dimensions" dialog body; kind 1 renders the reference picker sheet.
 * The untyped slots hold different values per kind (see the secondary constructors).
 */
class SheetContentLambda private constructor(
    val kind: Int,
    val state: Parcelable,
    val payload: Any?,
    val selection: Any?,
    val onAction: Function1<*, *>,
    val extra: Any?,
    val handler: Any?,
    val groups: Any?,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Dimensions-dialog form (kind 0): uiState goes to state, savedDimensions to payload,
     * dimensions to selection, onSelect to onAction, sectionState to extra, actions to handler and
     * categories to groups. The kind 0 branch of invoke reads them back from exactly these slots.
     */
    constructor(
        actions: DimensionsActions,
        uiState: GenerateSettingsUiState,
        dimensions: ImageDimensions,
        savedDimensions: List<*>,
        categories: Map<*, *>,
        onSelect: Function1<*, *>,
        sectionState: DimensionsSectionState,
    ) : this(0, uiState, savedDimensions, dimensions, onSelect, sectionState, actions, categories)

    /**
     * Reference-picker form (kind 1): args, scope, pickerState, onDismiss, onReferenceAction and
     * onExtraAction land in state, payload, selection, extra, handler and groups, while onAction
     * keeps its own slot. The primary constructor is private, so these two constructors are the
     * only ways to build an instance, and kind is always 0 or 1.
     */
    constructor(
        args: ReferencePickerArgs,
        onAction: Function1<*, *>,
        scope: WorkScope,
        pickerState: ReferencePickerState,
        onDismiss: Function0<*>,
        onReferenceAction: Function1<*, *>,
        onExtraAction: Function1<*, *>,
    ) : this(1, args, scope, pickerState, onAction, onDismiss, onReferenceAction, onExtraAction)

    /**
     * changed carries the caller's change bits, and it is read only through the two masks passed
     * to shouldExecute in each branch.
     */
    override fun invoke(receiver: ColumnScope, composer: Composer, changed: Int) {
        // Any kind other than 0 falls into the picker branch, whose casts would fail for slots
        // filled by the dimensions constructor.
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the slot order in the kind 0 constructor
                // is changed without updating these lines.
                val uiState = state as GenerateSettingsUiState
                val savedDimensions = payload as List<*>
                val dimensions = selection as ImageDimensions
                val sectionState = extra as DimensionsSectionState
                val actions = handler as DimensionsActions
                val categories = groups as Map<*, *>
                // The node and group calls below need the concrete ComposerImpl, so a different
                // Composer implementation would fail here.
                val impl = composer as ComposerImpl
                // The dialog body is composed only when shouldExecute agrees, based on the low bit
                // of changed and on whether its 0x11 bits differ from 16; otherwise the else
                // branch skips to the group end.
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Every modifier in this branch starts with the same Sentry tag, so the box,
                    // column, row and texts all report under the dialog's name.
                    val tag = SentryModifier.sentryTag("MoreImageDimensionsDialog")
                    val base = Modifiers.Empty
                    val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
                    // Outer box: full width, with the secondary surface colour painted in a plain
                    // rectangle shape.
                    val boxModifier = tag.then(
                        Backgrounds.background(fullWidth, AppTheme.colors(composer).surface.secondary, Shapes.Rectangle),
                    )
                    val boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopCenter, false)
                    // The key hash and composition locals are captured before the node starts, so
                    // they describe this position in the tree.
                    val boxKeyHash = impl.compositeKeyHash.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements before the result is
                    // stored on the node.
                    val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                    val constructor = NodeSetters.Constructor
                    // Opens the box node. When the composer is inserting, a new node is created
                    // from the constructor; otherwise the existing node is reused and only changed
                    // properties are set below.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    // The setters run in a fixed order: measure policy, locals, key hash, node
                    // init and finally the modifier.
                    LoweredComposeCalls.setNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SetCompositionLocalMap
                    LoweredComposeCalls.setNode(composer, boxLocals, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    LoweredComposeCalls.setNode(composer, boxKeyHash, setKeyHash)
                    val nodeInit = NodeSetters.NodeInit
                    RuntimeHelpers.update(composer, nodeInit)
                    val setModifier = NodeSetters.SetModifier
                    LoweredComposeCalls.setNode(composer, boxMaterialized, setModifier)

                    // The column inside the box scrolls vertically with its own remembered scroll
                    // state, so the list keeps its position across recompositions.
                    val columnModifier = SentryModifier.sentryTag("MoreImageDimensionsDialog")
                        .then(
                            CommonUi.contentModifier(
                                base.verticalScroll(rememberScrollState(composer), true),
                                0.0f,
                                0.0f,
                                composer,
                                3,
                            ),
                        )
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = impl.compositeKeyHash.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
                    // Same open-node pattern as the box; this column stays open until the
                    // second-to-last end(true).
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, columnLocals, setLocals)
                    // applyCompositeKeyHash handles the key hash and the node init in one call,
                    // taking the same setters the box applied separately.
                    NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeInit)
                    LoweredComposeCalls.setNode(composer, columnMaterialized, setModifier)
                    // The top spacer is the first child of the column, above the section heading.
                    Spacers.TopSpacer(composer, 0)

                    // Heading row: the title and description are laid out in a row, centred
                    // vertically, with Dimens.medium used as padding.
                    val rowModifier = SentryModifier.sentryTag("MoreImageDimensionsDialog")
                        .then(Paddings.padding(base, 0.0f, Dimens.medium, 0.0f, 0.0f, 13))
                    val centerVertically = Alignments.CenterVertically
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                    val rowKeyHash = impl.compositeKeyHash.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                    // This row node holds only the two texts and is closed right after them.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, rowLocals, setLocals)
                    NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeInit)
                    LoweredComposeCalls.setNode(composer, rowMaterialized, setModifier)
                    Texts.AppText(
                        Strings.stringResource(composer, R.string.generate_settings_more_image_dimensions_aspect_ratio_section),
                        AppTheme.typography(composer).headline.small.medium,
                        AppTheme.colors(composer).content.primary,
                        SentryModifier.sentryTag("MoreImageDimensionsDialog"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040,
                    )
                    Texts.DescriptionText(
                        R.string.generate_settings_more_image_dimensions_aspect_ratio_section_description,
                        SentryModifier.sentryTag("MoreImageDimensionsDialog"),
                        0.0f,
                        composer,
                        0,
                    )
                    // Closes the heading row; everything after this is added to the column.
                    impl.end(true)
                    Spacers.SectionSpacer(composer, 0)
                    // The aspect-ratio options reflect the aspect ratio currently held in
                    // uiState.settings.
                    AspectRatioOptions(uiState.settings.aspectRatio, composer, 0)
                    Spacers.ContentSpacer(composer, 0)
                    // The saved dimensions section is shown only when the list has at least one
                    // entry.
                    val empty = savedDimensions.isEmpty()
                    if (!empty) {
                        // Both branches open a replace group with distinct keys. Switching between
                        // an empty and a non-empty list therefore replaces this part of the tree
                        // without misaligning the groups that follow.
                        impl.startReplaceGroup(-1062429911)
                        // The section gets the current selection, the saved list, the onSelect
                        // callback (stored in onAction), the section state and the actions.
                        DimensionsListSection(dimensions, savedDimensions, onAction, sectionState, actions, composer, 24576)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1062300176)
                        impl.end(false)
                    }
                    // One group wraps the whole category loop and is closed right after it.
                    impl.startReplaceGroup(1766849187)
                    // Categories appear in the map's iteration order, and an empty map adds
                    // nothing but the wrapping group. Each key must be a String and each value a
                    // List, or the casts below throw.
                    for (entry in categories.entries) {
                        var title = entry.key as String
                        val options = entry.value as List<*>
                        // A category spacer comes before every category, including the first.
                        Spacers.CategorySpacer(composer, 0)
                        // Known category keys are shown with a localized title, others as they are
                        when (title) {
                            "Film" -> title = GroupedStrings.replaceGroupString(
                                impl,
                                750143801,
                                R.string.generate_settings_more_image_dimensions_film,
                                composer,
                                false,
                            )
                            "Socials" -> title = GroupedStrings.replaceGroupString(
                                impl,
                                750136284,
                                R.string.generate_settings_more_image_dimensions_socials,
                                composer,
                                false,
                            )
                            "Devices" -> title = GroupedStrings.replaceGroupString(
                                impl,
                                750140092,
                                R.string.generate_settings_more_image_dimensions_devices,
                                composer,
                                false,
                            )
                            else -> {
                                // Unknown keys still open and close an empty group with their own
                                // key, which keeps the group structure parallel to the localized
                                // branches.
                                impl.startReplaceGroup(750146361)
                                impl.end(false)
                            }
                        }
                        // Each category block gets the current dimensions as its selection and the
                        // same onSelect callback as the saved section.
                        DimensionsCategory(dimensions, title, options, onAction, composer, 0)
                    }
                    impl.end(false)
                    // Closes the column and then the outer box, in the reverse order of opening.
                    impl.end(true)
                    impl.end(true)
                } else {
                    // Skipping leaves the previous dialog content in place.
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // In the picker branch, the casts mirror the slot order of the kind 1 constructor.
                val args = state as ReferencePickerArgs
                val scope = payload as WorkScope
                val pickerState = selection as ReferencePickerState
                val onDismiss = extra as Function0<*>
                val onReferenceAction = handler as Function1<*, *>
                val onExtraAction = groups as Function1<*, *>
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The first composition finds the Empty marker and stores a new
                    // MessageHostState. Later compositions get the same instance back, so queued
                    // messages survive recomposition.
                    var rememberedHost = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedHost === empty) {
                        rememberedHost = MessageHostState()
                        impl.updateRememberedValue(rememberedHost)
                    }
                    val hostState = rememberedHost as MessageHostState
                    // The host context is read from a composition local, and changed compares it
                    // with the value from the previous composition.
                    val hostContext = impl.consume(MessageLocals.LocalHostContext) as HostContext
                    val contextChanged = impl.changed(hostContext)
                    // This second remembered slot is read after the host state slot. The order of
                    // the two rememberedValue calls must stay fixed because they map to
                    // consecutive slots.
                    var rememberedController = impl.rememberedValue()
                    // A new controller is built on first composition or when the host context
                    // changes, and it always wraps the same remembered hostState.
                    if (contextChanged || rememberedController === empty) {
                        rememberedController = MessageController(hostState, hostContext)
                        impl.updateRememberedValue(rememberedController)
                    }
                    val controller = rememberedController as MessageController
                    // Navigation bar insets, converted with the current density, become padding
                    // passed to the picker content so it stays clear of the system navigation bar.
                    val navigationInsets = InsetsHolder.current(composer).navigationBars
                    val density = (composer as ComposerImpl).consume(Locals.LocalDensity) as Density
                    val insetsPadding = InsetsPaddingValues(navigationInsets, density)
                    val base = Modifiers.Empty
                    // The sheet box takes 90% of the available height and aligns its children
                    // top-start.
                    val boxModifier = SentryModifier.sentryTag("FenveLiaSheet").then(Sizes.fillMaxHeight(base, 0.9f))
                    val boxPolicy = Boxes.boxMeasurePolicy(Alignments.TopStart, false)
                    val keyHash = impl.compositeKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val constructor = NodeSetters.Constructor
                    // Same open-node pattern as the dialog's box; this node is closed by the final
                    // end(true).
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(composer, boxPolicy, NodeSetters.SetMeasurePolicy)
                    LoweredComposeCalls.setNode(composer, locals, NodeSetters.SetCompositionLocalMap)
                    LoweredComposeCalls.setNode(composer, keyHash, NodeSetters.SetCompositeKeyHash)
                    RuntimeHelpers.update(composer, NodeSetters.NodeInit)
                    LoweredComposeCalls.setNode(composer, materialized, NodeSetters.SetModifier)
                    // LocalMessageController is provided with the remembered controller only for
                    // the content lambda below, so the picker content reads this controller.
                    val provided = MessageLocals.LocalMessageController.provides(controller)
                    // The content lambda is remembered under a fixed key and receives the insets
                    // padding plus every picker argument and callback.
                    LoweredComposeCalls.provideLocal(
                        provided,
                        oa.k_2.d(
                            9189243,
                            ReferencePickerContent(
                                insetsPadding,
                                args,
                                onAction,
                                scope,
                                pickerState,
                                onDismiss,
                                onReferenceAction,
                                onExtraAction,
                            ),
                            composer,
                        ),
                        composer,
                        56,
                    )
                    val hostModifier = SentryModifier.sentryTag("FenveLiaSheet")
                    val bottomCenter = Alignments.BottomCenter
                    // The message host is emitted after the content in the same box, aligned
                    // bottom centre with content padding, so messages sit over the lower part of
                    // the picker. It shows messages from hostState, the same state the provided
                    // controller wraps.
                    CommonUi.MessageHost(
                        hostState,
                        hostModifier.then(
                            Paddings.paddingWith(BoxScopeImpl.align(base, bottomCenter), Paddings.ContentPadding),
                        ),
                        0,
                        composer,
                        6,
                        4,
                    )
                    // Closes the sheet box.
                    impl.end(true)
                } else {
                    // Skipping keeps the sheet composed earlier.
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
