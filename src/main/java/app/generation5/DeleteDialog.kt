/*
 * Carries the title, message and target variation for a delete confirmation and makes them
 * Parcelable. Equality and the hash cover all three fields. writeToParcel writes the title, then
 * the message, then the variation, and the reader behind CREATOR has to consume them in that
 * order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.VariationStateParcelCreator as ParcelCreator
import app.ui3.UiText

public class DeleteDialog(title:UiText, message:UiText, variation:DisplayVariation) : Parcelable
{
    public val message:UiText = message

    public val title:UiText = title

    public val variation:DisplayVariation = variation

    public companion object
    {
        @JvmField
        public val CREATOR:Parcelable.Creator<DeleteDialog> = ParcelCreator(23) as Parcelable.Creator<DeleteDialog>
    }

    public override fun describeContents():Int
    {
        return 0
    }

    public override fun equals(other:Any?):Boolean
    {
        if((this) === other)
        {
            return true
        }
        if((other) !is DeleteDialog)
        {
            return false
        }
        if((this.title) != (other.title))
        {
            return false
        }
        if((this.message) != (other.message))
        {
            return false
        }
        if((this.variation) != (other.variation))
        {
            return false
        }
        return true
    }

    public override fun hashCode():Int
    {
        var result = this.title.hashCode()
        result = result * 31 + this.message.hashCode()
        result = result * 31 + this.variation.hashCode()
        return result
    }

    public override fun toString():String
    {
        val builder = StringBuilder()
        builder.append("DeleteDialog(title=")
        builder.append(this.title)
        builder.append(", message=")
        builder.append(this.message)
        builder.append(", variation=")
        builder.append(this.variation)
        builder.append(')')
        return builder.toString()
    }

    public override fun writeToParcel(dest:Parcel, flags:Int)
    {
        // Both UiText values go through Java serialization via writeSerializable. The variation
        // then writes itself directly, with no class name or null marker; its non-null type keeps
        // that valid.
        dest.writeSerializable(this.title)
        dest.writeSerializable(this.message)
        this.variation.writeToParcel(dest, flags)
    }
}
