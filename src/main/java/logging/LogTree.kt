/*
 * Base for log trees: prepareLog turns a message, format arguments and an optional throwable into
 * one string and passes it, with the current thread's tag, to the abstract log. Subclasses supply
 * log and the per-level methods.
 */
package logging

import java.io.PrintWriter
import java.io.StringWriter

abstract class LogTree {

	/** Tag for the next message logged on this thread. */
	val tag = ThreadLocal<String>()

	fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
		// Consume the tag so that it only applies to this message.
		val tag = this.tag.get()
		if (tag != null) {
			this.tag.remove()
		}

		var message = message
		// Example: "id=%d" with args (7) and no throwable logs "id=7"; with a throwable, its stack
		// trace follows on a new line.
		if (message != null && message.isNotEmpty()) {
			message = if (args.isNotEmpty()) {
				 message.format(*args)
			} else {
				message
			}

			if (t != null) {
				val bw = StringWriter(256)
				val pw = PrintWriter(bw, false)
				t.printStackTrace(pw)
				pw.flush()
				message = message + "\n" + bw.toString()
			}
		} else if (t == null) {
			return
		} else {
			val bw = StringWriter(256)
			val pw = PrintWriter(bw, false)
			t.printStackTrace(pw)
			pw.flush()
			message = bw.toString()
		}
		log(tag, message)
	}

	abstract fun verbose(message: String?, vararg args: Any?)

	abstract fun warn(t: Throwable?, message: String?, vararg args: Any?)

	abstract fun debug(message: String?, vararg args: Any?)

	abstract fun logThrowable(t: Throwable?)

	abstract fun error(t: Throwable?, message: String?, vararg args: Any?)
	abstract fun info(message: String?, vararg args: Any?)

	abstract fun log(tag: String?, message: String)

	abstract fun print(message: String?, vararg args: Any?)

	abstract fun printThrowable(t: Throwable?, message: String?, vararg args: Any?)
}
