/*
 * EditorAction subtype carrying a single Environment value as its only field.
 */
package app.imagegen.state

import app.guidance2.Environment
import app.util8.EditorAction as q0_2

data class SetEnvironment(val environment: Environment) : q0_2()
