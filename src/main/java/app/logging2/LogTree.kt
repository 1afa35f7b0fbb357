/*
 * Base for loggers. log builds the final text from a format string, its arguments and an optional
 * throwable's stack trace, then hands it with an optional one-shot tag to writeLog. Subclasses
 * implement writeLog and the level methods.
 */
package app.logging2

import java.io.PrintWriter
import java.io.StringWriter

abstract class LogTree {

    val tagLocal = ThreadLocal<String>() // one-shot tag for the next log call on this thread

    /**
     * A null or empty message with a null throwable writes nothing. Otherwise writeLog gets one
     * string: the formatted message, the stack trace, or both.
     */
    fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        // The tag is read and then removed, so a tag set by setTag applies to this one call only;
        // later calls on this thread get null until it is set again.
        val tag: String? = this.tagLocal.get()
        if (tag != null) { // came from ForestTree
            this.tagLocal.remove()
        }

        var logMessage: String
        if (message != null && !message.isEmpty()) {
            // Formatting runs only when args are given, so a message containing a literal % and no
            // args passes through unchanged.
            logMessage = if (args.isNotEmpty()) String.format(message, *args) else message
            if (t != null) {
                // appends exception plus stacktrace
                val newLine = "\n"
                val stringWriter = StringWriter(256)
                val writer: PrintWriter = PrintWriter(stringWriter, false)
                t.printStackTrace(writer)
                writer.flush()
                // The message and stack trace are joined by a single newline, with the message
                // first.
                logMessage = logMessage + newLine + stringWriter.toString()
            }
        } else {
            if (t == null) return
            // message is only the exception plus stacktrace
            val stringWriter = StringWriter(256)
            val writer: PrintWriter = PrintWriter(stringWriter, false)
            t.printStackTrace(writer)
            writer.flush()
            logMessage = stringWriter.toString()
        }

        writeLog(tag, logMessage)
    }

    /**
     * Takes the finished text; the tag may be null when none was set for this thread.
     */
    abstract fun writeLog(tag: String?, logMessage: String)

    abstract fun logThrowable(t: Throwable)

    abstract fun verbose(message: String?, vararg args: Any?)

    abstract fun debug(message: String?, vararg args: Any?)

    abstract fun info(message: String?, vararg args: Any?)

    abstract fun infoThrowable(t: Throwable?, message: String?, vararg args: Any?)

    abstract fun warn(message: String?, vararg args: Any?)

    abstract fun warnThrowable(t: Throwable?, message: String?, vararg args: Any?)

    abstract fun errorThrowable(t: Throwable?, message: String?, vararg args: Any?)
}
