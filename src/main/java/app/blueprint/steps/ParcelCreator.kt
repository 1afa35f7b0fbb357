/*
 * Rebuilds blueprint step models from a Parcel. The number given at construction picks a branch in
 * createFromParcel, which reads fields in a fixed order and casts the built object to T. Each
 * model's CREATOR uses its own number (Result 1, DefaultVideoUrlUiModel 2, ImageStep 3), so a
 * branch's read order must mirror that model's writeToParcel exactly. Nested lists are read
 * through the child type's CREATOR, so branches 4, 6 and 8 rely on branches 3, 5 and 2. Any number
 * outside 0–8 reads a ContentState and wraps it in LoadingState.
 */
package app.blueprint.steps

import kotlinx.parcelize.parcelableCreator
import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState
import app.api.SnackbarState
import app.billing.pages.InsufficientTokensDialog

// Parcel creator shared by the blueprint step models; type selects which model is read.
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val type: Int): Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        return when (type) {
            0 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val x = parcel.readInt()
                val y = parcel.readInt()
                // Nullable parcelables are read with ContentState's class loader, which must be
                // able to load the concrete class recorded in the parcel.
                val imageUrl: InputStep? = parcel.readParcelable(ContentState::class.java.classLoader)
                val paymentSource = parcel.readParcelable<DialogState>(ContentState::class.java.classLoader)
                val randomSeed = parcel.readInt()
                // Any non-zero int reads as true, and only 0 reads as false.
                val loading = parcel.readInt() != 0
                val userQueryIsRunning = parcel.readInt() != 0
                val uploadDuration = parcel.readInt() != 0
                val userCancellingCurrentGeneration = parcel.readInt() != 0
                val alreadyUpscaled = parcel.readInt() != 0
                val iTokensDialog: InsufficientTokensDialog? = parcel.readParcelable(ContentState::class.java.classLoader)
                val snackbarState = parcel.readParcelable<SnackbarState>(ContentState::class.java.classLoader)
                // A presence int comes before the optional Result. When it is 0, no Result bytes
                // follow and pending is null; otherwise branch 1's fields are read inline.
                val hasPendingResult = parcel.readInt()
                val pending = if (hasPendingResult != 0) Result.CREATOR.createFromParcel(parcel) else null
                ContentState(firstText, secondText, x, y, imageUrl, paymentSource, randomSeed, loading, userQueryIsRunning, uploadDuration, userCancellingCurrentGeneration, alreadyUpscaled, iTokensDialog, snackbarState, pending)
            }
            1 -> {
                // The !! makes a null string here throw, so executionId must always have been
                // written non-null.
                val executionId = parcel.readString()!!
                val isPending = parcel.readInt() != 0
                Result(executionId, isPending)
            }
            2 -> {
                val videoUrl = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                DefaultVideoUrlUiModel(videoUrl, thumbnailUrl)
            }
            3 -> {
                val nodeId = parcel.readString()!!
                val label = parcel.readString()!!
                // Reads the list that ImageStep writes with writeStringList.
                val defaultImageUrls = parcel.createStringArrayList()!!
                val isRequired = parcel.readInt() != 0
                // SettingName is stored by its name, so an unknown or renamed constant makes
                // valueOf throw IllegalArgumentException.
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                val selectedImageUrl = parcel.readString()
                ImageStep(nodeId, label, defaultImageUrls, isRequired, settingName, selectedImageUrl)
            }
            4 -> {
                val firstText = parcel.readString()!!
                // A count comes first, then exactly that many ImageStep records through branch 3;
                // a count of 0 gives an empty list.
                val count = parcel.readInt()
                val images = ArrayList<ImageStep>(count)
                for (i in 0 until count) {
                    images.add(ImageStep.CREATOR.createFromParcel(parcel))
                }
                val flag = parcel.readInt() != 0
                ImagesStep(firstText, images, flag)
            }
            5 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                PresetOptionUiModel(firstText, secondText, thirdText, fourthText)
            }
            6 -> {
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val flag = parcel.readInt() != 0
                val thirdText = parcel.readString()
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                // The options are read as a count plus records, but only after settingName;
                // fourthText follows the last option.
                val count = parcel.readInt()
                val options = ArrayList<PresetOptionUiModel>(count)
                for (i in 0 until count) {
                    options.add(parcelableCreator<PresetOptionUiModel>().createFromParcel(parcel))
                }
                val fourthText = parcel.readString()
                // Read in constructor order: nodeId, label, isRequired, variable, settingName,
                // options, selectedValue.
                PresetOptionsStep(firstText!!, secondText!!, flag, thirdText, settingName, options, fourthText)
            }
            7 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val thirdText = parcel.readString()
                val flag = parcel.readInt() != 0
                // Each optional Int is a presence int followed by the value only when present: the
                // ints 1, 42 give 42, while a single 0 gives null with no value consumed.
                val firstNumber = if (parcel.readInt() == 0) null else parcel.readInt()
                val secondNumber = if (parcel.readInt() != 0) parcel.readInt() else null
                val fourthText = parcel.readString()
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                val fifthText = parcel.readString()
                val sixthText = parcel.readString()
                TextStep(firstText, secondText, thirdText, flag, firstNumber, secondNumber, fourthText, settingName, fifthText, sixthText)
            }
            8 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val thirdText = parcel.readString()
                val count = parcel.readInt()
                val videos = ArrayList<DefaultVideoUrlUiModel>(count)
                for (i in 0 until count) {
                    videos.add(DefaultVideoUrlUiModel.CREATOR.createFromParcel(parcel))
                }
                val flag = parcel.readInt() != 0
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                val fourthText = parcel.readString()
                // As with PresetOptionsStep, the constructor order differs from the read order.
                VideoStep(settingName, firstText, secondText, thirdText, fourthText, videos, flag)
            }
            else -> LoadingState(parcelableCreator<ContentState>().createFromParcel(parcel))
        } as T
    }

    /**
     * Each branch builds an array of the concrete model type so the Array<T?> cast matches; the
     * else branch matches createFromParcel's LoadingState fallback.
     */
    override fun newArray(size: Int): Array<T?> {
        return when (type) {
            0 -> arrayOfNulls<ContentState>(size)
            1 -> arrayOfNulls<Result>(size)
            2 -> arrayOfNulls<DefaultVideoUrlUiModel>(size)
            3 -> arrayOfNulls<ImageStep>(size)
            4 -> arrayOfNulls<ImagesStep>(size)
            5 -> arrayOfNulls<PresetOptionUiModel>(size)
            6 -> arrayOfNulls<PresetOptionsStep>(size)
            7 -> arrayOfNulls<TextStep>(size)
            8 -> arrayOfNulls<VideoStep>(size)
            else -> arrayOfNulls<LoadingState>(size)
        } as Array<T?>
    }
}
