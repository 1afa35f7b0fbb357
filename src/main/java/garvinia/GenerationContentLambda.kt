/*
 * Packs several kinds of UI content into one three-argument function object: kind 0 draws the
 * generate button, kind 1 a blueprint group row with a title and group controls, kind 3 the model
 * and element headers, and kind 2 or any other kind an add button. Each constructor fixes kind,
 * flag and three captured values, and invoke casts them back for the chosen branch. Every branch
 * derives change bits from arg2, then either emits content or only calls R(). Callbacks for child
 * content come from L() and are rebuilt and passed to h0 only when an input check reports true or
 * L() returns the shared empty marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package garvinia

import ai.leonardo.leonardo.R
import app.actions.PairForwardLambda
import app.blueprint.BlueprintGroup
import app.blueprint.groupedStringResource
import app.blueprint.ui.ActionLambda
import app.blueprint.ui.BlueprintGroupControls
import app.blueprint.ui.BlueprintListState
import app.blueprint.ui.GroupActionLambda
import app.blueprint.ui.NamedActionLambda
import app.controls.AddActionLambda
import app.controls.AddButton
import app.dimens.Dimens
import app.generate.ElementDefaults
import app.generate.ElementHeader
import app.genai.ui.GenerateUiState
import app.generate.HeaderActionLambda
import app.header.ModelHeader
import app.theme.AppTheme
import app.widgets.CallbackStateLambda
import app.widgets.ForwardLambda
import app.widgets.Label
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Composable content lambdas; [kind] selects which content is emitted. */
class GenerationContentLambda private constructor(
  private val kind: Int,
  private val flag: Boolean,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Kind 0: config, state and actionState are stored in first, second and third for the
   * generate-button branch.
   */
  constructor(
    config: GenerateButtonConfig,
    state: GenerateButtonState,
    flag: Boolean,
    actionState: androidx.compose.runtime.MutableState,
  ) : this(0, flag, config, state, actionState)

  /**
   * Kind 1: onEvent, group and listState are stored in first, second and third for the group-row
   * branch.
   */
  constructor(
    onEvent: Function1<*, *>,
    group: BlueprintGroup,
    listState: BlueprintListState,
    flag: Boolean,
  ) : this(1, flag, onEvent, group, listState)

  /**
   * Kind 2 stores values in a different order from its parameters: onEvent goes to first, text to
   * second and state to third, matching the casts in branch 2.
   */
  constructor(
    flag: Boolean,
    state: androidx.compose.runtime.MutableState,
    onEvent: Function1<*, *>,
    text: String,
  ) : this(2, flag, onEvent, text, state)

  /**
   * The caller picks the kind; callback is stored as second, so the fallback branch reads second
   * as the Function1 and first as the () -> Unit action.
   */
  constructor(
    flag: Boolean,
    first: Any?,
    callback: Function1<*, *>,
    third: Any?,
    kind: Int,
  ) : this(kind, flag, first, callback, third)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
    val modifierCompanion: ua.n_2 = androidx.compose.ui.Modifier
    // Every L() result is compared with empty by identity; a match means no earlier callback is
    // available, so a new one is built.
    val empty: ea.e_2 = Composer.Empty
    when (kind) {
      0 -> {
        val config = first as GenerateButtonConfig
        val state = second as GenerateButtonState
        val actionState = third as androidx.compose.runtime.MutableState
        val actionCallback = arg0 as () -> Unit
        val composer = arg1 as Composer
        var changed = arg2 as Int
        // When bits 2 and 4 of changed are both clear, the result of h(actionCallback) decides
        // whether 4 or 2 is added; for example, changed 0 with h returning true becomes 4.
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ea.j0_2).changedInstance(actionCallback)) 4 else 2
        }
        // dirty is false only when the 0x13 bits equal 18 exactly (bits 16 and 2 set, bit 1
        // clear); for example, 18 gives false, 4 gives 0 and so true, and 19 gives 19 and so true.
        val dirty = (changed and 0x13) != 18
        val composerImpl = composer as ea.j0_2
        if (composerImpl.shouldExecute(dirty, changed and 1)) {
          val icon: ComposableLambda = GenerateIcons.buttonIcon
          // A progress value is passed only in Save mode; every other mode passes null.
          val progress = if (state.mode == GenerateButtonMode.Save) state.progress else null
          // Here flag disables the button, whereas kind 2 and the fallback pass flag to
          // AddButton.Content unchanged.
          val enabled = !flag
          var onClick = composerImpl.rememberedValue()
          // (changed and 0xe) == 4 means the callback bit is set; for example, changed 4 yields 4
          // and forces a new CallbackStateLambda even when L() returned an earlier one.
          if ((changed and 0xe) == 4 || onClick === empty) {
            onClick = CallbackStateLambda(11, actionCallback, actionState)
            composerImpl.updateRememberedValue(onClick)
          }
          GenerateButton(icon, config, progress, enabled, null, onClick as Function1<*, *>, composer, 6, 16)
        } else {
          // When O(...) returns false nothing is emitted and only R() runs; every branch follows
          // this same pattern.
          composerImpl.skipToGroupEnd()
        }
      }
      1 -> {
        val onEvent = first as Function1<*, *>
        val group = second as BlueprintGroup
        val listState = third as BlueprintListState
        val itemScope = arg0 as h9.f_2
        val composer = arg1 as Composer
        var changed = arg2 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ea.j0_2).f(itemScope)) 4 else 2
        }
        val dirty = (changed and 0x13) != 18
        val composerImpl = composer as ea.j0_2
        if (composerImpl.shouldExecute(dirty, changed and 1)) {
          val alignment: ua.h_2 = androidx.compose.ui.Alignment.CenterVertically
          val spacing = Dimens.spacing
          val horizontalArrangement: c9.i_2 = c9.l_2.g(spacing)
          // The item modifier starts from the item scope and a chain that uses Dimens.topPadding
          // and Dimens.spacing, the same spacing the arrangement uses.
          val itemModifier: androidx.compose.ui.Modifier = h9.f_2.a(
            itemScope,
            c9.e_2.D(modifierCompanion.fillMaxWidth(1.0f), 0.0f, Dimens.topPadding, 0.0f, spacing, 5),
          )
          // Kotlin's Boolean or does not short-circuit, so f(onEvent) and h(group) both run every
          // time; the click lambda is rebuilt when either reports true.
          val changedClick = composerImpl.f(onEvent) or composerImpl.changedInstance(group)
          var clickAction = composerImpl.rememberedValue()
          if (changedClick || clickAction === empty) {
            clickAction = GroupActionLambda(onEvent, group, 0)
            composerImpl.updateRememberedValue(clickAction)
          }
          val clickModifier: androidx.compose.ui.Modifier = rb.h0_2.n(itemModifier, clickAction as () -> Unit)
          val rowModifier: androidx.compose.ui.Modifier = Modifier.sentryTag("<anonymous>").then(clickModifier)
          // Row layout node: measure policy, locals, key hash and modifier
          val measurePolicy: MeasurePolicy = c9.k2_2.a(horizontalArrangement, alignment, composer, 48)
          val keyHash = composerImpl.compositeKeyHashCode.hashCode()
          val localMap: ea.s1_2 = composerImpl.currentCompositionLocalMap
          val materialized: androidx.compose.ui.Modifier = composer.materialize(rowModifier)
          val factory: tb.f_2 = androidx.compose.ui.node.ComposeUiNode.Constructor
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          ea.s_2.I(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
          ea.s_2.I(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
          ea.s_2.I(composer, keyHash, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
          ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          ea.s_2.I(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
          // A null group name falls back to the default-name string resource; a non-null name is
          // used as is, and only the X/p(false) pair runs, with its own key.
          var title: String? = group.name
          if (title == null) {
            title = groupedStringResource(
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
            d9.a_2.a("invalid weight; must be greater than zero")
          }
          val weight = LayoutWeightElement(1.0f, true)
          Label(
            title,
            AppTheme.colors(composer).content.primary.value,
            AppTheme.typography(composer).body.style,
            Modifier.sentryTag("<anonymous>").then(weight),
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
          val editMode = listState.isEditing
          val selectionMode = listState.isSelecting
          // The next four callbacks capture only onEvent, so a new group alone leaves them as
          // returned by L(); each has its own check and its own L()/h0 pair.
          val changedValue = composerImpl.f(onEvent)
          var valueAction = composerImpl.rememberedValue()
          if (changedValue || valueAction === empty) {
            valueAction = ForwardLambda(24, onEvent)
            composerImpl.updateRememberedValue(valueAction)
          }
          val changedFirst = composerImpl.f(onEvent)
          var firstAction = composerImpl.rememberedValue()
          if (changedFirst || firstAction === empty) {
            firstAction = ActionLambda(1, onEvent)
            composerImpl.updateRememberedValue(firstAction)
          }
          val changedSecond = composerImpl.f(onEvent)
          var secondAction = composerImpl.rememberedValue()
          if (changedSecond || secondAction === empty) {
            secondAction = ActionLambda(2, onEvent)
            composerImpl.updateRememberedValue(secondAction)
          }
          val changedPair = composerImpl.f(onEvent)
          var pairAction = composerImpl.rememberedValue()
          if (changedPair || pairAction === empty) {
            pairAction = PairForwardLambda(16, onEvent)
            composerImpl.updateRememberedValue(pairAction)
          }
          // The four group callbacks also capture group, so each is rebuilt when onEvent or group
          // reports a change; indices 1 to 4 tell them apart, while 0 is the row click.
          val changedGroupFirst = composerImpl.f(onEvent) or composerImpl.changedInstance(group)
          var groupFirstAction = composerImpl.rememberedValue()
          if (changedGroupFirst || groupFirstAction === empty) {
            groupFirstAction = GroupActionLambda(onEvent, group, 1)
            composerImpl.updateRememberedValue(groupFirstAction)
          }
          val changedGroupSecond = composerImpl.f(onEvent) or composerImpl.changedInstance(group)
          var groupSecondAction = composerImpl.rememberedValue()
          if (changedGroupSecond || groupSecondAction === empty) {
            groupSecondAction = GroupActionLambda(onEvent, group, 2)
            composerImpl.updateRememberedValue(groupSecondAction)
          }
          val changedGroupThird = composerImpl.f(onEvent) or composerImpl.changedInstance(group)
          var groupThirdAction = composerImpl.rememberedValue()
          if (changedGroupThird || groupThirdAction === empty) {
            groupThirdAction = GroupActionLambda(onEvent, group, 3)
            composerImpl.updateRememberedValue(groupThirdAction)
          }
          val changedGroupFourth = composerImpl.f(onEvent) or composerImpl.changedInstance(group)
          var groupFourthAction = composerImpl.rememberedValue()
          if (changedGroupFourth || groupFourthAction === empty) {
            groupFourthAction = GroupActionLambda(onEvent, group, 4)
            composerImpl.updateRememberedValue(groupFourthAction)
          }
          // The controls get flag unchanged, plus the edit and selection states read from
          // listState on every pass and eight callbacks in the order value, first, second, pair
          // and group one to four.
          BlueprintGroupControls(
            editMode,
            selectionMode,
            group,
            flag,
            valueAction as Function1<*, *>,
            firstAction as () -> Unit,
            secondAction as () -> Unit,
            pairAction as Function2<*, *, *>,
            groupFirstAction as () -> Unit,
            groupSecondAction as () -> Unit,
            groupThirdAction as () -> Unit,
            groupFourthAction as () -> Unit,
            composer,
            0,
          )
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      2 -> {
        val state = third as androidx.compose.runtime.MutableState
        val onEvent = first as Function1<*, *>
        val text = second as String
        // arg0 is cast only to check its type; its value is not used.
        arg0 as ColumnScope
        val composer = arg1 as Composer
        val changed = arg2 as Int
        // No bits are added from arg0 here; dirty is false only when the 0x11 bits equal 16, so
        // changed 16 gives false and 17 gives true.
        val dirty = (changed and 0x11) != 16
        val composerImpl = composer as ea.j0_2
        if (composerImpl.shouldExecute(dirty, changed and 1)) {
          // A change in state, onEvent or text rebuilds the NamedActionLambda; all three checks
          // always run because or does not short-circuit.
          val changedAction = composerImpl.f(state) or composerImpl.f(onEvent) or composerImpl.f(text)
          var action = composerImpl.rememberedValue()
          if (changedAction || action === empty) {
            action = NamedActionLambda(onEvent, text, state, 0)
            composerImpl.updateRememberedValue(action)
          }
          AddButton.Content(flag, action as () -> Unit, composer, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      3 -> {
        val uiState = first as GenerateUiState
        val onModelClick = second as Function1<*, *>
        val onElementEvent = third as Function1<*, *>
        val rowScope = arg0 as c9.n2_2
        val composer = arg1 as Composer
        var changed = arg2 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ea.j0_2).f(rowScope)) 4 else 2
        }
        val dirty = (changed and 0x13) != 18
        val composerImpl = composer as ea.j0_2
        if (composerImpl.shouldExecute(dirty, changed and 1)) {
          // flag chooses the header modifier: rowScope.a with 1.0f when true, or c9.r2_2.p with
          // 250 when false.
          val headerModifier: androidx.compose.ui.Modifier = if (flag) {
            rowScope.a(1.0f, modifierCompanion, true)
          } else {
            c9.r2_2.p(modifierCompanion, 250)
          }
          val generation = uiState.generation
          val selectedElement = uiState.selectedElement
          val model = generation.model
          // modelName is null when the generation has no model; ModelHeader still receives the
          // model callback.
          val modelName = model?.name
          val changedModel = composerImpl.f(onModelClick)
          var modelAction = composerImpl.rememberedValue()
          if (changedModel || modelAction === empty) {
            // HeaderActionLambda indices keep the callbacks apart: 8 for the model and 9 and 10
            // for the element actions, each rebuilt only when its own callback reports a change.
            modelAction = HeaderActionLambda(8, onModelClick)
            composerImpl.updateRememberedValue(modelAction)
          }
          ModelHeader(
            0,
            composer,
            modelName,
            Modifier.sentryTag("Header").then(headerModifier.fillMaxHeight(1.0f)),
            modelAction as () -> Unit,
          )
          // removable needs both a selected element other than ElementDefaults.none and an
          // editable element; for example, an editable element equal to none gives removable false
          // and notRemovable true, and both flags go to ElementHeader.
          val removable = selectedElement != ElementDefaults.none && uiState.isElementEditable
          val notRemovable = !removable
          val label = selectedElement?.label
          val loading = uiState.isElementLoading
          val headerFill: androidx.compose.ui.Modifier = headerModifier.fillMaxHeight(1.0f)
          val changedPrimary = composerImpl.f(onElementEvent)
          var primaryAction = composerImpl.rememberedValue()
          if (changedPrimary || primaryAction === empty) {
            primaryAction = HeaderActionLambda(9, onElementEvent)
            composerImpl.updateRememberedValue(primaryAction)
          }
          val changedSecondary = composerImpl.f(onElementEvent)
          var secondaryAction = composerImpl.rememberedValue()
          if (changedSecondary || secondaryAction === empty) {
            secondaryAction = HeaderActionLambda(10, onElementEvent)
            composerImpl.updateRememberedValue(secondaryAction)
          }
          ElementHeader(
            label,
            primaryAction as () -> Unit,
            notRemovable,
            removable,
            secondaryAction as () -> Unit,
            Modifier.sentryTag("Header").then(headerFill),
            loading,
            composer,
            0,
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
      else -> {
        // Reached for any kind other than 0 to 3, which only the caller-chosen constructor can
        // produce; first is the action, second the event callback and third the text.
        val action = first as () -> Unit
        val onEvent = second as Function1<*, *>
        val text = third as String
        arg0 as ColumnScope
        val composer = arg1 as Composer
        val changed = arg2 as Int
        val dirty = (changed and 0x11) != 16
        val composerImpl = composer as ea.j0_2
        if (composerImpl.shouldExecute(dirty, changed and 1)) {
          // The AddActionLambda captures all three stored values and is rebuilt when any of the
          // three checks reports a change.
          val changedAction = composerImpl.f(action) or composerImpl.f(onEvent) or composerImpl.f(text)
          var addAction = composerImpl.rememberedValue()
          if (changedAction || addAction === empty) {
            addAction = AddActionLambda(action, onEvent, text, 1)
            composerImpl.updateRememberedValue(addAction)
          }
          AddButton.Content(flag, addAction as () -> Unit, composer, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
