/*
 * The app's wrapped failure: the unchecked exception that request flows throw around whatever
 * failed (their catch blocks rethrow it as AppScope(it)), and that repositories, pollers and view
 * models catch and log. The failure itself is the exception's cause.
 */
package app.scope

/**
 * An unchecked exception wrapping [cause]. [error] is the message the thrower gives for the user
 * (the generation sync logger passes one); it is null where only the cause is wrapped.
 */
class AppScope(
    val error: Any?,
    cause: Throwable?,
) : RuntimeException(cause) {

    /** Wraps [cause] with no message of its own. */
    constructor(cause: Throwable) : this(null, cause)
}
