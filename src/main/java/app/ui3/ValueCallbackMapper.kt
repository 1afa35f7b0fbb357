/*
 * Converts a single callback argument into the value or event that is passed to scope, with source
 * choosing one of thirty conversions: 0 to 28 plus a default. Most branches cast obj1 and wrap it
 * in an event class. A few parse a DescribedField's value, unpack bits from a va.e0_2, or forward
 * the raw value. Branch 8 calls scope twice, with PreDeleteEvent first and OnDeleteConfirmed
 * second. Only branch 7 returns scope's result; every other branch discards it and returns Unit.
 */
package app.ui3

import app.blueprint.BlueprintShownEvent
import app.blueprint.CategorySelectedEvent
import app.blueprint.images.ImagePickerLoading
import app.blueprint.images.SelectImage
import app.blueprint.prompt.OnPromptHistoryRemoved
import app.auth.flow.EmailChanged
import app.auth.flow.FieldFocused
import app.auth.flow.PasswordChanged
import app.auth.flow.FocusedField
import actions.OnDeleteConfirmed
import actions.OnShareClicked
import app.actions.PreDeleteEvent
import actions.VideoPlayerErrorEvent
import app.blueprint4.BlueprintCategory
import app.config.fields.DescribedField
import app.dispatch3.DeleteDialogConfirmed
import app.flow2.OnPrivateModeToggled
import app.generation3.DeleteDialogConfirmed as GenerationDeleteDialogConfirmed
import app.getstarted.UsernameChanged
import app.guidance2.LevelLimit
import app.guidance2.ScaleLimit
import app.guidance2.SizeLimit
import app.importer.PresetSelectionResult
import app.picker.DeleteDialogConfirmedEvent
import app.playback.PlaybackError
import app.domain.models.ElementDomain
import app.caldaza.OnElementRemoved
import app.caldaza.OnElementSelected
import app.caldaza.OnResetDefaultsDialogConfirmed
import app.caldaza.OnPresetSelectionResult
import io.CompatImpl

/**
 * Maps a value to the event or value handed to [scope]; [source] selects the mapping.
 */
public class ValueCallbackMapper(private val source: Int, private val scope: Function1<Any?, Any?>) : Function1<Any?, Any?> {

    /**
     * If obj1 has the wrong type, the cast throws ClassCastException before scope is called.
     */
    override fun invoke(obj1: Any?): Any? {
        when (this.source) {
            0 -> {
                val e = (obj1 as va.e0_2).f()
                // Low 32 bits of the packed size.
                this.scope(e.toInt())
            }
            1 -> {
                val value = (obj1 as DescribedField).value
                val s = SizeLimit.DEFAULT
                // Branches 1, 2 and 4 run the field's value through a parser, with Int.MAX_VALUE
                // as one argument, and pass on the parsed result. Branch 3 forwards the value
                // unchanged.
                this.scope(CompatImpl.parseStrength(Int.MAX_VALUE, value, "", true))
            }
            2 -> {
                val value = (obj1 as DescribedField).value
                val s = ScaleLimit.DEFAULT
                this.scope(io.sentry.android.core.internal.gestures.g_2.r(Int.MAX_VALUE, value, "", true))
            }
            3 -> {
                val value = (obj1 as DescribedField).value
                this.scope(value)
            }
            4 -> {
                val value = (obj1 as DescribedField).value
                val companion = LevelLimit.DEFAULT
                this.scope(CompatImpl.parseLevel(value, Int.MAX_VALUE, "", ""))
            }
            5 -> this.scope(BlueprintShownEvent(obj1 as String))
            6 -> this.scope(CategorySelectedEvent((obj1 as BlueprintCategory).handle))
            // scope's own return value becomes invoke's result here instead of Unit.
            7 -> return this.scope(obj1 as Long)
            8 -> {
                val id = obj1 as String
                this.scope(PreDeleteEvent)
                // The order is fixed: PreDeleteEvent always reaches scope before the confirmation
                // carrying the id.
                this.scope(OnDeleteConfirmed(id))
            }
            9 -> this.scope(OnShareClicked(obj1 as String))
            10 -> this.scope(VideoPlayerErrorEvent(obj1 as PlaybackError))
            // Branches 11 and 12 both emit the same app.dispatch3 event. Branch 25 emits the
            // app.generation3 class of the same name.
            11 -> this.scope(DeleteDialogConfirmed(obj1 as String))
            12 -> this.scope(DeleteDialogConfirmed(obj1 as String))
            13 -> this.scope(OnPrivateModeToggled(obj1 as Boolean))
            14 -> this.scope(PasswordChanged(obj1 as String))
            15 -> this.scope(FieldFocused(obj1 as FocusedField))
            16 -> this.scope(EmailChanged(obj1 as String))
            17 -> this.scope(ImagePickerLoading(obj1 as Boolean))
            18 -> this.scope(SelectImage(obj1 as String))
            19 -> this.scope(DeleteDialogConfirmedEvent(obj1 as String))
            20 -> this.scope(obj1 as String)
            21 -> this.scope(obj1 as String)
            22 -> {
                val e = obj1 as va.e0_2
                val e0Var = throttle.M()
                // When throttle.M() is null, e2 stays 0, so scope receives 0 (the bits give 0.0f).
                val e2 = if (e0Var != null) {
                    e0Var.T(e, 0L)
                } else {
                    0L
                }
                // Low 32 bits hold the float bits of the offset's y.
                this.scope(Float.fromBits((e2 and 0xffffffffL).toInt()).toInt())
            }
            23 -> this.scope(UsernameChanged(obj1 as String))
            24 -> this.scope(OnPromptHistoryRemoved(obj1 as String))
            25 -> this.scope(GenerationDeleteDialogConfirmed(obj1 as String))
            26 -> this.scope(OnResetDefaultsDialogConfirmed(obj1 as Boolean))
            27 -> this.scope(OnPresetSelectionResult(obj1 as PresetSelectionResult))
            28 -> this.scope(OnElementSelected(obj1 as ElementDomain))
            else -> this.scope(OnElementRemoved(obj1 as ElementDomain))
        }
        return Unit
    }
}
