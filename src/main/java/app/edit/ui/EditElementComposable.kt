/*
 * Renders the edit-element screen as one class whose mode selects between two bodies. The mode-1
 * body shows the EditTopAppBar with a localized title and a close action. As that bar's content it
 * passes a new mode-0 instance built from the same content, showDoneButton and onAction, so both
 * bodies share one state and one callback. The mode-0 body lays out the element name with an
 * action icon, an optional warning, an optional strength slider, and the element image with a
 * reset button over it; when showDoneButton is set it adds a divider and a Done button. Every user
 * action reaches onAction through an EditCallback or a ForwardingCallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.edit.ui

import ai.leonardo.leonardo.R
import app.ui.components.ButtonColorsDefaults
import designsystem.ButtonComposables
import app.ui.components.ButtonVariant
import designsystem.ForwardingCallback
import app.ui.components.PlainLabel
import designsystem.TextFieldComposables
import dimens.RadiusSize
import app.designsystem.Spacing
import app.api.UiComponentsKt
import editbar.EditTopAppBarKt
import modifiers.InspectableValues
import app.core2.SharedComposablesKt
import app.theme.AppTheme
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Composable content of the edit element screen.
 * Mode 0 draws the top app bar actions and the element editor, mode 1 draws the edit box holding the top app bar.
 */
class EditElementComposable private constructor(
    val mode: Int,
    val content: Content,
    val showDoneButton: Boolean,
    val onAction: (Any?) -> Unit
) : ux.g_2 {

    /**
     * Builds the mode-0 body; the mode-1 body creates this form itself for its top bar content.
     */
    constructor(content: Content, showDoneButton: Boolean, onAction: (Any?) -> Unit) : this(0, content, showDoneButton, onAction)

    /**
     * Builds the mode-1 body; only the argument order differs from the other constructor, and that
     * order alone picks the mode.
     */
    constructor(onAction: (Any?) -> Unit, content: Content, showDoneButton: Boolean) : this(1, content, showDoneButton, onAction)

    /**
     * Both modes return unit whether drawing ran or was skipped; composerArg and changedArg are
     * cast to Composer and Int, so other argument types throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        // Each L result is compared with empty by identity; a match means no callback has been
        // kept yet, so one must be built.
        val empty = Composer.Empty
        val showDone = showDoneButton
        val state = content
        val callback = onAction
        when (mode) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Only bits 0 and 4 count. A changed of 16 masks to 16 and sets shouldRun false,
                // while 0 or 17 mask to 0 or 17 and set it true; shouldRun and bit 0 go to O
                // together.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ea.j0_2
                // When O returns false nothing below is emitted and R runs instead, so every
                // section of the body must stay inside this if.
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    UiComponentsKt.spacerTopAppBar(composer, 0)
                    UiComponentsKt.spacerXSmall(composer, 0)
                    Modifier.sentryTag("EditElementContentView")
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val horizontalArrangement = Arrangement.Start
                    val rowPolicy = c9.k2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val rowModifier = composer.materialize(modifierCompanion)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Opens the row holding the name and the icon. The measure policy, locals, key
                    // hash and modifier sets that follow must come after the k or k0 call, and the
                    // row pairs with the p(true) after the icon button.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    ea.s_2.I(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    ea.s_2.I(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    ea.s_2.I(composer, rowKeyHash, setKeyHash)
                    val setKeyHashBlock = androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    ea.s_2.E(composer, setKeyHashBlock)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    ea.s_2.I(composer, rowModifier, setModifier)
                    val weight = 1.0f
                    // The weight is fixed at 1.0, so this check never fires and the clamp below
                    // keeps 1.0; a weight of zero or less would call d9.a_2.a with this message.
                    if (!(weight > 0.0)) {
                        d9.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted modifier goes on the name text so it takes the row width left
                    // over after the icon button.
                    val weightModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val elementName = state.elementName
                    val imageUrl = state.imageUrl
                    val strength = state.elementStrength
                    TextFieldComposables.Text(
                        elementName, AppTheme.typography(composer).styles.body.medium, AppTheme.colors(composer).text.primary,
                        Modifier.sentryTag("EditElementContentView").then(weightModifier), null, 0, 0, 0, null, composer, 0,
                        0, 2032
                    )
                    val iconModifier = Modifier.sentryTag("EditElementContentView")
                    val circleShape = CircleShape
                    // The icon callback is rebuilt only when iconCallbackChanged is true or L
                    // gives empty; otherwise the earlier L value is reused. It is built with 2,
                    // while close, reset and done use 1, 3 and 4.
                    val iconCallbackChanged = composerImpl.f(callback)
                    var onIconClick = composerImpl.rememberedValue()
                    if (iconCallbackChanged || onIconClick === empty) {
                        onIconClick = EditCallback(2, callback)
                        composerImpl.updateRememberedValue(onIconClick)
                    }
                    TextFieldComposables.IconButton(
                        iconModifier, null, circleShape, null, null, onIconClick as () -> Any?, EditElementContent.actionIconContent,
                        composer, 1572864, 27
                    )
                    composerImpl.endNode()
                    UiComponentsKt.spacerXSmall(composer, 0)
                    val warning = state.incompatibilityWarning
                    if (warning == null) {
                        // Each optional section opens with X under a key unique to its branch and
                        // closes with one p(false) in both branches, so opens and closes match
                        // whether or not the value is present.
                        composerImpl.startReplaceGroup(-2095737363)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2095737362)
                        // The warning is resolved to text through asString with the composer
                        // before it is wrapped in a PlainLabel whose second value is null.
                        TextFieldComposables.showWarningPageBanner(PlainLabel(warning.asString(composer), null), null, null, composer, 0, 6)
                        UiComponentsKt.spacerMedium(composer, 0)
                        composerImpl.endReplaceGroup()
                    }
                    // The strength label and slider appear only when elementStrength is non-null;
                    // value, min, steps and max pass straight through with no range checks here.
                    if (strength == null) {
                        composerImpl.startReplaceGroup(-2095505080)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2095505079)
                        TextFieldComposables.Text(
                            w.v_2.P(composer, R.string.edit_element_strength), AppTheme.typography(composer).styles.body.small,
                            AppTheme.colors(composer).text.primary, modifierCompanion.fillMaxWidth(1.0f), null, 0, 0, 0, null,
                            composer, 3072, 0, 2032
                        )
                        val strengthValue = strength.value
                        val strengthMin = strength.min
                        val strengthSteps = strength.steps
                        val strengthMax = strength.max
                        val strengthCallbackChanged = composerImpl.f(callback)
                        var onStrengthChange = composerImpl.rememberedValue()
                        // Same reuse rule as the icon callback, but the slider gets a
                        // ForwardingCallback built with 1 around the same onAction.
                        if (strengthCallbackChanged || onStrengthChange === empty) {
                            onStrengthChange = ForwardingCallback(1, callback)
                            composerImpl.updateRememberedValue(onStrengthChange)
                        }
                        SharedComposablesKt.StrengthSlider(
                            strengthValue, strengthMin, strengthSteps, strengthMax, null, onStrengthChange as (Any?) -> Unit, composer, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                    val imageTag = Modifier.sentryTag("EditElementContentView")
                    // The image box is sized 228 and tagged with the RadiusSize.Small radius; the
                    // border shape below is built from the same radiusSize.dp, so its corners
                    // match that radius.
                    val sizedModifier = c9.r2_2.l(modifierCompanion, 228)
                    val radiusSize = RadiusSize.Small
                    val radiusModifier = InspectableValues.withValue(radiusSize, "radius", sizedModifier)
                    val borderTag = Modifier.sentryTag("EditElementContentView")
                    val borderModifier: androidx.compose.ui.Modifier
                    // Both branches build the same 1-wide border in border.primary with a
                    // RadiusSize.Small rounded shape; only the X key differs, and the result feeds
                    // the box modifier.
                    if (showDone) {
                        composerImpl.startReplaceGroup(-2094603475)
                        val border = w8.l_2.a(1, AppTheme.colors(composer).border.primary)
                        val borderShape = RoundedCornerShape(radiusSize.dp)
                        borderModifier = w8.l_2.h(modifierCompanion, border.a, border.b, borderShape)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2094357738)
                        val borderShape = RoundedCornerShape(radiusSize.dp)
                        val border = w8.l_2.a(1, AppTheme.colors(composer).border.primary)
                        borderModifier = w8.l_2.h(modifierCompanion, border.a, border.b, borderShape)
                        composerImpl.endReplaceGroup()
                    }
                    // The chain runs from the image tag to the sized radius modifier, then to the
                    // border tag and the border.
                    val boxModifier = imageTag.c(radiusModifier.c(borderTag.c(borderModifier)))
                    val boxPolicy = maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    // The image and then the reset button row are emitted as children of this
                    // node, and the row is aligned bottomEnd within it.
                    val boxMaterialized = composer.materialize(boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, boxPolicy, setMeasurePolicy)
                    ea.s_2.I(composer, boxLocals, setLocals)
                    e9.l_2.u(boxKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    ea.s_2.I(composer, boxMaterialized, setModifier)
                    // imageState is passed to both the image transform and the reset button, so
                    // both read the same state object.
                    val imageState = yt.d_2.i(composer)
                    // Falls back to the app logo when there is no image url
                    sm.j_2.a(
                        if (imageUrl != null && !dy.k_2.H0(imageUrl)) imageUrl else R.drawable.ic_logo, null,
                        Modifier.sentryTag("EditElementContentView")
                            .c(SharedComposablesKt.layeredModifier(modifierCompanion.fillMaxSize(1.0f),
                                Modifier.sentryTag("EditElementContentView").then(SharedComposablesKt.imageTransform(modifierCompanion, imageState, composer, 0)),
                                Modifier.sentryTag("EditElementContentView"), composer, 2)), null, androidx.compose.ui.layout.ContentScale.Crop, null, composer,
                        1572912, 1976
                    )
                    val buttonRowTag = Modifier.sentryTag("EditElementContentView")
                    val bottomEnd = androidx.compose.ui.Alignment.BottomCenter
                    // The row takes the bottomEnd alignment, and Spacing.medium is its only
                    // nonzero padding value.
                    val buttonRowModifier = buttonRowTag.c(c9.e_2.D(with(BoxScopeInstance) { modifierCompanion.align(bottomEnd) }, 0.0f, 0.0f, 0.0f, Spacing.medium, 7))
                    val buttonSpacing = c9.l_2.g(Spacing.small)
                    val topAlignment = androidx.compose.ui.Alignment.Top
                    val buttonRowPolicy = c9.k2_2.a(buttonSpacing, topAlignment, composer, 0)
                    val buttonRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val buttonRowLocals = composerImpl.currentCompositionLocalMap
                    val buttonRowMaterialized = composer.materialize(buttonRowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ea.s_2.I(composer, buttonRowPolicy, setMeasurePolicy)
                    ea.s_2.I(composer, buttonRowLocals, setLocals)
                    e9.l_2.u(buttonRowKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    ea.s_2.I(composer, buttonRowMaterialized, setModifier)
                    val resetTag = Modifier.sentryTag("EditElementContentView")
                    // The reset button gets a rounded shape of 6, unlike the circle shape of the
                    // icon button.
                    val resetShape = RoundedCornerShape(6)
                    val resetCallbackChanged = composerImpl.f(callback)
                    var onReset = composerImpl.rememberedValue()
                    if (resetCallbackChanged || onReset === empty) {
                        onReset = EditCallback(3, callback)
                        composerImpl.updateRememberedValue(onReset)
                    }
                    val onResetClick = onReset as () -> Any?
                    val resetIcon = EditElementContent.resetIconContent
                    ButtonComposables.ImageActionButton(
                        resetTag, null, resetShape, null, ButtonColorsDefaults, null, imageState, onResetClick, resetIcon, composer,
                        100663296, 43
                    )
                    // These two p(true) calls close the button row and then the box, in reverse
                    // order of their a0 calls.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    UiComponentsKt.spacerXSmall(composer, 0)
                    if (showDone) {
                        composerImpl.startReplaceGroup(-2092597465)
                        UiComponentsKt.spacerXXSmall(composer, 0)
                        ButtonComposables.Divider(
                            Modifier.sentryTag("EditElementContentView"), 0.0f, AppTheme.colors(composer).border.primary,
                            composer, 0, 3
                        )
                        UiComponentsKt.spacerSmall(composer, 0)
                        Modifier.sentryTag("EditElementContentView")
                        val doneRowPolicy = c9.k2_2.a(horizontalArrangement, topAlignment, composer, 0)
                        val doneRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                        val doneRowLocals = composerImpl.currentCompositionLocalMap
                        val doneRowMaterialized = composer.materialize(modifierCompanion)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ea.s_2.I(composer, doneRowPolicy, setMeasurePolicy)
                        ea.s_2.I(composer, doneRowLocals, setLocals)
                        e9.l_2.u(doneRowKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                        ea.s_2.I(composer, doneRowMaterialized, setModifier)
                        val spacerTag = Modifier.sentryTag("EditElementContentView")
                        // The weight-1 item is emitted before the Done button so it takes the free
                        // width and pushes the button toward the row's end.
                        if (!(1.0f > 0.0)) {
                            d9.a_2.a("invalid weight; must be greater than zero")
                        }
                        c9.e_2.g(composer, spacerTag.c(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)))
                        val doneText = w.v_2.P(composer, R.string.general_done)
                        val doneTag = Modifier.sentryTag("EditElementContentView")
                        val variant = ButtonVariant.Primary
                        val doneContentTag = Modifier.sentryTag("EditElementContentView")
                        val doneCallbackChanged = composerImpl.f(callback)
                        var onDone = composerImpl.rememberedValue()
                        if (doneCallbackChanged || onDone === empty) {
                            onDone = EditCallback(4, callback)
                            composerImpl.updateRememberedValue(onDone)
                        }
                        ButtonComposables.Button(
                            doneText, doneTag, 0, null, null, null, variant, 0L, null, 0.0f, doneContentTag, false, onDone as () -> Any?,
                            composer, 100663296
                        )
                        UiComponentsKt.spacerLarge(composer, 0)
                        // p(true) closes the Done row and p(false) closes this branch's X group;
                        // the order matters because the row was opened inside the group.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2092046812)
                        composerImpl.endReplaceGroup()
                    }
                    UiComponentsKt.spacerSmall(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ea.j0_2
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // Mode 1 builds only the top app bar; the editor body is reached through the
                    // mode-0 instance passed as its content.
                    val title = w.v_2.P(composer, R.string.edit_element_title)
                    val closeCallbackChanged = composerImpl.f(callback)
                    var onClose = composerImpl.rememberedValue()
                    // The close callback, built with 1, follows the same reuse rule as the other
                    // callbacks.
                    if (closeCallbackChanged || onClose === empty) {
                        onClose = EditCallback(1, callback)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    // A new mode-0 instance is built on each run and wrapped by oa.k_2.d under a
                    // fixed key with the composer.
                    EditTopAppBarKt.EditTopAppBar(
                        title, onClose as () -> Any?, oa.k_2.d(1420147902, EditElementComposable(state, showDone, callback), composer),
                        composer, 384
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
