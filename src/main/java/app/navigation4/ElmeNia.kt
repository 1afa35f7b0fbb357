/*
 * Serializable app route carrying an ElmeNiaMode and a result key, which defaults to a fixed
 * string. Its toString, equals and hashCode are written by hand and cover both fields.
 */
package app.navigation4

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.ElmeNia")
public class ElmeNia(
    public val mode: ElmeNiaMode,
    public val resultKey: String = "picked_image_result_key"
) : AppRoute {

    override fun toString(): String = "ElmeNia(mode=$mode, resultKey=$resultKey)"

    public override fun hashCode(): Int {
        // Mode hash times 31 plus the key's hash, so routes that are equal under equals always
        // hash alike.
        val i: Int = this.mode.hashCode() * 31 + this.resultKey.hashCode()
        return i
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElmeNia) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        if (this.resultKey != other.resultKey) {
            return false
        }
        return true
    }
}
