/*
 * Reports a subschema that cannot take part in discriminator handling. It holds the subschema's
 * path and a free-text reason, and exposes a fixed message through OptionsData. Equality and
 * hashing use both fields, so the same reason at the same path compares equal.
 */
package app.schema

import app.imagepicker2.ComposeUtils
import app.payment.Utils

public class InvalidDiscriminatorSubschema
    (path: String, reason: String) : OptionsData {
    public val path: String = path
    public val reason: String = reason
    // Computed once at construction from four pieces: the prefix, the path, a colon separator and
    // the reason, in that order.
    public override val message: String =
    ComposeUtils.concatFourStrings("Invalid discriminator subschema at ", path, ": ", reason)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidDiscriminatorSubschema) return false
        if (path != other.path) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String {
        return Utils.concatFive("InvalidDiscriminatorSubschema(path=", path, ", reason=", reason, ")")
    }
}
