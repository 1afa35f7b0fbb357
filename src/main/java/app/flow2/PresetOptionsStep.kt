/*
 * Parcelable model of a step where the user picks one preset option. It passes false to
 * ParcelableFlag, and reading back is delegated to a ModelParcelCreator built with 10.
 */
package app.flow2

import ai.leonardo.blueprints.InputItem
import android.os.Parcel
import android.os.Parcelable
import app.model2.ModelParcelCreator

data class PresetOptionsStep(
    val nodeId: String,
    val label: String,
    val isRequired: Boolean,
    val variable: String?,
    val settingName: InputItem.SettingName,
    val presetOptions: ArrayList<PresetOptionUiModel>,
    val selectedValue: String?,
) : ParcelableFlag(false) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nodeId)
        dest.writeString(label)
        // The required flag is written as 1 or 0.
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(variable)
        // The setting name is written as an enum name string.
        dest.writeString(settingName.name)
        // The option count comes before the options, which each write their four strings inline.
        // For example, 3 is followed by three PresetOptionUiModel blocks and then selectedValue.
        dest.writeInt(presetOptions.size)
        for (presetOption in presetOptions) {
            presetOption.writeToParcel(dest, flags)
        }
        dest.writeString(selectedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresetOptionsStep> by (ModelParcelCreator(
        10
    ) as Parcelable.Creator<PresetOptionsStep>)
}
