/*
 * Parcel creator for ImageSettings, moved out of the merged StateCreator (its kind 10).
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.api.TextFieldState
import app.model4.CustomModelDomain
import java.util.LinkedHashSet

class ImageSettingsCreator : Parcelable.Creator<ImageSettings> {
    override fun createFromParcel(parcel: Parcel): ImageSettings {
        // Booleans travel as ints, and any non-zero value reads as true. Each model set is
        // a count followed by entries, read into a LinkedHashSet. That keeps the write
        // order, but duplicate entries collapse, so a set can come back smaller than its
        // written count.
        return ImageSettings(
            aspectRatioVisual = AspectRatioVisualState.CREATOR.createFromParcel(parcel),
            showMoreImageDimensionsDialog = parcel.readInt() != 0,
            selectedNumberOfImages = parcel.readInt(),
            numberOfImagesLimit = parcel.readInt(),
            freeNumberOfImages = parcel.readInt(),
            shouldShowModels = parcel.readInt() != 0,
            models = parcel.readInt().let { size ->
                LinkedHashSet<CustomModelDomain>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<CustomModelDomain>(ImageSettings::class.java.classLoader)!!)
                    }
                }
            },
            selectableModels = parcel.readInt().let { size ->
                LinkedHashSet<CustomModelDomain>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<CustomModelDomain>(ImageSettings::class.java.classLoader)!!)
                    }
                }
            },
            selectedModel = parcel.readParcelable(ImageSettings::class.java.classLoader),
            showPhotoReal = parcel.readInt() != 0,
            isPhotoReal = parcel.readInt() != 0,
            isPhotoRealDisabled = parcel.readInt() != 0,
            showNegativePrompt = parcel.readInt() != 0,
            isNegativePromptDisabled = parcel.readInt() != 0,
            showTransparent = parcel.readInt() != 0,
            isTransparent = parcel.readInt() != 0,
            isTransparentDisabled = parcel.readInt() != 0,
            showTiling = parcel.readInt() != 0,
            isTiling = parcel.readInt() != 0,
            isTilingDisabled = parcel.readInt() != 0,
            showFixedSeed = parcel.readInt() != 0,
            fixedSeedEnabled = parcel.readInt() != 0,
            fixedSeedFieldState = parcel.readParcelable<TextFieldState>(ImageSettings::class.java.classLoader)!!,
            shouldShowAdvancedSettings = parcel.readInt() != 0,
            isTokenCostUpperBound = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<ImageSettings?> {
        return arrayOfNulls<ImageSettings>(size)
    }
}
