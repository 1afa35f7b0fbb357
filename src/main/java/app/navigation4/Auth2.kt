/*
 * Serializable app route carrying an optional next destination and a deferOnboarding flag. Its
 * toString, equals and hashCode are written by hand over both fields, and the serial name fixes
 * the encoded type tag apart from the Kotlin class name.
 */
package app.navigation4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.presentation.navigation.Auth")
public class Auth2(
    public val nextDestination: AppRoute? = null,
    public val deferOnboarding: Boolean = false
) : AppRoute {

    /**
     * Prints the name Auth rather than Auth2, matching the serial name.
     */
    override fun toString(): String = "Auth(nextDestination=$nextDestination, deferOnboarding=$deferOnboarding)"

    public override fun hashCode(): Int {
        val klass: Any? = this.nextDestination
        // A null nextDestination contributes 0, so the hash is then just the Boolean's hash.
        val first: Int = (klass?.hashCode() ?: 0) * 31
        return first + this.deferOnboarding.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Auth2) {
            return false
        }
        if (this.nextDestination != other.nextDestination) {
            return false
        }
        if (this.deferOnboarding != other.deferOnboarding) {
            return false
        }
        return true
    }
}
