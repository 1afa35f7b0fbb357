/*
 * Reports that a subschema lacks the discriminator property it was expected to declare. It records
 * the schema path and the property name, and offers a ready-made message through OptionsData.
 * Equality and hashing compare both fields.
 */
package app.schema

import app.imagepicker2.ComposeUtils
import app.payment.Utils

public class MissingDiscriminatorProperty
    (path: String, propertyName: String) : OptionsData {
    public val path: String = path
    public val propertyName: String = propertyName
    // The message names the property before the path, the reverse of the constructor's argument
    // order. It is fixed at construction.
    public override val message: String =
    ComposeUtils.concatFourStrings("Discriminator property '", propertyName, "' was not found in subschema at ", path)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissingDiscriminatorProperty) return false
        if (path != other.path) return false
        if (propertyName != other.propertyName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + propertyName.hashCode()
        return result
    }

    override fun toString(): String {
        return Utils.concatFive("MissingDiscriminatorProperty(path=", path, ", propertyName=", propertyName, ")")
    }
}
