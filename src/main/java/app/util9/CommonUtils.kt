/*
 * The image editor store's fallback reducer: applies one EditorAction to an
 * ImageGenerationStoreState when no model middleware handler takes it (ModelMiddleware calls
 * CommonUtils.reduceState). Formerly reduceBlueprintState and extractGuidance in
 * app/util2/CommonUtilsLibraryCopies.kt, moved here with the payload names the live actions in
 * app.editor carry.
 */
package app.util9

import app.collections.GuidanceListOps as GuidanceLists
import app.editor.AddGuidance
import app.domain.models.ElementDomain as AddedElement
import app.editor.ClearAddedElements
import app.editor.ClearAddedGuidances
import app.editor.EditAddedElements
import app.editor.ImageGenerationStoreState
import app.editor.ImageSize
import app.editor.ModelMiddleware
import app.editor.NormalizeSyncAllFields
import app.editor.QuasaLor
import app.editor.RemoveGuidance
import app.editor.RestoreGuidance
import app.editor.SetAllElements
import app.editor.SetAllPresetModels
import app.editor.SetAllPresets
import app.editor.SetEnvironment
import app.editor.SetFixedSeed
import app.editor.SetIsEnabledFixedSeed
import app.editor.SetIsEnabledNegativePrompt
import app.editor.SetIsEnabledPhotoReal
import app.editor.SetIsEnabledPrivateMode
import app.editor.SetIsEnabledTiling
import app.editor.SetIsEnabledTransparency
import app.editor.SetNegativePrompt
import app.editor.SetPrompt
import app.editor.SetSelectedAspectRatio
import app.editor.SetSelectedContrastStrength
import app.editor.SetSelectedGenerationMode
import app.editor.SetSelectedImageSize
import app.editor.SetSelectedNumberOfImages
import app.editor.SetSelectedPreset
import app.editor.SetSelectedPresetCategory
import app.editor.SetSelectedPresetModel
import app.editor.SetSelectedPresetStyle
import app.editor.SetSelectedPromptEnhance
import app.editor.SetSelectedQualityMode
import app.editor.SetSubscriptionPlan
import app.model2.Environment
import app.model2.FuturePaidBase
import app.model2.ImageAddedGuidance
import app.model2.Plan2
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.PresetModel
import app.model2.PresetStyle
import app.model2.QualityMode
import app.model2.Size2
import app.model2.Tier
import app.model2.ToggleMode
import app.util8.EditorAction

/** The editor store's shared reducer steps, under the name the middleware calls them by. */
object CommonUtils {

    // Positional arguments are the slots copyWith lists; the last two values mark which fields keep their current value.
    @JvmStatic
    fun reduceState(manager: ModelMiddleware, state: ImageGenerationStoreState, action: EditorAction): ImageGenerationStoreState
    {
        // Bit k of the first mask (counting from 0) governs argument k+1, and bit k of the
        // second mask governs argument 33+k. A cleared bit means that argument is applied. For
        // example, -2049 is every bit set except 2048 (bit 11), so only the twelfth argument,
        // the environment, changes, while -1 with 255 would change nothing. The false and 0
        // fillers in other slots are ignored as long as their bit stays set.
        val list = state.addedGuidances

        // SetAllElements, SetAllPresets (which carries no preset list) and NormalizeSyncAllFields
        // skip every branch and reach the final return, leaving the state as it is.
        if (action !is SetAllElements && action !is SetAllPresets)
        {
            if (action !is NormalizeSyncAllFields)
            {
                if (action is SetEnvironment)
                {
                    // Each copyWith call passes 40 value slots after the state, in four rows of
                    // 15, 11, 11 and 3 values. Row two holds slots 16 to 26, row three holds slots
                    // 27 to 37 and row four holds slots 38 to 40. The environment therefore sits
                    // in slot 12, the twelfth value of the first row.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, action.environment, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -2049, 255)
                }
                if (action is SetIsEnabledFixedSeed)
                {
                    // -32769 is every bit except 32768 (bit 15), so slot 16, the first value of
                    // the second row, is the one applied. The five false values after it are left
                    // unread.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        action.isEnabledFixedSeed, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -32769, 255)
                }
                if (action is SetIsEnabledTiling)
                {
                    // -524289 clears only bit 19 (524288), so slot 20, the fifth value of the
                    // second row, carries the tiling flag.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, action.isEnabledTiling, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -524289, 255)
                }
                if (action is SetSelectedPreset)
                {
                    // -2097153 clears bit 21, applying slot 22. copyWith casts that slot to
                    // Preset?, so a null preset from the action is stored as a null selection.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, action.preset, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -2097153, 255)
                }
                if (action is SetSelectedPresetStyle)
                {
                    // -4194305 clears bit 22, applying slot 23, the selected style. Like slot 22,
                    // its cast accepts null.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, action.presetStyle, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -4194305, 255)
                }
                if (action is SetSelectedPresetCategory)
                {
                    // -8388609 clears bit 23 for slot 24. That slot is cast to a non-null
                    // PresetCategory, so a null category here would make the cast throw.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, action.category, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -8388609, 255)
                }
                // Int.MAX_VALUE clears only bit 31, so the 32nd argument, the fixed seed, is
                // the only one applied.
                if (action is SetFixedSeed)
                {
                    // Slot 32 is the sixth value of the third row, and copyWith stores it as a
                    // String.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, action.fixedSeed, null, false, false, false, 0,
                        null, null, null, Int.MAX_VALUE, 255)
                }
                if (action is SetSelectedGenerationMode)
                {
                    // -16777217 clears bit 24, so slot 25, the next-to-last value of the second
                    // row, stores the generation mode as a FuturePaidBase.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, action.generationMode, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -16777217, 255)
                }
                if (action is SetSelectedNumberOfImages)
                {
                    // -33554433 clears bit 25 for slot 26, the last value of the second row. It is
                    // cast to Int and stored as given.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, action.numberOfImages,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -33554433, 255)
                }
                if (action is SetSelectedImageSize)
                {
                    // -67108865 clears bit 26, applying slot 27, which is the first value of the
                    // third row.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        action.imageSize, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -67108865, 255)
                }
                if (action is SetSelectedQualityMode)
                {
                    // -134217729 clears bit 27 for slot 28, the quality mode.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, action.qualityMode, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -134217729, 255)
                }
                if (action is SetSelectedContrastStrength)
                {
                    // -268435457 clears bit 28 for slot 29, which copyWith casts to Tier.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, action.contrastStrength, null, null, null, null, false, false, false, 0,
                        null, null, null, -268435457, 255)
                }
                if (action is SetSelectedPromptEnhance)
                {
                    // -536870913 clears bit 29 for slot 30, which copyWith casts to ToggleMode.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, action.promptEnhance, null, null, null, false, false, false, 0,
                        null, null, null, -536870913, 255)
                }
                if (action is SetAllPresetModels)
                {
                    // -65 clears bit 6, so slot 7, the seventh value of the first row, replaces
                    // all preset models. The new value is a List built by toList from the action's
                    // collection rather than that collection itself.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, action.presetModels.toList(), null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -65, 255)
                }
                if (action is SetIsEnabledNegativePrompt)
                {
                    // -65537 clears bit 16, applying slot 17, the second value of the second row.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, action.isEnabledNegativePrompt, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -65537, 255)
                }
                // A first mask of -1 leaves slots 1 to 32 alone. 240 clears bits 0 to 3 of the
                // second mask, so the plan and its three flags in slots 33 to 36 are applied together.
                if (action is SetSubscriptionPlan)
                {
                    // The trailing 0 in slot 37 has no step in copyWith, so only slots 33 to 36
                    // change here.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, action.subscriptionPlan, action.hasLegacyPremiumFeatures, action.canGenerateWithAnyModel, action.isAutoOnly, 0,
                        null, null, null, -1, 240)
                }
                if (action is SetIsEnabledPrivateMode)
                {
                    // -262145 clears bit 18 for slot 19, the fourth flag of the second row.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, action.isEnabledPrivateMode, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -262145, 255)
                }
                if (action is SetIsEnabledTransparency)
                {
                    // -1048577 clears bit 20 for slot 21, the sixth and last flag of the second
                    // row.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, action.isEnabledTransparency, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -1048577, 255)
                }
                if (action is SetSelectedAspectRatio)
                {
                    // -5 clears only bit 2, so slot 3 stores the aspect ratio settings, cast to
                    // ImageSize. Every other field keeps its current value.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, action.aspectRatioSettings, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -5, 255)
                }
                if (action is SetPrompt)
                {
                    // A prompt longer than 1500 characters is cut to its first 1500; a shorter
                    // one passes unchanged.
                    val prompt = action.prompt
                    // -2 clears only bit 0. applied(1) computes -2 and 1 = 0 and runs, while
                    // applied(2) gets -2 and 2 = 2 and is skipped. For a 1600-character prompt,
                    // take(1500) keeps characters 0 to 1499.
                    return ImageGenerationStoreState.copyWith(state,
                        if (prompt.length > 1500) prompt.take(1500) else prompt, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -2, 255)
                }
                if (action is SetNegativePrompt)
                {
                    // The negative prompt has its own, smaller cap of 1000 characters.
                    val negativePrompt = action.negativePrompt
                    // -3 clears only bit 1, applying slot 2. A negative prompt of exactly 1000
                    // characters is stored whole, while a 1001-character one loses its last
                    // character.
                    return ImageGenerationStoreState.copyWith(state,
                        null, if (negativePrompt.length > 1000) negativePrompt.take(1000) else negativePrompt, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -3, 255)
                }
                if (action is SetIsEnabledPhotoReal)
                {
                    // -131073 clears bit 17 for slot 18, the photo-real flag.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, action.isEnabledPhotoReal, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, null, null, -131073, 255)
                }
                // The guidance branches below all pass 223, which clears bit 5 of the second
                // mask, so slot 38, the guidance list, is the only slot replaced.
                if (action !is AddGuidance && action !is RestoreGuidance)
                {
                    // QuasaLor stores in slot 38 the result of GuidanceLists.replace, called with
                    // the current list and the action's guidance, turned into a List through an
                    // Iterable cast. A guidance that is not an ImageAddedGuidance, or a result
                    // that is not Iterable, makes a cast throw ClassCastException.
                    if (action is QuasaLor)
                    {
                        return ImageGenerationStoreState.copyWith(state,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, false, false, null, null, null, null, 0,
                            null, null, null, null, null, null, null, false, false, false, 0,
                            (GuidanceLists.replace(list, action.addedGuidance as ImageAddedGuidance) as Iterable<*>).toList(), null, null, -1, 223)
                    }
                    // This works like the QuasaLor branch, with the same casts, but slot 38 comes
                    // from GuidanceLists.remove.
                    if (action is RemoveGuidance)
                    {
                        return ImageGenerationStoreState.copyWith(state,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, false, false, null, null, null, null, 0,
                            null, null, null, null, null, null, null, false, false, false, 0,
                            (GuidanceLists.remove(list, action.addedGuidance as ImageAddedGuidance) as Iterable<*>).toList(), null, null, -1, 223)
                    }
                    // Slot 38 gets an empty list, so every added guidance is dropped while the
                    // added elements in slot 39 stay as they are.
                    if (action is ClearAddedGuidances)
                    {
                        return ImageGenerationStoreState.copyWith(state,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, false, false, null, null, null, null, 0,
                            null, null, null, null, null, null, null, false, false, false, 0,
                            emptyList<Any?>(), null, null, -1, 223)
                    }
                    // This uses the same mask as SetSelectedPreset. The model is turned into a
                    // preset selection for that slot, so choosing a model replaces the
                    // selected preset.
                    if (action is SetSelectedPresetModel)
                    {
                        // Suppose allPresets holds A with defaultModelId 1 and B with
                        // defaultModelId 2, and the model's id is 2. selectionFor then returns B.
                        // With no match it returns the current selectedPreset, so slot 22 is
                        // rewritten with the value it already had.
                        return ImageGenerationStoreState.copyWith(state,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, false, false, Selections.selectionFor(action.presetModel, state), null, null, null, 0,
                            null, null, null, null, null, null, null, false, false, false, 0,
                            null, null, null, -2097153, 255)
                    }
                    // 191 clears bit 6 of the second mask, so slot 39, the added elements, is
                    // replaced.
                    if (action is EditAddedElements)
                    {
                        // Slot 39 gets the action's elements as a List built by toList. The
                        // guidances in slot 38 are untouched.
                        return ImageGenerationStoreState.copyWith(state,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, false, false, false, false, false, null, null, null, null, 0,
                            null, null, null, null, null, null, null, false, false, false, 0,
                            null, action.elements.toList(), null, -1, 191)
                    }
                    // An action that matched no branch above throws here instead of being
                    // ignored.
                    if (action !is ClearAddedElements)
                    {
                        // Any EditorAction type not handled above, other than the three types
                        // passed through unchanged, ends here.
                        throw NoWhenBranchMatchedException()
                    }
                    // ClearAddedElements empties slot 39, using the same 191 mask as
                    // EditAddedElements.
                    return ImageGenerationStoreState.copyWith(state,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, false, null, null, null, null, 0,
                        null, null, null, null, null, null, null, false, false, false, 0,
                        null, emptyList<Any?>(), null, -1, 191)
                }
                // Only AddGuidance and RestoreGuidance reach this point. The guidance from the
                // action is combined with the current list.
                return ImageGenerationStoreState.copyWith(state,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, false, false, false, false, false, null, null, null, null, 0,
                    null, null, null, null, null, null, null, false, false, false, 0,
                    listOf(extractGuidance(action)) + list, null, null, -1, 223)
            }
        }
        // The same instance comes back, not a copy.
        return state
    }


    /**
     * Returns the guidance that an AddGuidance or RestoreGuidance action carries. reduceState
     * calls it only after ruling out every other type, then puts the result ahead of the existing
     * guidances with listOf(...) + list, so the newest guidance comes first. For example, adding g
     * to [a, b] gives [g, a, b].
     */
    @JvmStatic
    fun extractGuidance(action: EditorAction): ImageAddedGuidance
    {
        if (action is AddGuidance)
        {
            return action.addedGuidance
        }
        // Any other action type throws IllegalStateException with a fixed message.
        if (action !is RestoreGuidance)
        {
            throw IllegalStateException("Not a guidance action")
        }
        // A RestoreGuidance's guidance is cast explicitly, so a value of another type throws
        // ClassCastException.
        return action.addedGuidance as ImageAddedGuidance
    }

    /**
     * The state with the given slots applied: slot k (1 to 32) is applied when bit k-1 of [keep] is
     * clear, slot 32+k when bit k-1 of [keepMore] is clear; the other slots keep the current value.
     * Slots 1, 2, 3, 5, 7 and 12 are the prompt, negative prompt, aspect ratio, presets, preset models
     * and environment; 16 to 32 the toggles and selections in the order the reducer passes them; 33
     * to 36 the plan and its three flags; 38 and 39 the added guidances and elements.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun ImageGenerationStoreState.Companion.copyWith(
        state: ImageGenerationStoreState, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?, a25: Any?, a26: Any?, a27: Any?, a28: Any?, a29: Any?, a30: Any?, a31: Any?, a32: Any?, a33: Any?, a34: Any?, a35: Any?, a36: Any?, a37: Any?, a38: Any?, a39: Any?, a40: Any?, keep: Int, keepMore: Int
    ): ImageGenerationStoreState {
        // Slots 1 to 32 test bit slot-1 of keep, and later slots test bit slot-33 of keepMore.
        // Slot 32 tests 1 shl 31, which is Int.MIN_VALUE, so Int.MAX_VALUE, with only that bit
        // clear, applies just that slot. For slot 38 with keepMore 223, 223 and 32 = 0, so it is
        // applied.
        fun applied(slot: Int): Boolean =
            if (slot <= 32) keep and (1 shl (slot - 1)) == 0 else keepMore and (1 shl (slot - 33)) == 0
        // Each applied slot makes a new copy from the previous result, in slot order, so several
        // slots cleared in one call all land in the returned state. Slots 4, 6, 8 to 11, 13 to 15,
        // 31, 37 and 40 have no step here, so values passed in them never reach the state.
        var result = state
        // A cast runs only for an applied slot, so the null and false fillers in kept slots never
        // fail. An applied slot holding a value of the wrong type, or null for a non-null type
        // such as String, throws.
        if (applied(1)) result = result.copy(prompt = a1 as String)
        if (applied(2)) result = result.copy(negativePrompt = a2 as String)
        if (applied(3)) result = result.copy(selectedAspectRatioSetting = a3 as ImageSize)
        if (applied(5)) result = result.copy(allPresets = a5 as List<Preset>)
        if (applied(7)) result = result.copy(allPresetModels = a7 as List<PresetModel>)
        if (applied(12)) result = result.copy(environment = a12 as Environment)
        if (applied(16)) result = result.copy(isEnabledFixedSeed = a16 as Boolean)
        if (applied(17)) result = result.copy(isEnabledNegativePrompt = a17 as Boolean)
        if (applied(18)) result = result.copy(isEnabledPhotoReal = a18 as Boolean)
        if (applied(19)) result = result.copy(isEnabledPrivateMode = a19 as Boolean)
        if (applied(20)) result = result.copy(isEnabledTiling = a20 as Boolean)
        if (applied(21)) result = result.copy(isEnabledTransparency = a21 as Boolean)
        // Slots 22 and 23 cast to nullable types and can store null. Slot 24 and the slots after
        // it cast to non-null types.
        if (applied(22)) result = result.copy(selectedPreset = a22 as Preset?)
        if (applied(23)) result = result.copy(selectedPresetStyle = a23 as PresetStyle?)
        if (applied(24)) result = result.copy(selectedPresetCategory = a24 as PresetCategory)
        if (applied(25)) result = result.copy(selectedGenerationMode = a25 as FuturePaidBase)
        if (applied(26)) result = result.copy(selectedNumberOfImages = a26 as Int)
        if (applied(27)) result = result.copy(selectedImageSize = a27 as Size2)
        if (applied(28)) result = result.copy(selectedQualityMode = a28 as QualityMode)
        if (applied(29)) result = result.copy(selectedContrastStrength = a29 as Tier)
        if (applied(30)) result = result.copy(selectedPromptEnhance = a30 as ToggleMode)
        if (applied(32)) result = result.copy(fixedSeed = a32 as String)
        if (applied(33)) result = result.copy(subscriptionPlan = a33 as Plan2)
        if (applied(34)) result = result.copy(hasLegacyPremiumFeatures = a34 as Boolean)
        if (applied(35)) result = result.copy(canGenerateWithAnyModel = a35 as Boolean)
        if (applied(36)) result = result.copy(isAutoOnly = a36 as Boolean)
        // The casts to List<ImageAddedGuidance> and List<AddedElement> check only that the value
        // is a List, because element types are erased at run time.
        if (applied(38)) result = result.copy(addedGuidances = a38 as List<ImageAddedGuidance>)
        if (applied(39)) result = result.copy(addedElements = a39 as List<AddedElement>)
        // With keep -1 and keepMore 255, no step runs and the original state object is returned
        // unchanged.
        return result
    }

    /** Turns a chosen model into the preset selection the reducer stores. */
    private object Selections {
        /** The first preset whose default model is [model], else the current selection. */
        fun selectionFor(model: PresetModel, state: ImageGenerationStoreState): Preset? =
            state.allPresets.firstOrNull { it.defaultModelId == model.id } ?: state.selectedPreset
    }
}
