/*
 * The prompt-enhance setting from the value the settings panel sends (its key: ON, AUTO or OFF).
 */
package app.prompt

import app.model2.AutoMode
import app.model2.OffMode
import app.model2.OnMode
import app.model2.ToggleMode

/** The prompt-enhance mode whose key is [value]; an unknown key counts as OFF. */
fun toPromptEnhance(value: String): ToggleMode = when (value) {
    OnMode.ON.key -> OnMode.ON
    AutoMode.AUTO.key -> AutoMode.AUTO
    else -> OffMode.OFF
}
