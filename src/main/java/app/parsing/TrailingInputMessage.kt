/*
 * Supplies a fixed message lazily, saying more input remains to consume.
 */
package app.parsing

object TrailingInputMessage : () -> Any? {
    override fun invoke(): Any? {
        return "There is more input to consume"
    }
}
