/*
 * Builds the element editor as a Compose lambda that takes a composer in p2 and a flag word in p3;
 * in mode 1 it shows an edit box whose body is a nested mode-0 instance. The editor lays out a
 * header row, an optional warning badge, an optional strength slider, an image preview with a
 * button column over it and, when showDeleteDialog is true, a divider and a Done button. Every
 * control sends its events to the same onDismiss through a dispatcher built with a distinct
 * numeric code and kept in the composer's remembered slots. Because those slots are read in a
 * fixed order, that order must stay the same on every recomposition. Layout nodes are emitted by
 * hand as startReusableNode/endNode pairs, and optional parts sit in replace groups with constant
 * keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.element.edit

import ai.leonardo.core.presentation.ImageModifiers
import ai.leonardo.leonardo.R

import androidx.compose.foundation.layout.LayoutWeightElement

import com.google.crypto.tink.shaded.protobuf.v0_2

import common.Sliders

import components.BadgeInfo
import app.ui.components.ButtonShapeDefaults
import app.ui.components.ButtonVariant2
import components.Buttons
import app.ui.components.ComponentsKt

import app.generation4.EventDispatcher

import input.SliderEventDispatcher

import io.sentry.compose.SentryModifier.sentryTag

import theme.AppTheme

import app.designsystem.state.Dimens
import ui.LayoutHelpers
import app.designsystem.state.Spacing

import app.callbacks.HashUtils
import util.ModifierOutlines

import widgets.EditBoxKt
import widgets.StringResources
import ea.*
import z9.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer

/**
 * Composable body shared by two call sites: mode 0 draws the element editor itself,
 * mode 1 wraps that editor in an edit box with a title and a close action.
 */
class EditContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 1 by the first and 0 by the second. invoke treats 0 as the
     * editor and any other value as the edit-box wrapper.
     */
    val mode: Int
    /**
     * The single event sink for both modes. The close, slider, image-button, Done and edit-box
     * close actions each reach it through their own dispatcher.
     */
    val onDismiss: (Any?) -> Unit
    val content: Content
    /**
     * In mode 0 this chooses the bordered frame over the placeholder frame and decides whether the
     * Done footer is drawn. In mode 1 it is only handed on to the nested editor.
     */
    val showDeleteDialog: Boolean

    /**
     * Both constructors take the same three types, so the argument order alone picks the overload.
     * Putting onDismiss first gives mode 1.
     */
    constructor(onDismiss: (Any?) -> Unit, content: Content, showDeleteDialog: Boolean) {
        mode = 1
        this.onDismiss = onDismiss
        this.content = content
        this.showDeleteDialog = showDeleteDialog
    }

    /**
     * Putting content first gives mode 0. The mode-1 branch uses this form to build its nested
     * editor.
     */
    constructor(content: Content, showDeleteDialog: Boolean, onDismiss: (Any?) -> Unit) {
        mode = 0
        this.content = content
        this.showDeleteDialog = showDeleteDialog
        this.onDismiss = onDismiss
    }

    /**
     * p1 is never read. p2 must be the composer and p3 an Int flag word, otherwise the casts throw
     * ClassCastException. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val flags = p3 as Int
                val composer = p2 as n9.s_2
                // Worked example: flags 16 gives (0, false), and flags 17 gives (1, true).
                // Otherwise composer.skipToGroupEnd() runs and nothing is drawn.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // These two spacers give the top gap above the header row.
                    LayoutHelpers.SpacerXs(composer, 0)
                    LayoutHelpers.SpacerS(composer, 0)
                    Modifier.sentryTag("EditElementContentView")

                    // header row: element name and close button
                    val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Start
                    // The row's policy is built from a Start arrangement and vertical centring,
                    // and is installed on the row node through setMeasurePolicy below.
                    val rowPolicy = l8.l1_2.a(arrangement, rowAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val baseModifier = androidx.compose.ui.Modifier
                    // materialize resolves any composed modifiers against the composer's current
                    // locals before the modifier is stored on the node.
                    val rowModifier = composer.materialize(baseModifier)
                    // This one factory is used for the header row, the image box, the button
                    // column and the footer, so all four are created the same way.
                    val nodeFactory = xa.k_2.b
                    // Each node follows the same order: composer.a0, create or reuse, measure
                    // policy, locals, key hash, modifier. A later composer.endNode() closes it, so
                    // keep the pairs balanced.
                    composer.startReusableNode()
                    // On the first composition a new node is created. On later passes the node
                    // already in the slot table is reused, so its setters only update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = xa.k_2.f
                    n9.b_2.z(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = xa.k_2.e
                    n9.b_2.z(rowLocals, setLocals, composer)
                    val setKeyHash = xa.k_2.g
                    // The key hash is written on the first pass (composer.inserting) or when the stored
                    // value differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        HashUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = xa.k_2.d
                    n9.b_2.z(rowModifier, setModifier, composer)
                    val titleBase = Modifier.sentryTag("EditElementContentView").then(baseModifier)
                    if (!(1.0f > 0.0)) {
                        m8.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set lets the title take all the width the close
                    // button leaves free, which pushes the button to the row's end. The clamp
                    // leaves 1.0f unchanged.
                    val titleModifier = titleBase.e(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    )
                    // The name, image URL and strength are read once here and used for the whole
                    // pass, so a new Content needs a recomposition to show.
                    val state = content
                    val elementName = state.elementName
                    val imageUrl = state.imageUrl
                    val strength = state.elementStrength
                    // The element name is drawn in the emphasized body style and the primary
                    // content colour, with the weighted modifier applied.
                    ComponentsKt.AppText(
                        elementName,
                        AppTheme.typography(composer).text.body.emphasized,
                        AppTheme.colors(composer).content.primary,
                        Modifier.sentryTag("EditElementContentView").then(titleModifier),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2032
                    )
                    val closeModifier = Modifier.sentryTag("EditElementContentView")
                    val closeShape = u8.e_2.a
                    val onEvent = onDismiss
                    // The dispatcher is rebuilt only when closeChanged is true or the slot still
                    // holds Composer.Empty on first use. Otherwise the stored instance is reused,
                    // so AppIconButton keeps getting the same callback object.
                    val closeChanged = composer.f(onEvent)
                    var onClose = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (closeChanged || onClose === empty) {
                        // Code 26 marks this as the close action. The image button uses 27 and
                        // Done uses 28, all with the same onEvent.
                        onClose = EventDispatcher(26, onEvent)
                        composer.updateRememberedValue(onClose)
                    }
                    ComponentsKt.AppIconButton(
                        closeModifier,
                        null,
                        closeShape,
                        null,
                        null,
                        onClose as () -> Unit,
                        EditElementViews.closeButtonContent,
                        composer,
                        1572864,
                        27
                    )
                    // This closes the header row, so the badge, slider and image that follow are
                    // siblings of the row, not children of it.
                    composer.endNode()
                    LayoutHelpers.SpacerS(composer, 0)

                    // When there is no warning, an empty group with its own key is still emitted.
                    // That keeps slot positions steady when the warning comes and goes.
                    val warning = state.incompatibilityWarning
                    if (warning == null) {
                        // Both arms open with distinct keys and close with composer.endReplaceGroup(), so
                        // each arm must stay paired.
                        composer.startReplaceGroup(-2095737363)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2095737362)
                        // The warning text is resolved with the composer and shown as a badge,
                        // followed by a medium spacer.
                        ComponentsKt.Badge(BadgeInfo(warning.asString(composer), null), null, null, composer, 0, 6)
                        LayoutHelpers.SpacerM(composer, 0)
                        composer.endReplaceGroup()
                    }
                    // A null strength leaves out both the label and the slider. Their remembered
                    // dispatcher slot then exists only in the non-null arm's group.
                    if (strength == null) {
                        composer.startReplaceGroup(-2095505080)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2095505079)
                        ComponentsKt.AppText(
                            StringResources.string(composer, R.string.edit_element_strength),
                            AppTheme.typography(composer).text.body.regular,
                            AppTheme.colors(composer).content.primary,
                            androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                            null,
                            0,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            2032
                        )
                        val min = strength.min
                        val max = strength.max
                        val steps = strength.steps
                        val value = strength.value
                        // Same remember rule as for the close callback. This slot holds a
                        // SliderEventDispatcher built with code 10 instead of an EventDispatcher.
                        val sliderChanged = composer.f(onEvent)
                        var onValueChange = composer.rememberedValue()
                        if (sliderChanged || onValueChange === empty) {
                            onValueChange = SliderEventDispatcher(10, onEvent)
                            composer.updateRememberedValue(onValueChange)
                        }
                        // The arguments follow SliderData's field order (min, max, steps, value),
                        // not the order of its public constructor.
                        Sliders.ValueSlider(min, max, steps, value, null, onValueChange as (Float) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }

                    // image preview; bordered when the done button is shown
                    val imageBoxTag = Modifier.sentryTag("EditElementContentView")
                    val clipTag = Modifier.sentryTag("EditElementContentView")
                    val sizedModifier = Modifier.sentryTag("EditElementContentView")
                        .e(androidx.compose.foundation.layout.d_2.l(Modifier.sentryTag("EditElementContentView").then(baseModifier), 228))
                    // The same Spacing.Small radius drives both the clip and the border shape, so
                    // the outline follows the clipped corners.
                    val cornerSize = Spacing.Small
                    val clippedModifier = ModifierOutlines.clipToRadius(cornerSize, "radius", sizedModifier, clipTag)
                    val frameTag = Modifier.sentryTag("EditElementContentView")
                    val frameModifier: androidx.compose.ui.Modifier
                    // Each arm hands a distinct key to v0_2.t and then calls
                    // composer.endReplaceGroup(). Keep that pairing if either arm is edited.
                    if (showDeleteDialog) {
                        val borderBase = v0_2.t(composer, -2094603475, "EditElementContentView", baseModifier)
                        val stroke = ws.d_2.a(1, AppTheme.colors(composer).outline.primary)
                        val borderShape = u8.e_2.a(cornerSize.radius)
                        // The frame is a stroke of width 1 in the primary outline colour, with a
                        // rounded shape that uses the clip's radius.
                        frameModifier = u.x_2.l(borderBase, stroke.a, stroke.b, borderShape)
                        composer.endReplaceGroup()
                    } else {
                        // Without the done footer, the preview gets the placeholder frame from
                        // LayoutHelpers in place of a border.
                        frameModifier = LayoutHelpers.placeholderFrame(
                            v0_2.t(composer, -2094357738, "EditElementContentView", baseModifier),
                            null,
                            composer,
                            3
                        )
                        composer.endReplaceGroup()
                    }
                    // The tag, the clip and the frame are nested in that order around the sized
                    // modifier, and the result becomes the image box's modifier.
                    val imageBoxModifier = imageBoxTag.e(clippedModifier.e(frameTag.e(frameModifier)))
                    // The box centres its children, so the image sits in the middle of the framed
                    // area.
                    val boxPolicy = l8.o_2.d(androidx.compose.ui.Alignment.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(imageBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    n9.b_2.z(boxLocals, setLocals, composer)
                    // The same key-hash rule as for the header row: it is written on insert or
                    // when the remembered value differs from boxKeyHash.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        HashUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    n9.b_2.z(boxModifier, setModifier, composer)
                    // This one interactionSource goes both to the image's pressFeedback and to the
                    // image button below, so both react to the same presses.
                    val interactionSource = ly.d_2.v(composer)
                    // a blank image url falls back to the app logo
                    hl.k_2.a(
                        if (imageUrl != null && !imageUrl.isBlank()) imageUrl else R.drawable.ic_logo,
                        null,
                        Modifier.sentryTag("EditElementContentView").then(
                            ImageModifiers.imageContainer(
                                v0_2.s("EditElementContentView", baseModifier, 1.0f, Modifier.sentryTag("EditElementContentView")),
                                Modifier.sentryTag("EditElementContentView").then(
                                    ImageModifiers.pressFeedback(
                                        Modifier.sentryTag("EditElementContentView").then(baseModifier),
                                        interactionSource,
                                        composer,
                                        0
                                    )
                                ),
                                Modifier.sentryTag("EditElementContentView"),
                                composer,
                                2
                            )
                        ),
                        null,
                        va.q_2.b,
                        null,
                        composer,
                        1572912,
                        1976
                    )

                    // button column over the image
                    val columnTag = Modifier.sentryTag("EditElementContentView")
                    val alignTag = Modifier.sentryTag("EditElementContentView")
                    val alignBase = Modifier.sentryTag("EditElementContentView").then(baseModifier)
                    val buttonAlignment = androidx.compose.ui.Alignment.BottomCenter
                    // The column modifier is built from BottomCenter alignment inside the image
                    // box and from Dimens.bottomPadding for its bottom edge.
                    val columnModifier = columnTag.e(
                        androidx.compose.foundation.layout.a_2.p(
                            alignTag.e(androidx.compose.foundation.layout.b_2.a.b(alignBase, buttonAlignment)),
                            0.0f,
                            0.0f,
                            0.0f,
                            Dimens.bottomPadding,
                            7
                        )
                    )
                    // The gap between buttons in the column comes from Dimens.itemSpacing.
                    val buttonSpacing = l8.k_2.g(Dimens.itemSpacing)
                    val columnAlignment = androidx.compose.ui.Alignment.Top
                    val columnPolicy = l8.l1_2.a(buttonSpacing, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    n9.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    n9.b_2.z(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        HashUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    n9.b_2.z(columnNodeModifier, setModifier, composer)
                    val imageButtonModifier = Modifier.sentryTag("EditElementContentView")
                    val imageButtonShape = u8.e_2.a(6)
                    // Same remember rule as the close callback. Here the stored object is an
                    // EventDispatcher with code 27.
                    val imageButtonChanged = composer.f(onEvent)
                    var onImageButton = composer.rememberedValue()
                    if (imageButtonChanged || onImageButton === empty) {
                        onImageButton = EventDispatcher(27, onEvent)
                        composer.updateRememberedValue(onImageButton)
                    }
                    val onImageButtonClick = onImageButton as () -> Unit
                    val imageButtonContent = EditElementViews.imageButtonContent
                    // The button shares the image's interactionSource and uses
                    // ButtonShapeDefaults.Default with imageButtonContent as its content.
                    Buttons.IconButton(
                        imageButtonModifier,
                        null,
                        imageButtonShape,
                        null,
                        ButtonShapeDefaults.Default,
                        null,
                        interactionSource,
                        onImageButtonClick,
                        imageButtonContent,
                        composer,
                        100663296,
                        43
                    )
                    // This first endNode closes the button column.
                    composer.endNode()
                    // This second endNode closes the image box that holds the image and the
                    // column. The nodes opened in this section are now balanced.
                    composer.endNode()
                    LayoutHelpers.SpacerS(composer, 0)

                    // footer with the done button
                    if (showDeleteDialog) {
                        // This group is only entered when showDeleteDialog is true. It holds the
                        // divider, the footer row and the Done callback's remembered slot.
                        composer.startReplaceGroup(-2092597465)
                        LayoutHelpers.SpacerL(composer, 0)
                        Buttons.Divider(
                            Modifier.sentryTag("EditElementContentView"),
                            0.0f,
                            AppTheme.colors(composer).outline.primary,
                            composer,
                            0,
                            3
                        )
                        LayoutHelpers.SpacerXl(composer, 0)
                        Modifier.sentryTag("EditElementContentView")
                        // The footer reuses the header's Start arrangement together with Top
                        // alignment.
                        val footerPolicy = l8.l1_2.a(arrangement, columnAlignment, composer, 0)
                        val footerKeyHash = composer.compositeKeyHashCode.hashCode()
                        val footerLocals = composer.currentCompositionLocalMap
                        val footerModifier = composer.materialize(baseModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        n9.b_2.z(footerPolicy, setMeasurePolicy, composer)
                        n9.b_2.z(footerLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                            HashUtils.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                        }
                        n9.b_2.z(footerModifier, setModifier, composer)
                        val spacerTag = Modifier.sentryTag("EditElementContentView")
                        val spacerBase = Modifier.sentryTag("EditElementContentView").then(baseModifier)
                        if (!(1.0f > 0.0)) {
                            m8.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A weight-1 element ahead of the Done button takes the footer's free
                        // width, which places the button at the end of the row.
                        l8.f_2.d(
                            composer,
                            spacerTag.e(
                                spacerBase.e(
                                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                                )
                            )
                        )
                        val doneText = StringResources.string(composer, R.string.general_done)
                        val doneModifier = Modifier.sentryTag("EditElementContentView")
                        val doneVariant = ButtonVariant2.Primary
                        val doneTag = Modifier.sentryTag("EditElementContentView")
                        val doneChanged = composer.f(onEvent)
                        var onDone = composer.rememberedValue()
                        if (doneChanged || onDone === empty) {
                            // Code 28 marks the Done action. It follows the same changed-or-empty
                            // remember rule as the other callbacks.
                            onDone = EventDispatcher(28, onEvent)
                            composer.updateRememberedValue(onDone)
                        }
                        // The Done button uses the primary variant and the general_done text, and
                        // its click goes to the remembered dispatcher.
                        Buttons.Button(
                            doneText,
                            doneModifier,
                            0,
                            null,
                            null,
                            null,
                            doneVariant,
                            0L,
                            null,
                            0.0f,
                            doneTag,
                            false,
                            onDone as () -> Unit,
                            composer,
                            100663296
                        )
                        LayoutHelpers.SpacerXxl(composer, 0)
                        // The footer node must close before its replace group ends, because the
                        // node was opened inside that group.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with a different key stands in for the footer when
                        // showDeleteDialog is false.
                        composer.startReplaceGroup(-2092046812)
                        composer.endReplaceGroup()
                    }
                    // This bottom spacer is drawn in both cases, after the footer or directly
                    // after the image.
                    LayoutHelpers.SpacerXl(composer, 0)
                } else {
                    // On a skipped pass nothing is emitted, and the content drawn earlier in this
                    // group stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any mode other than 0 comes here, although the constructors only ever set 1.
                val flags = p3 as Int
                val composer = p2 as n9.s_2
                // Same flag test as in mode 0: flags 16 skips, and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The edit box title comes from the edit_element_title string resource.
                    val title = StringResources.string(composer, R.string.edit_element_title)
                    val onEvent = onDismiss
                    val changed = composer.f(onEvent)
                    var onClose = composer.rememberedValue()
                    // The wrapper's close callback keeps its own remembered slot, rebuilt only
                    // when changed is true or the slot is empty.
                    if (changed || onClose === Composer.Empty) {
                        // Code 25 keeps the edit box's close action apart from the editor's own
                        // close button, which uses 26.
                        onClose = EventDispatcher(25, onEvent)
                        composer.updateRememberedValue(onClose)
                    }
                    // The body is a new EditContentLambda made with content first, which picks the
                    // mode-0 constructor. The editor and the wrapper therefore share onEvent and
                    // showDeleteDialog.
                    EditBoxKt.EditBox(
                        title,
                        onClose as () -> Unit,
                        v9.h_2.d(1420147902, EditContentLambda(content, showDeleteDialog, onEvent), composer),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
