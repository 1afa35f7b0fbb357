/*
 * Abstract exception that stores its own message, overriding the fixed text that
 * MalformedInputException would report for its input length of 0.
 */
package errors

import java.nio.charset.MalformedInputException

public abstract class MessageException(message: String) : MalformedInputException(0) {
    public override val message: String = message;
}
