/*
 * Packs many small UI actions into one zero-argument callable. The constructor stores an integer
 * kind plus a target and an argument, and invoke casts both to the types that kind expects before
 * acting. Most kinds forward a value or event to a callback held in target, or write Compose
 * state, and then return Unit. Kinds 4, 8, 12, 14 and the fallback return whatever their call
 * yields. A mismatch between kind and the stored objects only fails when invoke runs, as a cast
 * exception.
 */
package app.camera.ui

import android.content.Context
import app.account2.OptionItem
import app.generation5.ContentState
import app.generation5.DeleteDialog
import app.generation5.DeleteDialogConfirmed
import app.generation5.FocusEvent
import app.generation5.OnUpsellDialogConfirmed
import app.generation5.ResetEditEvent
import app.fieldconfig.DefaultEnumOption
import app.playback.PlayerPool
import app.presets.EditorEvent
import app.presets.VideoSizeChip
import app.presets.VideoStyleGroupUiModel
import app.videosource.VideoSourceEvent
import app.videosource.VideoSourceState
import java.io.File
import ea.*
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Zero-argument callback shared by several composables; [kind] selects what it does with
 * [target] and [argument].
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Puts callback into target and argument into argument, so ActionLambda(2, event, cb) stores
     * the same as ActionLambda(2, cb, event) through the primary constructor. Overload resolution
     * picks this constructor when the third argument is typed as (Any?) -> Any?.
     */
    constructor(kind: Int, argument: Any?, callback: (Any?) -> Any?) : this(kind, callback, argument)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val argument = argument
        val target = target
        return when (kind) {
            0 -> {
                (target as (Any?) -> Any?).invoke((argument as DefaultEnumOption).value)
                Unit
            }
            1 -> {
                (target as (Any?) -> Any?).invoke((argument as VideoSizeChip).sizeKey)
                Unit
            }
            2 -> {
                (target as (Any?) -> Any?).invoke(argument as EditorEvent)
                Unit
            }
            3 -> {
                val group = target as VideoStyleGroupUiModel
                (argument as MutableState<Any?>).value = group.group
                Unit
            }
            4 -> {
                val context = target as Context
                // The authority is the package name with ".fileprovider" appended, so package
                // app.x gives app.x.fileprovider; the call's result is returned instead of Unit.
                xc.b_2.d(context, context.packageName + ".fileprovider", argument as File)
            }
            5 -> {
                val sourceState = argument as VideoSourceState
                val callback = target as (Any?) -> Any?
                sourceState.showDialog.value = false
                callback.invoke(VideoSourceEvent.Dismissed)
                Unit
            }
            6 -> {
                val holder = target as x9.x1
                val action = argument as x9.q1_2
                // The action runs only on a 0 result; any other result leaves it uncalled, and
                // Unit is returned either way.
                if ((holder.a as ha.a_2).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            7 -> {
                val set = target as k8.p0_2
                val observer = argument as x9.p_2
                val elements = set.b
                val metadata = set.a
                // lastIndex is two below the array size, so the final word is never read. An array
                // of fewer than two words gives a negative lastIndex, and nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Skips groups in which none of the eight slots is in use.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 while groupIndex is below lastIndex and 7 at
                            // lastIndex. With lastIndex 1: at groupIndex 0 the inverse of -1 is 0,
                            // which shifts to 0, so 8; at groupIndex 1 the inverse of 0 is -1,
                            // which shifts unsigned by 31 to 1, so 7.
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until slotCount) {
                                // A control byte below 0x80 marks an occupied slot.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is groupIndex times 8 plus the slot, so
                                    // word 2, slot 3 reads elements[19].
                                    observer.z(elements[(groupIndex shl 3) + slotIndex])
                                }
                                // Shifting right by 8 moves the next slot's control byte into the
                                // low byte.
                                slots = slots shr 8
                            }
                            // A count below 8 only happens at the last word, so the scan ends
                            // after it.
                            if (slotCount != 8) {
                                return Unit
                            }
                        }
                        // This exit is also reached when the last word was skipped by the
                        // empty-group test.
                        if (groupIndex == lastIndex) {
                            return Unit
                        }
                        groupIndex++
                    }
                }
                Unit
            }
            // Mode 0 is Context.MODE_PRIVATE, and the SharedPreferences object itself is returned.
            8 -> (target as Context).getSharedPreferences(argument as String, 0)
            9 -> {
                val shown = target as MutableState<Any?>
                val hidden = argument as MutableState<Any?>
                shown.value = true
                hidden.value = false
                Unit
            }
            10 -> {
                val videoUrl = target as String
                val muted = argument as MutableState<Any?>
                muted.value = !(muted.value as Boolean)
                val newMuted = muted.value as Boolean
                // The muted flag flips even when PlayerPool has no player for videoUrl; only the
                // pool update depends on finding one.
                PlayerPool.players[videoUrl]?.let { PlayerPool.setMuted(it, newMuted) }
                Unit
            }
            11 -> {
                (target as (Any?) -> Any?).invoke(argument as OptionItem)
                Unit
            }
            12 -> {
                val entryState = target as x9.x_2<*>
                val layoutState = argument as y8.t_2
                val value = entryState.value as y8.f_2
                val range = a9.o_2(layoutState.d.f.value as ay.g_2, value)
                y8.g_2(layoutState, value, range)
            }
            13 -> {
                val callback = target as (Any?) -> Any?
                val upsellDialogState = (argument as ContentState).upsellDialogState
                // Only source and destination are copied from the upsell dialog state into the
                // confirmation event.
                callback.invoke(OnUpsellDialogConfirmed(upsellDialogState.source, upsellDialogState.destination))
                Unit
            }
            14 -> {
                val owner = target as a9.j0_2
                val limit = argument as MutableIntState
                // Returns a Boolean that is true only when e holds 0 and f is below limit. For
                // example, e 0, f 2 and limit 3 give true, while f 3 gives false.
                val state = owner.c
                (state.e as MutableIntState).intValue == 0 && (state.f as MutableIntState).intValue < limit.intValue
            }
            15 -> {
                val textState = argument as ra.l_2
                val callback = target as (Any?) -> Any?
                ra.l_2.a(textState)
                // The static call on textState runs first, and ResetEditEvent is sent only after
                // it returns.
                callback.invoke(ResetEditEvent)
                Unit
            }
            16 -> {
                (target as (Any?) -> Any?).invoke(argument as FocusEvent)
                Unit
            }
            17 -> {
                val callback = target as (Any?) -> Any?
                callback.invoke(DeleteDialogConfirmed((argument as DeleteDialog).variation))
                Unit
            }
            else -> {
                // Any kind outside 0 to 17 lands here, casting target and argument to the fallback
                // types and returning the call's result.
                val source = target as ka.h_2
                val provider = argument as ka.d_2
                z8.h1_2(source, hx.u_2.a, provider)
            }
        }
    }
}
