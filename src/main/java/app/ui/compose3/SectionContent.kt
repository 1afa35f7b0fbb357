/*
 * Builds composable bodies for several slots, with kind choosing the body and the fields first and
 * second holding different values per kind. Kind 0 lays out a clickable header row for a blueprint
 * section, showing its name and a menu wired to eight remembered handlers. Kind 1 and the fallback
 * kind draw a dropdown ActionItem whose remembered click handler wraps onAction together with a
 * selection or a menu callback. Kind 2 draws a preset title and header actions from a
 * GenerationState. Every branch first decides from the change bits whether to recompose and
 * otherwise skips to the end of its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import ai.leonardo.leonardo.R
import filter.BlueprintExecution2
import app.generation.spy.GenerationAction
import app.generation.ui.DropdownMenuActions
import app.generation.ui.MenuItemCallback
import app.presets.GenerationState
import app.presets.HeaderCallback
import app.presets.TemplateDefaults
import app.presets.CaldaZaComposables
import app.ui.compose3.ActionTask
import app.ui.actions.BiActionTask
import app.designsystem.state.Dimens
import app.ui.components.ComponentsKt2
import app.ui.events.ClickTask
import androidx.compose.foundation.clickable
import app.theme.ThemeAccessors
import app.config.ExpressionHelpers
import v8.b2_2
import v8.i2_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * first and second are untyped because their meaning depends on kind. They hold a section and
 * ContentState for 0, a MutableState and selected id for 1, a GenerationState and navigation
 * callback for 2, and a callback and tag string for any other kind.
 */
class SectionContent(
    val enabled: Boolean,
    val first: Any?,
    val onAction: (Any?) -> Unit,
    val second: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * This is a shorthand for the section header: it stores section as first and content as
     * second, and fixes kind at 0.
     */
    constructor(
        onAction: (Any?) -> Unit,
        section: BlueprintExecution2,
        content: ContentState,
        enabled: Boolean,
    ) : this(enabled, section, onAction, content, 0)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = Modifier
        val empty = Composer.Empty
        // Per kind, the three parameters are a layout scope (unused by kind 1 and the fallback),
        // the composer and the change flags.
        return when (kind) {
            0 -> {
                val section = first as BlueprintExecution2
                val content = second as ContentState
                val scope = p1 as a9.l_2
                val composer = p2 as Composer
                var bits = p3 as Int
                // Scope bits (mask 6) are filled in only when the caller left them unset: 4 if the
                // scope check reports a change, 2 otherwise.
                if ((bits and 6) == 0) {
                    bits = bits or if ((composer as x9.g0_2).f(scope)) 4 else 2
                }
                val composerImpl = composer as x9.g0_2
                // Skipping happens only when the masked value is 18 (16 + 2). For example, flags
                // 0x12 skip, while 0x14, with a changed scope, recompose.
                if (composerImpl.shouldExecute((bits and 0x13) != 18, bits and 1)) {
                    val alignment = androidx.compose.ui.Alignment.CenterVertically
                    val spacing = Dimens.spacing
                    val arrangement = v8.k_2.g(spacing)
                    val rowModifier = a9.l_2.a(
                        scope,
                        v8.e_2.D(i2_2.e(modifierCompanion, 1.0f), 0.0f, Dimens.topSpacing, 0.0f, spacing, 5),
                    )
                    // The row's click handler is recreated when the checks on onAction or the
                    // section instance report a change, and on first composition while the
                    // remembered slot still holds Composer.Empty.
                    val clickChanged = composerImpl.f(onAction) or composerImpl.changedInstance(section)
                    var onClick = composerImpl.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = SectionCallback(onAction, section, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickableModifier = rowModifier.clickable(onClick = onClick as () -> Unit)
                    val filledModifier = Modifier.sentryTag("<anonymous>").then(clickableModifier)
                    // The layout node is emitted by hand. startReusableNode opens it, and a new
                    // node is created only while inserting and reused otherwise. Measure policy,
                    // composition locals, key hash and modifier are then applied, and endNode
                    // below must close the node after all its children.
                    val measurePolicy = b2_2.a(arrangement, alignment, composer, 48)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = na.a_2.c(filledModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    x9.q_2.I(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    x9.q_2.I(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    x9.q_2.I(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash, composer)
                    x9.q_2.E(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    x9.q_2.I(materializedModifier, ComposeUiNode.SetModifier, composer)
                    // A section without a name shows the default string resource. The named branch
                    // still records an empty replace group under its own key, so both paths emit a
                    // group at this point.
                    var packageNodeName: String? = section.name
                    if (packageNodeName == null) {
                        packageNodeName = ExpressionHelpers.stringResource(
                            composerImpl,
                            -356613292,
                            R.string.blueprint_generations_default_name,
                            composer,
                            false,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-356614408)
                        composerImpl.endReplaceGroup()
                    }
                    if (!(1.0f > 0.0)) {
                        w8.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = v8.j1_2(1.0f, true)
                    ComponentsKt2.Text(
                        packageNodeName,
                        ThemeAccessors.getContrast(composer).text.secondary.value,
                        ThemeAccessors.getMode(composer).title.style,
                        Modifier.sentryTag("<anonymous>").then(weightModifier),
                        null,
                        0,
                        1,
                        0,
                        null,
                        composer,
                        12582912,
                        0,
                        1904,
                    )
                    // From here on, each rememberedValue call reads the next slot in order, so the
                    // sequence of remembered callbacks must be the same on every composition.
                    // Making one of them conditional would hand later callbacks the wrong stored
                    // values.
                    val canEdit = content.canEdit
                    val canPublish = content.canPublish
                    // The name, edit, publish and remove handlers depend only on onAction, so they
                    // survive a new section instance. The download, duplicate, remove-characters
                    // and rename handlers below also track the section and are rebuilt when it
                    // changes.
                    val nameChanged = composerImpl.f(onAction)
                    var onNameChanged = composerImpl.rememberedValue()
                    if (nameChanged || onNameChanged === empty) {
                        onNameChanged = ActionTask(13, onAction)
                        composerImpl.updateRememberedValue(onNameChanged)
                    }
                    val editChanged = composerImpl.f(onAction)
                    var onEditClicked = composerImpl.rememberedValue()
                    if (editChanged || onEditClicked === empty) {
                        onEditClicked = ClickTask(4, onAction)
                        composerImpl.updateRememberedValue(onEditClicked)
                    }
                    val publishChanged = composerImpl.f(onAction)
                    var onPublishClicked = composerImpl.rememberedValue()
                    if (publishChanged || onPublishClicked === empty) {
                        onPublishClicked = ClickTask(5, onAction)
                        composerImpl.updateRememberedValue(onPublishClicked)
                    }
                    val removeChanged = composerImpl.f(onAction)
                    var onRemoveClicked = composerImpl.rememberedValue()
                    if (removeChanged || onRemoveClicked === empty) {
                        onRemoveClicked = BiActionTask(8, onAction)
                        composerImpl.updateRememberedValue(onRemoveClicked)
                    }
                    val downloadChanged = composerImpl.f(onAction) or composerImpl.changedInstance(section)
                    var onDownloadClicked = composerImpl.rememberedValue()
                    if (downloadChanged || onDownloadClicked === empty) {
                        // SectionCallback kinds 1 to 4 back the four section-specific menu
                        // handlers, while kind 0 above serves the row click.
                        onDownloadClicked = SectionCallback(onAction, section, 1)
                        composerImpl.updateRememberedValue(onDownloadClicked)
                    }
                    val duplicateChanged = composerImpl.f(onAction) or composerImpl.changedInstance(section)
                    var onDuplicateClicked = composerImpl.rememberedValue()
                    if (duplicateChanged || onDuplicateClicked === empty) {
                        onDuplicateClicked = SectionCallback(onAction, section, 2)
                        composerImpl.updateRememberedValue(onDuplicateClicked)
                    }
                    val removeCharactersChanged = composerImpl.f(onAction) or composerImpl.changedInstance(section)
                    var onRemoveCharactersClicked = composerImpl.rememberedValue()
                    if (removeCharactersChanged || onRemoveCharactersClicked === empty) {
                        onRemoveCharactersClicked = SectionCallback(onAction, section, 3)
                        composerImpl.updateRememberedValue(onRemoveCharactersClicked)
                    }
                    val renameChanged = composerImpl.f(onAction) or composerImpl.changedInstance(section)
                    var onRenameClicked = composerImpl.rememberedValue()
                    if (renameChanged || onRenameClicked === empty) {
                        onRenameClicked = SectionCallback(onAction, section, 4)
                        composerImpl.updateRememberedValue(onRenameClicked)
                    }
                    // The menu receives the edit and publish permissions from content and the
                    // enabled flag from the constructor, along with all eight handlers. The casts
                    // rely on each remembered object implementing the matching function type.
                    moreMenu(
                        canEdit,
                        canPublish,
                        section,
                        enabled,
                        onNameChanged as (Any?) -> Unit,
                        onEditClicked as () -> Unit,
                        onPublishClicked as () -> Unit,
                        onRemoveClicked as (Any?, Any?) -> Unit,
                        onDownloadClicked as () -> Unit,
                        onDuplicateClicked as () -> Unit,
                        onRemoveCharactersClicked as () -> Unit,
                        onRenameClicked as () -> Unit,
                        composer,
                        0,
                    )
                    // This closes the node opened by startReusableNode. It runs only on the
                    // executing path, since the skipping path never opened a node.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The selection handler is rebuilt when the checks on the state, onAction or the
                // selected id report a change, so it always captures the current three.
                val state = first as MutableState
                val selectedId = second as String
                val composer = p2 as Composer
                val bits = p3 as Int
                val composerImpl = composer as x9.g0_2
                // Without a scope parameter the mask is 0x11 and only the value 16 skips. For
                // example, flags 0x10 skip and 0x20 run.
                if (composerImpl.shouldExecute((bits and 0x11) != 16, bits and 1)) {
                    val changed = composerImpl.f(state) or composerImpl.f(onAction) or composerImpl.f(selectedId)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SelectionCallback(onAction, selectedId, state, 0)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DropdownMenuActions.ActionItem(enabled, onClick as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val state = first as GenerationState
                val onNavigate = second as (Any?) -> Unit
                val rowScope = p1 as v8.e2_2
                val composer = p2 as Composer
                var bits = p3 as Int
                if ((bits and 6) == 0) {
                    bits = bits or if ((composer as x9.g0_2).f(rowScope)) 4 else 2
                }
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((bits and 0x13) != 18, bits and 1)) {
                    // enabled chooses between a row-scope modifier built with 1.0f and one derived
                    // from the plain Modifier with 250. Both results are then passed through
                    // i2_2.c with 1.0f for the title and the actions.
                    val presetModifier = if (enabled) {
                        rowScope.a(modifierCompanion, 1.0f, true)
                    } else {
                        i2_2.p(modifierCompanion, 250)
                    }
                    val header = state.request
                    val selectedPreset = state.template
                    val preset = header.preset
                    // presetId is the preset's name, or null when the request carries no preset.
                    val presetId: String? = if (preset != null) preset.name else null
                    val resetChanged = composerImpl.f(onAction)
                    var resetCallback = composerImpl.rememberedValue()
                    if (resetChanged || resetCallback === empty) {
                        // HeaderCallback 4 wraps onAction for the title. Kinds 5 and 6 below wrap
                        // onNavigate, so those two are rebuilt only when the onNavigate check
                        // reports a change.
                        resetCallback = HeaderCallback(4, onAction)
                        composerImpl.updateRememberedValue(resetCallback)
                    }
                    GenerationAction.PresetTitle(
                        0,
                        presetId,
                        Modifier.sentryTag("Header").then(i2_2.c(presetModifier, 1.0f)),
                        resetCallback as () -> Unit,
                        composer,
                    )
                    // isResettable needs a template other than TemplateDefaults.emptyTemplate
                    // together with state.hasChanges, and resetEnabled is its negation. The two
                    // flags passed to HeaderActions are therefore always opposite: a non-empty
                    // template with changes gives true and false.
                    val isResettable = selectedPreset != TemplateDefaults.emptyTemplate && state.hasChanges
                    val resetEnabled = !isResettable
                    // The shown title comes from the selected template and is null when no
                    // template is selected.
                    val symbolicTokens: String? = if (selectedPreset != null) selectedPreset.title else null
                    val isBusy = state.isBusy
                    val actionModifier = i2_2.c(presetModifier, 1.0f)
                    val generateChanged = composerImpl.f(onNavigate)
                    var onGenerate = composerImpl.rememberedValue()
                    if (generateChanged || onGenerate === empty) {
                        onGenerate = HeaderCallback(5, onNavigate)
                        composerImpl.updateRememberedValue(onGenerate)
                    }
                    val navigateChanged = composerImpl.f(onNavigate)
                    var onNavigatePro = composerImpl.rememberedValue()
                    if (navigateChanged || onNavigatePro === empty) {
                        onNavigatePro = HeaderCallback(6, onNavigate)
                        composerImpl.updateRememberedValue(onNavigatePro)
                    }
                    CaldaZaComposables.HeaderActions(
                        symbolicTokens,
                        onGenerate as () -> Unit,
                        resetEnabled,
                        isResettable,
                        onNavigatePro as () -> Unit,
                        Modifier.sentryTag("Header").then(actionModifier),
                        isBusy,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // In the fallback kind, the remembered handler combines callback, onAction and tag
                // in MenuItemCallback kind 1. It is rebuilt when any of the three is reported
                // changed.
                val callback = first as () -> Unit
                val tag = second as String
                val composer = p2 as Composer
                val bits = p3 as Int
                val composerImpl = composer as x9.g0_2
                if (composerImpl.shouldExecute((bits and 0x11) != 16, bits and 1)) {
                    val changed = composerImpl.f(callback) or composerImpl.f(onAction) or composerImpl.f(tag)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = MenuItemCallback(callback, onAction, tag, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    DropdownMenuActions.ActionItem(enabled, onClick as () -> Unit, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
