/*
 * Adapts a one-argument setting callback by wrapping the incoming value in an event picked by id.
 * The id is fixed at construction, and each invocation casts the value to the type that branch
 * expects. Most branches build a typed event, and some nest it inside OnCommonUiEvent. Branch 13
 * passes layout coordinates through unchanged and tolerates a null callback. Branches 21 and 22
 * forward a raw Int taken from the layout size, and the final branch maps a Boolean to a GIF share
 * or a clear event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.camera.ui

import app.generation5.ClearEvent
import app.creation.GifAction
import app.generation5.GifActionClicked
import app.generation5.ItemClickEvent
import app.creation.OnGuidanceSelected
import app.presets.QualitySelected
import app.presets.QuantitySelectedEvent
import app.generation5.ReportReasonChanged
import app.editelement.SliderChanged
import app.quasalor.InfluenceChanged
import app.quasalor.StrengthSliderChanged
import app.guidance.GuidanceOption
import app.format.Quality
import app.settings.AspectRatio
import app.presets.AutoMode
import app.settings.CustomMode
import app.settings.OffMode
import app.presets.OnAspectRatioSelected
import app.presets.OnAudioEnabled
import app.presets.OnCommonUiEvent
import app.presets.OnDurationSelected
import app.presets.OnMode
import app.settings.OnModelSelected
import app.generation5.OnNumberOfImagesSelected
import app.presets.OnSeedChanged
import app.presets.OnSeedEnabled
import app.presets.OnSmoothVideoEnabled
import app.presets.OnVideoSizeSelected
import app.generation5.PresetCategorySelected
import app.settings.PromptEnhanceMode
import app.presets.PromptEnhanceSelected
import app.gartetix.ui.OnNegativePromptEnabled
import app.gartetix.ui.OnPrivateModeEnabled
import app.ui.layout.LayoutCoordinates
import java.util.Locale

/** Wraps a value in the event chosen by [id] and hands it to [callback]. */
class SettingCallbackAdapter(
    val id: Int,
    val callback: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    /**
     * Whatever the callback returns is discarded, and Unit is always the result.
     */
    override fun invoke(value: Any?): Any? {
        when (id) {
            // Every branch except 13 dereferences callback with !!, so a null callback throws
            // NullPointerException here.
            0 -> callback!!(OnAspectRatioSelected(value as AspectRatio))
            1 -> callback!!(OnVideoSizeSelected(value as String))
            2 -> callback!!(OnModelSelected(value as String))
            3 -> callback!!(OnDurationSelected(value as Int))
            4 -> callback!!(OnNumberOfImagesSelected(value as Int))
            5 -> callback!!(OnAudioEnabled(value as Boolean))
            6 -> callback!!(OnSeedChanged(value as Int))
            7 -> callback!!(OnSmoothVideoEnabled(value as Boolean))
            // The Boolean is paired with a fixed false before being nested in OnCommonUiEvent.
            8 -> callback!!(OnCommonUiEvent(OnPrivateModeEnabled(value as Boolean, false)))
            9 -> callback!!(OnSeedEnabled(value as Boolean))
            10 -> callback!!(PresetCategorySelected(value as String))
            11 -> {
                val text = value as String
                // Known modes are matched case-insensitively; anything else keeps the original text.
                val mode: PromptEnhanceMode = when (text.uppercase(Locale.ROOT)) {
                    "AUTO" -> AutoMode
                    "OFF" -> OffMode
                    "ON" -> OnMode
                    else -> CustomMode(text)
                }
                callback!!(PromptEnhanceSelected(mode))
            }
            12 -> callback!!(OnCommonUiEvent(OnNegativePromptEnabled(value as Boolean)))
            13 -> {
                val coordinates = value as LayoutCoordinates
                val callback = callback
                // This is the only branch where a null callback is allowed; it then does nothing
                // and returns Unit.
                if (callback != null) {
                    callback(coordinates)
                }
                return Unit
            }
            14 -> callback!!(SliderChanged(value as Float))
            15 -> callback!!(StrengthSliderChanged(value as Float))
            16 -> callback!!(InfluenceChanged(value as Float))
            17 -> callback!!(QualitySelected(value as Quality))
            18 -> callback!!(QuantitySelectedEvent(value as Int))
            19 -> callback!!(ItemClickEvent(value as String))
            20 -> {
                val guidance = value as GuidanceOption
                // A null guidance value is forwarded as is into OnGuidanceSelected.
                val guidanceValue: Double? = guidance.value
                callback!!(OnGuidanceSelected(guidanceValue))
            }
            // The lower 32 bits of the packed size are the height.
            21 -> {
                val coordinates = value as LayoutCoordinates
                // The callback receives a bare Int, not an event. For example, a packed size of
                // 0x0000019000000258 yields 0x258, which is 600.
                callback!!((coordinates.size and 0xffffffffL).toInt())
            }
            22 -> {
                val coordinates = value as LayoutCoordinates
                // This branch is identical to 21.
                callback!!((coordinates.size and 0xffffffffL).toInt())
            }
            23 -> callback!!(ReportReasonChanged(value as String))
            else -> {
                // Any id outside 0 to 23 lands here, and the value must be a Boolean: true sends
                // GifActionClicked(GifAction.Share), false sends ClearEvent.
                val event: Any = if (value as Boolean) GifActionClicked(GifAction.Share) else ClearEvent
                callback!!(event)
            }
        }
        return Unit
    }
}
