/*
 * Handles three callbacks chosen by id, each reading its inputs from the untyped state, source,
 * flag, extra and target fields that the matching constructor set. Id 0 handles a tap on a text
 * field: it takes focus or shows the keyboard, then moves the cursor to the tapped offset or hands
 * the tap to selection. Id 1 sets two flags and pushes a back-stack entry. Any other id sets a
 * layer's scale, alpha and origin for a popup transition.
 */
package app.media3

import androidx.navigation.NavBackStackEntry
import app.collections.EntryStack
import app.focus.FocusHandle
import app.graphics.LayerOrigin
import app.graphics.LayerScope
import app.navigation.NavEntryInfo
import app.platform.CancellableResultImpl
import androidx.compose.animation.core.MutableTransitionState
import app.purchase.TransitionValue
import app.runtime.MutableValue
import app.runtime.ValueState
import app.util3.ImageSourceOption
import app.textinput.EditValue
import app.textinput.OffsetMapper
import app.textlayout.TextRanges
import app.util3.DurationHolder
import kotlin.jvm.internal.Ref

// TextField callback λ class
class TextFieldCallback : (Any?) -> Unit {
  /**
   * Only the constructors set this, to 0, 1 or 2, and it must match the constructor used, because
   * invoke casts the fields according to id.
   */
  val id: Int
  val state: Any?
  val source: Any?
  val flag: Boolean
  val extra: Any?
  val target: Any?

  constructor(autoMode: AutoMode, focusHandle: FocusHandle, b: Boolean, imageSourceOption: ImageSourceOption, offsetMapper: OffsetMapper) {
    id = 0
    state = autoMode
    source = focusHandle
    flag = b
    extra = imageSourceOption
    target = offsetMapper
  }

  constructor(navController: Ref.BooleanRef, destination: Ref.BooleanRef, navEntryInfo: NavEntryInfo, b: Boolean, onResultCallback: EntryStack) {
    id = 1
    state = navController
    source = destination
    extra = navEntryInfo
    flag = b
    target = onResultCallback
  }

  constructor(isLeftToRight: Boolean, popupScope: MutableTransitionState<Boolean>, heightState: MutableValue, weightState: TransitionValue, alphaState: TransitionValue) {
    id = 2
    flag = isLeftToRight
    state = popupScope
    source = heightState
    extra = weightState
    target = alphaState
  }

  override fun invoke(obj: Any?) {
    when (id) {
      0 -> {
        val textState = state as AutoMode
        val focusHandle = source as FocusHandle
        val selection = extra as ImageSourceOption
        val offsetMapper = target as OffsetMapper
        val position = obj as DurationHolder
        // Without focus the tap only requests focus; with focus, the keyboard is shown if one is
        // held.
        if (!textState.hasFocus()) {
          FocusHandle.request(focusHandle)
        } else {
          val keyboard = textState.keyboard
          if (keyboard != null) {
            (keyboard as CancellableResultImpl).show()
          }
        }
        // hasFocus is read again here, so cursor or selection handling runs on this tap only if
        // focus is held by this point.
        if (textState.hasFocus() && flag) {
          if (textState.handleState() != HandleState.Selection) {
            // set cursor to the clicked offset
            val currentLayout = textState.layoutResult()
            if (currentLayout != null) {
              val clicked = position.value
              val processor = textState.processor
              val onValueChange = textState.onValueChange
              // The tap position becomes a layout offset and is mapped back through offsetMapper
              // to an offset in the untransformed text; the new value has a collapsed selection at
              // that offset.
              val newOffset = offsetMapper.toOriginal(currentLayout.offsetAt(clicked, true))
              onValueChange.invoke(EditValue.copy(processor.b as EditValue, null, TextRanges.of(newOffset, newOffset), 5))

              // show the cursor handle once there is text
              if (textState.content.annotated.text.length > 0) {
                textState.handleStateValue.value = HandleState.Cursor
              }
            }
          } else {
            // in selection mode, the tap goes to the selection handler
            selection.selectAt(position)
          }
        }
      }
      1 -> {
        val navigated = state as Ref.BooleanRef
        val handled = source as Ref.BooleanRef
        val entryInfo = extra as NavEntryInfo
        val stack = target as EntryStack
        val entry = obj as NavBackStackEntry

        // Both refs are set to true whatever entry arrives; the entry is then pushed together with
        // flag and the stack.
        navigated.element = true
        handled.element = true
        entryInfo.pushEntry(entry, flag, stack)
      }
      else -> {
        val popupScope = state as MutableTransitionState<*>
        val originState = source as MutableValue
        val scaleState = extra as ValueState
        val alphaState = target as ValueState
        val layer = obj as LayerScope
        val entering = flag

        // When flag is false, the animated scale and alpha states are used; when it is true, the
        // transition target fixes the values: scale 1.0 and alpha 1.0 if the target is true, scale
        // 0.8 and alpha 0.0 if it is false.
        layer.setScaleX(if (!entering) (scaleState.value as Number).toFloat() else if (popupScope.targetState as Boolean) 1.0f else 0.8f)
        layer.setScaleY(if (!entering) (scaleState.value as Number).toFloat() else if (popupScope.targetState as Boolean) 1.0f else 0.8f)
        layer.setAlpha(if (!entering) (alphaState.value as Number).toFloat() else if (popupScope.targetState as Boolean) 1.0f else 0.0f)
        // The origin is set on every call from the packed value held in originState.
        layer.setOrigin((originState.value as LayerOrigin).packed)
      }
    }
  }
}
