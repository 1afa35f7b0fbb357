/*
 * Packs several unrelated no-argument callbacks into one class. Kind picks the behaviour, and the
 * two untyped fields are cast to whatever that kind needs. Kinds 0 to 5 act on groups, state,
 * files, pickers and sheets, while kind 6 and above only build message text. Each kind must be
 * created with matching field types, because a mismatch only shows up as a ClassCastException when
 * invoke runs.
 */
package app.generate.settings2

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import oy.f0_2
import app.filter.ActionCoroutine
import t9.ActionDispatcher
import app.generation.ui2.Group
import app.generation.ui2.StyleSelection
import yc.FileProvider
import app.video.picker.SourceOption
import app.video.picker.SourceViewState
import app.ui.panel.SheetValue
import app.ui.panel.f5_2
import app.ui.panel.k1_2
import app.ui.panel.z5_2
import zk.a_2

// One class backs several small callbacks, selected by kind.
class DeferredAction(val kind: Int, val provider: Any?, val onPicked: Any?) : () -> Any? {

    /**
     * Fixes kind to 3 and stores the callback as provider, which matches the casts made in that
     * branch.
     */
    constructor(onPicked: SourceViewState, provider: (Any?) -> Unit) : this(3, provider, onPicked)

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.provider as (Group?) -> Any?).invoke(this.onPicked as Group?)
                return Unit
            }
            1 -> {
                val selection = this.provider as StyleSelection
                (this.onPicked as MutableState<Any?>).value = selection.group
                return Unit
            }
            2 -> {
                val context = this.provider as Context
                val file = this.onPicked as File
                // The authority is the app's package name followed by .fileprovider, and the
                // resulting URI is returned to the caller.
                return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
            3 -> {
                val state = this.onPicked as SourceViewState
                val callback = this.provider as (Any?) -> Any?
                state.showPicker.value = false
                callback.invoke(SourceOption)
                return Unit
            }
            4 -> {
                val sheetState = this.provider as f5_2
                val scope = this.onPicked as CoroutineScope
                // The coroutine is launched only when this PartiallyExpanded check returns true.
                // The branch returns true either way.
                if (sheetState.d.d.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    f0_2.z(scope, null, null, ActionCoroutine(sheetState, null, 8), 3)
                }
                return true
            }
            5 -> {
                val current = this.provider as z5_2?
                val holder = this.onPicked as k1_2
                // Nothing happens when current already equals holder.a. Otherwise an
                // ActionDispatcher with code 25 is handed over along with holder.b, and holder.c
                // is invalidated when it is not null.
                if (current != holder.a) {
                    gx.n_2.F0(holder.b, ActionDispatcher(25, current))
                    val scope = holder.c
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                return Unit
            }
            // Kinds 6 and above only format text. A null provider or source appears as "null" in
            // the string.
            6 -> return "resolved region (${this.provider as String?}) from ${this.onPicked as a_2?} "
            else -> {
                val source = this.provider as a_2?
                val error = this.onPicked as Exception
                // A null exception message is concatenated as "null".
                return "unable to load region from " + source + ": " + error.message
            }
        }
    }
}
