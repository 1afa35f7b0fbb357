package app.imagegen.state

import app.guidance2.Environment2
import app.util8.EditorAction as q0_2

/**
 * Carries the environment value to store; equality compares that value.
 */
data class SetEnvironment(val environment: Environment2) : q0_2()
