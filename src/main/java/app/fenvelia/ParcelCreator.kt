/*
 * Rebuilds one of five picker state types from a Parcel, chosen by an integer kind: 0 config, 1
 * item, 2 content state, 3 wrapper, and any other value tab state. Larger types call nested
 * CREATORs on the same parcel, so a content state reads a config, two tab states and items inline,
 * and the wrapper reads a whole content state. Fields are read in a fixed order, so the writer
 * must produce them in the same order. Nullable nested values are preceded by an int that is zero
 * for null.
 */
package app.fenvelia

import android.os.Parcel
import android.os.Parcelable
import app.model4.AlriRenDomain
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState
import app.ui3.UiText
import app.ui5.SnackbarState
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.LinkedHashSet
import app.fenvelia.EntryPoint as PickerOrigin
import app.fenvelia.MediaType as PickerMode
import app.fenvelia.PresentationStyle as PickerLayout
import app.fenvelia.PickerSource as ReferenceType
import app.fenvelia.LoadingState as ParcelableWrapper

/** Parcelable creator shared by several picker types; [kind] selects which one is built. */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Builds a typed array of nulls and casts it to Array<Any?> so one creator can serve every
     * kind. Kinds outside 0 to 3 fall through to TabState, so kind 9 with size 2 gives a TabState
     * array of two nulls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(
        size: Int
    ): Array<Any?> {
        if(kind == 0) {
            return arrayOfNulls<FenveLiaConfig>(size) as Array<Any?>
        } else {
            if(kind == 1) {
                return arrayOfNulls<FenveLiaItem>(size) as Array<Any?>
            } else {
                if(kind == 2) {
                    return arrayOfNulls<ContentState>(size) as Array<Any?>
                } else {
                    if(kind == 3) {
                        return arrayOfNulls<ParcelableWrapper>(size) as Array<Any?>
                    } else {
                        return arrayOfNulls<TabState>(size) as Array<Any?>
                    }
                }
            }
        }
    }

    /**
     * Mirrors newArray's branching, so any kind other than 0 to 3 reads a TabState.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): Any {
        if(kind == 0) {
            // Enum fields are stored by constant name. A null string fails the !! check, and an
            // unknown name makes valueOf throw IllegalArgumentException.
            val origin = PickerOrigin.valueOf(parcel.readString()!!)
            val mode = PickerMode.valueOf(parcel.readString()!!)
            // Texts come back through Java serialization and are cast, so a different stored type
            // fails with ClassCastException.
            val firstText = parcel.readSerializable() as UiText
            val secondText = parcel.readSerializable() as UiText
            val firstNumber = parcel.readInt()
            val secondNumber = parcel.readInt()
            // Each set is a count followed by that many strings. The loop tests the count before
            // decrementing it, so a count of 3 reads exactly three strings and 0 reads none.
            val firstSetSize = parcel.readInt()
            // LinkedHashSet keeps the read order, and a repeated string is stored once, so the set
            // can end up smaller than the count.
            val firstStringSet = LinkedHashSet<String>(firstSetSize)
            var firstSetRemaining = firstSetSize
            while(firstSetRemaining-- != 0) {
                firstStringSet.add(parcel.readString()!!)
            }
            val secondSetSize = parcel.readInt()
            val secondStringSet = LinkedHashSet<String>(secondSetSize)
            var secondSetRemaining = secondSetSize
            while(secondSetRemaining-- != 0) {
                secondStringSet.add(parcel.readString()!!)
            }
            // Booleans are stored as ints, with any nonzero value meaning true.
            val firstFlag = parcel.readInt() != 0
            val layout = PickerLayout.valueOf(parcel.readString()!!)
            val secondFlag = parcel.readInt() != 0
            // Can be null because no non-null check follows. The config class's loader is used to
            // resolve the stored class.
            val alriRen = parcel.readParcelable<AlriRenDomain>(FenveLiaConfig::class.java.getClassLoader())
            return FenveLiaConfig(origin, mode, firstText, secondText, firstNumber, secondNumber, firstStringSet, secondStringSet, firstFlag, layout, secondFlag, alriRen)
        } else {
            if(kind == 1) {
                val firstString = parcel.readString()!!
                val secondString = parcel.readString()!!
                val thirdString = parcel.readString()!!
                val type = ReferenceType.valueOf(parcel.readString()!!)
                val dateTime = parcel.readSerializable() as LocalDateTime
                val firstFlag = parcel.readInt() != 0
                // Optional double: a zero int means null and no double follows. Otherwise the
                // double comes next, so 1 then 0.5 gives 0.5.
                val number = if(parcel.readInt() == 0) null
                else parcel.readDouble()
                val secondFlag = parcel.readInt() != 0
                return FenveLiaItem(firstString, secondString, thirdString, type, dateTime, firstFlag, number, secondFlag)
            } else {
                if(kind == 2) {
                    // The config is read by its own creator at this exact position, after a
                    // presence int, so its fields must sit inline here.
                    val config = if(parcel.readInt() == 0) null
                    else FenveLiaConfig.CREATOR.createFromParcel(parcel)
                    val source = GenerationSource.valueOf(parcel.readString()!!)
                    // Two tab states are read back to back and are cast to TabState when the
                    // ContentState is built.
                    val firstTab = TabState.CREATOR.createFromParcel(parcel)
                    val secondTab = TabState.CREATOR.createFromParcel(parcel)
                    val firstFlag = parcel.readInt() != 0
                    // The item list uses the same count-then-elements layout as the string sets,
                    // with each element read by the item creator.
                    val itemCount = parcel.readInt()
                    val items = ArrayList<FenveLiaItem>(itemCount)
                    var itemsRemaining = itemCount
                    while(itemsRemaining-- != 0) {
                        items.add(FenveLiaItem.CREATOR.createFromParcel(parcel))
                    }
                    val secondFlag = parcel.readInt() != 0
                    val thirdFlag = parcel.readInt() != 0
                    // Each of the four optional types has its own presence int before its name.
                    val firstType = if(parcel.readInt() == 0) null
                    else ReferenceType.valueOf(parcel.readString()!!)
                    val secondType = if(parcel.readInt() == 0) null
                    else ReferenceType.valueOf(parcel.readString()!!)
                    val thirdType = if(parcel.readInt() == 0) null
                    else ReferenceType.valueOf(parcel.readString()!!)
                    val fourthType = if(parcel.readInt() == 0) null
                    else ReferenceType.valueOf(parcel.readString()!!)
                    // Read without a non-null check, so this text can be null.
                    val text = parcel.readString()
                    val fourthFlag = parcel.readInt() != 0
                    val firstItem = if(parcel.readInt() == 0) null
                    else FenveLiaItem.CREATOR.createFromParcel(parcel)
                    val secondItem = if(parcel.readInt() == 0) null
                    else FenveLiaItem.CREATOR.createFromParcel(parcel)
                    // Both dialog states use the presence-int pattern and are read by their own
                    // creators.
                    val deleteUploadDialog = if(parcel.readInt() == 0) null
                    else DeleteUploadDialogState.CREATOR.createFromParcel(parcel)
                    val imageInUseDialog = if(parcel.readInt() == 0) null
                    else ImageInUseDialogState.CREATOR.createFromParcel(parcel)
                    // The snackbar uses readParcelable, which carries its own class name, instead
                    // of a presence int.
                    val snackbar = parcel.readParcelable<SnackbarState>(ContentState::class.java.getClassLoader())
                    return ContentState(config, source, firstTab as TabState, secondTab as TabState, firstFlag, items, secondFlag, thirdFlag, firstType, secondType, thirdType, fourthType, text, fourthFlag, firstItem, secondItem, deleteUploadDialog, imageInUseDialog, snackbar)
                } else {
                    if(kind == 3) {
                        // The wrapper holds only a full ContentState, read inline with no presence
                        // int.
                        val content = ContentState.CREATOR.createFromParcel(parcel)
                        return ParcelableWrapper(content as ContentState)
                    } else {
                        // For TabState the whole item list is optional. A zero int means null and
                        // no count follows; otherwise a count and that many items are read.
                        val isNull = parcel.readInt() == 0
                        val items = if(isNull) null
                        else {
                            val itemCount = parcel.readInt()
                            val list = ArrayList<FenveLiaItem>(itemCount)
                            var itemsRemaining = itemCount
                            while(itemsRemaining-- != 0) {
                                list.add(FenveLiaItem.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                        // The flag is read after the list whether or not the list was present.
                        val flag = parcel.readInt() != 0
                        return TabState(items, flag)
                    }
                }
            }
        }
    }
}
