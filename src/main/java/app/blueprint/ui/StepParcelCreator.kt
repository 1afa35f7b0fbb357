/*
 * Rebuilds the blueprint flow's parcelled types from a Parcel and allocates typed arrays for them,
 * switching on the classId fixed at construction. The ids map as 0 Content, 1 ExecutionResult, 2
 * DefaultVideoUrlUiModel, 3 ImageStep, 4 ImagesStep, 5 PresetOptionUiModel, 6 PresetOptionsStep, 7
 * TextStep, 8 VideoStep, and any other id Loading. Each branch reads fields in the exact order its
 * type writes them, so changing one type's writeToParcel means changing the matching branch too.
 * Nested lists and optional members are read inline through the element type's CREATOR, which ties
 * these branches to one another.
 */
package app.blueprint.ui

import kotlinx.parcelize.parcelableCreator
import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable
import app.billing.pages.InsufficientTokensDialog
import app.ui5.DialogState
import app.ui5.SnackbarState

// One creator shared by the blueprint flow parcelables; classId selects the type.
@Suppress("UNCHECKED_CAST")
class StepParcelCreator<T>(private val classId: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val created: Any = when (classId) {
            0 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val firstNumber = parcel.readInt()
                val secondNumber = parcel.readInt()
                // These nullable parcelables are read with Content's class loader so the concrete
                // classes behind these types can be found, and each may come back null.
                val step = parcel.readParcelable<BlueprintStep>(Content::class.java.classLoader)
                val dialogState = parcel.readParcelable<DialogState>(Content::class.java.classLoader)
                val thirdNumber = parcel.readInt()
                val firstFlag = parcel.readInt() != 0
                val secondFlag = parcel.readInt() != 0
                val thirdFlag = parcel.readInt() != 0
                val fourthFlag = parcel.readInt() != 0
                val fifthFlag = parcel.readInt() != 0
                val insufficientTokensDialog = parcel.readParcelable<InsufficientTokensDialog>(Content::class.java.classLoader)
                val snackbarState = parcel.readParcelable<SnackbarState>(Content::class.java.classLoader)
                // An int marker precedes the result. A 0 means none and nothing more is read,
                // while any other value means an ExecutionResult's fields follow inline.
                val executionResult = if (parcel.readInt() == 0) null else ExecutionResult.CREATOR.createFromParcel(parcel)
                Content(firstText, secondText, firstNumber, secondNumber, step, dialogState, thirdNumber, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, insufficientTokensDialog, snackbarState, executionResult)
            }
            1 -> {
                val executionId = parcel.readString()!!
                val isPending = parcel.readInt() != 0
                ExecutionResult(executionId, isPending)
            }
            2 -> {
                val videoUrl = parcel.readString()!!
                val thumbnailUrl = parcel.readString()!!
                DefaultVideoUrlUiModel(videoUrl, thumbnailUrl)
            }
            3 -> {
                val nodeId = parcel.readString()!!
                val label = parcel.readString()!!
                // createStringArrayList returns null for a list written as null, and !! turns that
                // into a NullPointerException.
                val defaultImageUrls = parcel.createStringArrayList()!!
                val isRequired = parcel.readInt() != 0
                // valueOf throws IllegalArgumentException when the parcelled name is not a current
                // SettingName constant.
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                val selectedImageUrl = parcel.readString()
                ImageStep(nodeId, label, defaultImageUrls, isRequired, settingName, selectedImageUrl)
            }
            4 -> {
                val groupId = parcel.readString()!!
                val count = parcel.readInt()
                // A count of 0 yields an empty list and skips the loop, while a negative count
                // makes the ArrayList constructor throw.
                val imageSteps = ArrayList<ImageStep>(count)
                var index = 0
                while (index != count) {
                    imageSteps.add(ImageStep.CREATOR.createFromParcel(parcel))
                    index++
                }
                val isRequired = parcel.readInt() != 0
                ImagesStep(groupId, imageSteps, isRequired)
            }
            5 -> {
                val name = parcel.readString()!!
                val value = parcel.readString()!!
                val imageUrl = parcel.readString()
                val videoUrl = parcel.readString()
                PresetOptionUiModel(name, value, imageUrl, videoUrl)
            }
            6 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val flag = parcel.readInt() != 0
                val thirdText = parcel.readString()
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                // The options follow as a count and then that many PresetOptionUiModel field runs,
                // read inline through its CREATOR.
                val count = parcel.readInt()
                val options = ArrayList<PresetOptionUiModel>(count)
                var index = 0
                while (index != count) {
                    options.add(PresetOptionUiModel.CREATOR.createFromParcel(parcel))
                    index++
                }
                val fourthText = parcel.readString()
                // Arguments are passed in read order, which is constructor order; keep both in step
                // when adding fields.
                PresetOptionsStep(firstText, secondText, flag, thirdText, settingName, options, fourthText)
            }
            7 -> {
                val firstText = parcel.readString()!!
                val secondText = parcel.readString()!!
                val thirdText = parcel.readString()
                val flag = parcel.readInt() != 0
                // Each optional Int has its own marker int. For example, marker 1 then 5 gives 5,
                // while marker 0 gives null and consumes no value int, so the next read is the
                // following field.
                val firstNumber: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val secondNumber: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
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
                // The video entries are read back to back after their count, with no marker per
                // entry, through DefaultVideoUrlUiModel.CREATOR.
                val videoUrls = ArrayList<DefaultVideoUrlUiModel>(count)
                var index = 0
                while (index != count) {
                    videoUrls.add(DefaultVideoUrlUiModel.CREATOR.createFromParcel(parcel))
                    index++
                }
                val flag = parcel.readInt() != 0
                val settingName = InputItem.SettingName.valueOf(parcel.readString()!!)
                val fourthText = parcel.readString()
                VideoStep(firstText, secondText, thirdText, videoUrls, flag, settingName, fourthText)
            }
            else -> {
                // Loading carries only a Content, read through the Content class's CREATOR found
                // by parcelableCreator, so its parcel holds exactly a Content's fields.
                val content = parcelableCreator<Content>().createFromParcel(parcel)
                Loading(content)
            }
        }
        // The cast to T is unchecked and has no runtime effect. A creator built with an id that
        // does not match T silently hands back the wrong type, and the ClassCastException appears
        // only where the caller uses the result as T.
        return created as T
    }

    /**
     * Allocates an array whose runtime element type is the id's class, so the unchecked cast to
     * Array<T?> holds whenever the id fits T.
     */
    override fun newArray(size: Int): Array<T?> {
        val created: Array<out Any?> = when (classId) {
            0 -> arrayOfNulls<Content>(size)
            1 -> arrayOfNulls<ExecutionResult>(size)
            2 -> arrayOfNulls<DefaultVideoUrlUiModel>(size)
            3 -> arrayOfNulls<ImageStep>(size)
            4 -> arrayOfNulls<ImagesStep>(size)
            5 -> arrayOfNulls<PresetOptionUiModel>(size)
            6 -> arrayOfNulls<PresetOptionsStep>(size)
            7 -> arrayOfNulls<TextStep>(size)
            8 -> arrayOfNulls<VideoStep>(size)
            else -> arrayOfNulls<Loading>(size)
        }
        return created as Array<T?>
    }
}
