/*
 * The Value a form field has when its schema gives no default or const.
 */
package app.configuration2

/** Marks a field value the schema leaves unset. */
object Undefined : Value() {
    override fun toString(): String = "Undefined"
}
