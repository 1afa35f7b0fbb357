/*
 * Finds the Mode entry whose name matches a string, ignoring case, by scanning Mode.values() in
 * declaration order and throwing when none matches.
 */
package app.suspend

import app.errors.UnsupportedValueException
import app.model.Mode

/** Looks up a [Mode] by name, ignoring case. */
object EnumParser : kotlin.jvm.functions.Function1<String, Mode> {

    override fun invoke(strValue: String): Mode {
        val kind = Mode.values()
        var found: Mode? = null
        for (entry in kind) {
            // The first match ends the scan through break.
            if (entry.name.equals(strValue, ignoreCase = true)) {
                found = entry
                break
            }
        }
        if (found == null) {
            // The entry names are joined with ", ".
            throw UnsupportedValueException("Value " + strValue + " is not supported, should be one of " + kind.joinToString(", "))
        }
        return found
    }
}
