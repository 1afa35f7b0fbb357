/*
 * A serializable validation error whose reason falls back to DefaultReason when decoded input
 * omits it.
 */
package app.editor

import kotlinx.serialization.Serializable

@Serializable
data class BusinessLogic(val reason: Reason = DefaultReason) : ValidationError()
