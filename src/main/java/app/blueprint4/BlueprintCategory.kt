/*
 * Parcelable holder for a blueprint category's name, handle and optional description, with a
 * toString that lists all three.
 */
package app.blueprint4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintCategory(val name: String, val handle: String, val description: String?) : Parcelable {

    override fun toString():String {
        val statement ="BlueprintCategory(name=${this.name}, handle=${this.handle}, description=${this.description})"
        return statement
    }
}
