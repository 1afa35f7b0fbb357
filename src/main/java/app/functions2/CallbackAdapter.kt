/*
 * Adapts one generic value callback to many UI events. invoke switches on kind, casts the incoming
 * value to that kind's expected type, then wraps or parses it and forwards it. Most kinds discard
 * the callback's result and return Unit. Kinds 18, 21 and 23 return it, and kind 21 also records
 * the returned event id in EventIdGenerator.openIds under a shared lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions2

import app.dimensions.DetailedOption
import app.dispatch3.ServiceAdapter
import app.events.EventIdGenerator
import app.events.EventResult
import app.filter.DeleteDialogConfirmed
import app.filter.PickerTab
import app.filter.TabSelectedEvent
import app.generation.ui2.OnCommonUiEvent
import app.generation.ui2.OnPresetSelectionResult
import app.generation.ui2.ReferenceIconPicked
import app.generation.ui2.ResetDefaultsConfirmed
import app.generation4.PresetSelectionResult
import app.generator.ReduceNoiseChanged
import app.genai.ui.OnReferenceRemoved
import app.genai.ui.OnReferencesPicked
import app.leonardo.ixdavik.RecentUploadSelected
import app.domain.models.ElementDomain
import app.model3.SelectedGuidanceMedia
import app.navigation4.EmailChanged
import app.navigation4.FocusedField
import app.navigation5.CodeChangedEvent
import app.navigation5.CodeConfirmationEvent
import app.navigation5.CodeFocusedEvent
import app.navigation5.ResultCode
import app.video2.FenveLiaToggled
import app.video2.VideoSelected
import sso.SsoOperations

// One callback wrapper shared by many call sites; [kind] selects how the value is wrapped before forwarding.
internal class CallbackAdapter(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : (Any?) -> Any? {
    /**
     * A value of the wrong type for its kind fails at the cast; the List cast for kind 24 is
     * unchecked and is not verified element by element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> callback(PasswordChanged(value as String))
            1 -> callback(FieldFocused(value as SliderState))
            // Only the selected media's url is forwarded.
            2 -> { val option: SelectedGuidanceMedia = value as SelectedGuidanceMedia; callback(VideoSelected(option.url)) }
            3 -> callback(FenveLiaToggled(value as Boolean))
            // Kinds 4 and 5 produce the same app.dialogs.DeleteDialogConfirmed event.
            4 -> callback(app.dialogs.DeleteDialogConfirmed(value as String))
            5 -> callback(app.dialogs.DeleteDialogConfirmed(value as String))
            // Kinds 6, 7 and 9 run the option's value through parsing helpers with fixed extra
            // arguments and forward whatever they return.
            6 -> callback(SsoOperations.parseTier(Int.MAX_VALUE, (value as DetailedOption).value, "", true))
            7 -> callback(ServiceAdapter.parsePreset(Int.MAX_VALUE, (value as DetailedOption).value, "", true))
            // Kind 8 forwards the option's raw value without wrapping.
            8 -> callback((value as DetailedOption).value)
            9 -> callback(SsoOperations.parseLevel((value as DetailedOption).value, Int.MAX_VALUE, "", ""))
            10 -> callback(EmailChanged(value as String))
            11 -> callback(app.navigation4.PasswordChanged(value as String))
            12 -> callback(app.navigation4.FieldFocused(value as FocusedField))
            13 -> callback(CodeChangedEvent(value as String))
            14 -> callback(CodeFocusedEvent(value as ResultCode))
            15 -> callback(CodeConfirmationEvent(value as String))
            16 -> callback(RecentUploadSelected(value as String))
            // Kind 17 forwards the value unchanged but drops the result, unlike 18 and 23, which
            // return it.
            17 -> callback(value)
            18 -> return callback(value)
            19 -> callback(DeleteDialogConfirmed(value as String))
            20 -> callback(TabSelectedEvent(value as PickerTab))
            21 -> {
                // The callback must return an EventResult; anything else throws before an id is
                // recorded.
                val result = callback(value) as EventResult
                // Replacing openIds with a new collection is a read-modify-write, so the lock
                // keeps concurrent adapters from losing each other's ids.
                synchronized(EventIdGenerator.lock) {
                    EventIdGenerator.openIds = EventIdGenerator.openIds.plus(result.id)
                }
                return result
            }
            22 -> callback(ReduceNoiseChanged(value as Boolean))
            23 -> return callback(value)
            24 -> callback(OnCommonUiEvent(OnReferencesPicked(value as List<Nothing>)))
            25 -> callback(OnCommonUiEvent(OnReferenceRemoved(value as String)))
            26 -> callback(app.genai.ui.DeleteDialogConfirmed(value as String))
            27 -> callback(ReferenceIconPicked(value as ElementDomain?))
            // Kind 28 is the last explicit case; any other number, including negatives, reaches
            // the else branch and is cast to PresetSelectionResult.
            28 -> callback(ResetDefaultsConfirmed(value as Boolean))
            else -> callback(OnPresetSelectionResult(value as PresetSelectionResult))
        }
        // Every branch without its own return yields Unit, whatever the callback produced.
        return Unit
    }
}
