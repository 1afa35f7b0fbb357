/*
 * Action that carries a prompt, which PrireRoReducer stores cut to 1000 characters.
 */
package prirero

import app.http.engine.PresetOptionsUtils

data class SetPrompt(val prompt: String) : PresetOptionsUtils()
