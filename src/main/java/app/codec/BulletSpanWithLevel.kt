/*
 * Pairs a bullet style with an indentation level and a start, compared by value.
 */
package app.codec

data class BulletSpanWithLevel(
    val bullet: BulletStyle,
    val indentationLevel: Int,
    val start: Int,
)
