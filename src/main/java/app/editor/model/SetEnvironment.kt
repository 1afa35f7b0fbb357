/*
 * Model action carrying the Environment2 value to apply; two such actions are equal only with
 * equal environments.
 */
package app.editor.model

import app.format.Environment2
import app.editor.action.ModelAction as AppUtils

internal data class SetEnvironment(val environment: Environment2) : AppUtils()
