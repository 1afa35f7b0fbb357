/*
 * Store action whose only payload is an Environment value.
 */
package app.editor.action

import app.store.StoreAction as Action2
import app.model2.Environment

data class SetEnvironment(val environment: Environment) : Action2()
