/*
 * Bundles several unrelated actions into one Function1, choosing the behavior by kind and casting
 * both payload and the argument to the types that case expects. Some cases return an updated state
 * copy, while others act on their argument and return Unit. A payload or argument of the wrong
 * type for the chosen kind throws ClassCastException.
 */
package garvinia

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.api.SnackbarState
import app.core2.ResourceText
import app.generation.ui.savedResultMessage
import app.text.listOfElements
import app.ui.components.SuccessState
import app.ui.panel.ViewModel
import app.ui.panel.ViewModelAction
import app.filter.Detail
import kotlin.math.roundToInt

class ActionReducer(private val flag: Boolean, private val payload: Any?, private val kind: Int) : Function1<Any, Any?> {

    /**
     * Takes payload before flag so callers can pass the same values in either order.
     */
    constructor(payload: Any?, flag: Boolean, kind: Int) : this(flag, payload, kind)

    override fun invoke(vh: Any): Any = when (kind) {
        0 -> {
            val str = payload as String
            val holder = vh as GenerationUiState
            val msg = savedResultMessage(str, flag)
            val resourceText = ResourceText(msg, listOfElements())
            holder.copy(snackbarState = SnackbarState(SuccessState, resourceText))
        }
        1 -> {
            val items = payload as List<*>
            val holder = vh as GenerationUiState
            // With flag set, new items are merged into the existing onEvent set, and a null set
            // counts as empty. Without it, the items replace the set and duplicates are dropped.
            val set = if (flag) {
                val existing = holder.onEvent
                val base = existing?.toMutableSet() ?: mutableSetOf()
                base.addAll(items)
                base
            } else {
                items.toSet()
            }
            holder.copy(onEvent = set)
        }
        2 -> {
            val act = payload as Toggleable
            val owner = vh as Subject
            act.setEnabled(flag)
            ToggleBinding(owner, act, 1)
        }
        3 -> {
            val out = payload as StringBuilder
            val bv = vh as Byte
            val b = bv.toByte()
            // Bytes in either character set are appended as they are. With flag, a space byte (32)
            // becomes '+'. Any other byte goes through encodeByte.
            if ((bv in safeChars) || (bv in reservedChars)) out.append(b.toInt().toChar())
            else if (flag && b == 32.toByte()) out.append('+')
            else out.append(encodeByte(b))
            Unit
        }
        4 -> {
            val st = payload as Detail
            val cur = vh as FilterState
            // With flag, width and resolution keep their values but are collapsed. Otherwise they
            // reset to a default FilterValue, while media, status and tags carry over.
            val width = if (flag) cur.width.copy(expanded = false) else FilterValue()
            val resolution = if (flag) cur.resolution.copy(expanded = false) else FilterValue()
            val media = cur.media
            val status = cur.status
            val tags = cur.tags
            FilterState(detail = st, width = width, resolution = resolution, media = media, status = status, tags = tags)
        }
        5 -> {
            val callback = payload as () -> Any
            val sink = vh as ProgressSink
            // With flag, progress is forced to 1.0 and the callback is never invoked.
            val result = if (flag) 1.0f else (callback() as Number).toFloat()
            sink.setValue(result)
            Unit
        }
        else -> {
            val model = payload as ViewModel
            val container = vh as SemanticsPropertyReceiver
            if (!flag) {
                container.set(SemanticsProperties.Disabled, Unit)
            }
            // Example: a saturation of 0.4567 becomes 45.67, which rounds to 46 and is described
            // as "0.46".
            val saturation = model.saturation.getValue() * 100
            val rounded = (saturation.roundToInt() / 100.0f).toString()
            container.set(SemanticsProperties.StateDescription, rounded)
            val handler = ViewModelAction(model, 1)
            container.set(bc.m_2.i, AccessibilityAction(null, handler))
            Unit
        }
    }
}
