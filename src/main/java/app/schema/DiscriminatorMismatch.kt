/*
 * Describes one discriminator mismatch: at a schema path, the named property held a value
 * (possibly null) that is not among the expected values. It implements OptionsData by building a
 * readable message once, at construction. Equality and hashing compare all four fields, so two
 * reports with the same place and the same values count as equal.
 */
package app.schema

import app.payment.Utils
import nz.JsonSchema

public class DiscriminatorMismatch
    (path: String, propertyName: String, expected: ArrayList<*>, got: JsonSchema?)
    : OptionsData {
    public val path: String = path
    public val propertyName: String = propertyName
    public val expected: ArrayList<*> = expected
    public val got: JsonSchema? = got
    // Evaluated once from a Kotlin string template. With path "/a", propertyName "kind", expected
    // [cat, dog] and a null got, it reads "Discriminator mismatch at /a/kind: expected one of
    // [cat, dog], got null".
    public override val message: String =
        "Discriminator mismatch at $path/$propertyName: expected one of [${
    expected.joinToString(
        ", "
    )
}], got $got"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscriminatorMismatch) return false
        if (path != other.path) return false
        if (propertyName != other.propertyName) return false
        if (expected != other.expected) return false
        if (got != other.got) return false
        return true
    }
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + propertyName.hashCode()
        result = 31 * result + expected.hashCode()
        result = 31 * result + (got?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return Utils.newBuilderFive(
            "DiscriminatorMismatch(path=",
            path,
            ", propertyName=",
            propertyName,
            ", expected="
        ).append(expected)
            .append(", got=")
            .append(got)
            .append(")")
            .toString()
    }
}
