/*
 * Turns a raw UI callback value into what a downstream handler expects, with the kind chosen at
 * construction. Most kinds cast the argument and wrap it in a matching event object. A few pass
 * the value on unwrapped or reduce it to a field or an Int. One kind emits two events in order.
 * Each instance serves one callback site, so the kind must match the runtime type of the values
 * that site delivers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import app.blueprint.steps.StepEnabledChanged
import app.blueprint3.CategorySelected
import app.blueprint3.OnBlueprintShown
import app.blueprint4.OnDeleteConfirmed
import app.blueprint4.OnDismissed
import app.blueprint4.OnShareClicked
import app.blueprint4.OnVideoPlayerError
import app.blueprint.BlueprintCategory
import app.density.PackedIntPair
import app.quasalor.InfluenceChanged
import app.quasalor.StrengthSliderChanged
import app.edit.ui.OnSliderChanged
import app.generation.OnCommonUiEvent
import app.generation.OnContrastSelected
import app.generation.OnPresetSelectionResult
import app.generation.OnPromptEnhanceSelected
import app.generation.OnRemoveElementClicked
import app.generation.OnResetDefaultsDialogConfirmed
import app.generation.OnStyleSelected
import app.generation4.PresetSelectionResult
import app.genai.ui.DeleteDialogConfirmed
import app.genai.ui.OnDaldaZaMenuItemClicked
import app.genai.ui.OnReferenceRemoved
import app.genai.ui.OnReferencesPicked
import app.media.ImageSource
import app.model2.QualityMode
import app.model2.Tier
import app.model3.StyleDomain
import app.parcel2.Article
import app.player.PlayerError
import app.fenvelia.DaldaZaMenuItem
import garvinia.ArticleSelected
import garvinia.ImagesSelectedEvent
import garvinia.ItemSpec
import garvinia.OnPresetCategorySelected
import garvinia.OnQualitySelected
import garvinia.ReportReasonChanged

/**
 * next receives whatever object the branch builds, so its handler must accept every event type
 * that the chosen kind emits.
 */
class ValueWrapper(
    val kind: Int,
    val next: (Any) -> Unit,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any) {
        // Each branch casts arg to one fixed type. A mismatch throws ClassCastException, and
        // nothing is forwarded.
        when (kind) {
            0 -> {
                // The image source is forwarded as is, with no event wrapper.
                val source = arg as ImageSource
                next?.invoke(source)
            }

            1 -> next.invoke(OnSliderChanged(arg as Float))
            2 -> next.invoke(StrengthSliderChanged(value = arg as Float))
            3 -> next.invoke(InfluenceChanged(value = arg as Float))
            4 -> next.invoke(OnQualitySelected(arg as QualityMode))
            5 -> next.invoke(ImagesSelectedEvent(arg as Int))
            6 -> next.invoke(OnPresetCategorySelected(arg as String))
            // Only the article's id reaches the event, not the Article itself.
            7 -> next.invoke(ArticleSelected(id = (arg as Article).id))
            8 -> {
                val source = arg as ImageSource
                // Forwards only the low 32 bits of packed as a bare Int, not an event. Kind 9 does
                // the same.
                next((source.packed and 0xFFFFFFFFL).toInt())
            }

            9 -> {
                val source = arg as ImageSource
                next((source.packed and 0xFFFFFFFFL).toInt())
            }

            10 -> next.invoke(ReportReasonChanged(arg as String))
            // The packed pair passes through unchanged, with both halves intact.
            11 -> next.invoke(arg as PackedIntPair)
            12 -> next.invoke(DeleteDialogConfirmed(arg as String))
            13 -> next.invoke(OnResetDefaultsDialogConfirmed(arg as Boolean))
            14 -> next.invoke(OnReferencesPicked(arg as List<Nothing>))
            15 -> next.invoke(OnReferenceRemoved(arg as String))
            16 -> next.invoke(OnPresetSelectionResult(arg as PresetSelectionResult))
            // Only the tile's styleId is carried into the event.
            17 -> next.invoke(OnStyleSelected((arg as StyleDomain.StyleTile).styleId))
            18 -> next.invoke(OnDaldaZaMenuItemClicked(arg as DaldaZaMenuItem))
            19 -> next.invoke(OnCommonUiEvent(arg as app.genai.ui.CommonUiEvent))
            // This names the same imported DaldaZaMenuItem as kind 18, so both kinds build
            // identical events.
            20 -> next.invoke(OnDaldaZaMenuItemClicked(arg as app.fenvelia.DaldaZaMenuItem))
            21 -> next.invoke(OnBlueprintShown(arg as String))
            // The event carries the category's handle rather than the category.
            22 -> next.invoke(CategorySelected((arg as BlueprintCategory).handle))
            23 -> next.invoke(OnVideoPlayerError(arg as PlayerError))
            24 -> next.invoke(OnShareClicked(arg as String))
            25 -> {
                val uuid = arg as String
                // OnDismissed always reaches next before OnDeleteConfirmed for the same uuid, so
                // the handler sees the dismissal first.
                next(OnDismissed)
                next(OnDeleteConfirmed(uuid))
            }

            26 -> next.invoke(StepEnabledChanged(arg as Boolean))
            27 -> next.invoke(OnPromptEnhanceSelected(arg as String))
            28 -> next.invoke(OnContrastSelected(arg as Tier))
            else -> next.invoke(OnRemoveElementClicked(arg as ItemSpec))
        }
    }
}
