/*
 * Runs an optional action in a way chosen by a kind code, and for one kind checks and returns a
 * preferences file.
 */
package app.ui.components

import com.braze.support.BrazeLogger
import java.io.File

class SwitchedAction(
    private val kind: Int,
    private val action: (() -> Any?)?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 requires an action, and a null one throws NullPointerException.
                val action = action!!
                action.invoke()

                return Unit
            }
            9 -> {
                val action = action
                // Kind 9 allows a null action and simply returns Unit.
                action?.invoke()

                return Unit
            }
            19 -> return BrazeLogger.e(action)
            24 -> {
                val file = action!!.invoke() as File
                val name = file.name
                // Kind 24 fails unless the text after the last dot is preferences_pb; a name
                // without a dot gives an empty extension and fails too.
                check(name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
                }

                return file.absoluteFile
            }
        }

        // All other kinds require an action and return Unit.
        val action = action
        action!!.invoke()

        return Unit
    }
}
