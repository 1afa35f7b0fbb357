/*
 * Reports a $ref that leads back into a reference already being followed. It records where the
 * cycle showed up and the offending reference string. Equality and hashing use both values.
 */
package app.schema

import app.payment.Utils

public class RefCycleDetected
    (path: String, ref: String) : OptionsData {
    public val path: String = path
    public val ref: String = ref
    // The backslash escapes the dollar sign, so "$ref" appears literally in the message instead of
    // starting a string template.
    public override val message: String =
    Utils.concatFive("Circular \$ref detected at ", path, ": '", ref, "'")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefCycleDetected) return false
        if (path != other.path) return false
        if (ref != other.ref) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + ref.hashCode()
        return result
    }

    override fun toString(): String {
        return Utils.concatFive("RefCycleDetected(path=", path, ", ref=", ref, ")")
    }
}
