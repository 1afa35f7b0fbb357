/*
 * Wraps an enum value that was not recognised as its raw string; two instances are equal, and hash
 * alike, exactly when their strings match.
 */
package app.identity2

public class SdkUnknown(
    public val value: kotlin.String,
) : EnumValue() {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is SdkUnknown) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): kotlin.Int = this.value.hashCode()

    override fun toString(): kotlin.String = "SdkUnknown($value)"
}
