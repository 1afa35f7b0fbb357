/*
 * EditorAction subtype whose promptEnhance field holds an ExpansionMode value.
 */
package app.imagegen.state

import app.guidance2.ExpansionMode
import app.util8.EditorAction as q0_2

data class SetSelectedPromptEnhance (val promptEnhance: ExpansionMode): q0_2()
