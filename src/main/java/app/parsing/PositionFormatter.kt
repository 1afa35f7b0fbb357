/*
 * Formats an error as position N: 'message'; the message must yield a String.
 */
package app.parsing

val PositionFormatter: (ErrorPosition) -> Any? =
    { error -> "position ${error.position}: '${(error.message.invoke() as String)}'" }
