/*
 * Field whose name defaults to its descriptor's name, with an optional default value and no sign.
 */
package app.functional

import signs.FieldSign
import values.DefaultValue

internal class NamedField(
    override val descriptor: Descriptor,
    override val name: String = descriptor.name,
    override val value: DefaultValue? = null,
) : PropertyBase() {
    override val sign: FieldSign? get() = null
}
