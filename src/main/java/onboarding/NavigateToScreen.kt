/*
 * Wraps a single screen target and compares and hashes by that screen alone. Only the screen's
 * name string is parceled, so reading it back means resolving that name to a BlueprintCategory
 * again.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.caldaza.ParcelCreator

class NavigateToScreen(val screen: BlueprintCategory) : Parcelable {
    override fun describeContents() = 0
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        return screen == (other as NavigateToScreen).screen
    }
    
    override fun hashCode() = screen.hashCode()
    
    override fun toString() = "NavigateToScreen(screen=$screen)"
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screen.name)
    }
    
    // Shared creator; the number selects the type it builds.
    companion object CREATOR : Parcelable.Creator<NavigateToScreen> by ParcelCreator(15)
}
