/*
 * Reads the preset picker's state back from a Parcel: the branch for kind 24 of the merged
 * app.model.PayloadCreator, moved here so that PresetSelectionUIState's CREATOR needs none of the
 * other kinds.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import app.dispatch4.GenerationKind as TargetContext
import app.dispatch4.MediaType as TabType
import app.dispatch4.PresetTabInfo as Tab
import kotlinx.parcelize.parcelableCreator

/**
 * The creator of [PresetSelectionUIState] (formerly kind 24 of app.model.PayloadCreator). It reads
 * the fields in the order [PresetSelectionUIState.writeToParcel] writes them.
 */
class PresetSelectionUIStateCreator : Parcelable.Creator<PresetSelectionUIState> {

    override fun createFromParcel(parcel: Parcel): PresetSelectionUIState {
        // Tabs are read inline in PresetTabInfo's layout. The selected tab type and target context
        // come next by enum name, then an optional result behind a presence flag, then a
        // boolean.
        return PresetSelectionUIState(
            parcel.readInt().let { count ->
                ArrayList<Tab>(count).apply { repeat(count) { add(Tab.CREATOR.createFromParcel(parcel)) } }
            },
            enumValueOf<TabType>(parcel.readString() as String), enumValueOf<TargetContext>(parcel.readString() as String),
            if (parcel.readInt() == 0) null else parcelableCreator<PresetSelectionResult>().createFromParcel(parcel), parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<PresetSelectionUIState?> = arrayOfNulls(size)
}
