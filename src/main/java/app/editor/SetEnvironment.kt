/*
 * Image-generator store action that sets the environment (production or another) the store's
 * catalogue belongs to; restoreFromBytes sends it first, before the plan and the catalogue.
 */
package app.editor

import app.model2.Environment
import app.util8.EditorAction

/** Sets the store state's [environment]. */
data class SetEnvironment(val environment: Environment) : EditorAction()
