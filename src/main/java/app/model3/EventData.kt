/*
 * A serializable event with a name and attributes; toYesNo maps only true to "yes".
 */
package app.model3

import java.io.Serializable

interface EventData : Serializable {
    val eventName: String
    val attributes: Map<String, Any>

    companion object {
        fun toYesNo(value: Boolean?): String {
            return if (value == true) "yes" else "no"
        }
    }
}
