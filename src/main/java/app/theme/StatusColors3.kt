/*
 * Groups error, warning, success and info status variants into one value.
 */
package app.theme

data class StatusColors3(
    val error: StatusVariant,
    val warning: StatusVariant,
    val success: StatusVariant,
    val info: StatusVariant
) {
    /**
     * The printed label reads StatusColors, without the 3.
     */
    override fun toString(): String =
        "StatusColors(error=$error, warning=$warning, success=$success, info=$info)"
}
