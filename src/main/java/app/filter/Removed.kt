/*
 * A selection result that names a single removed media item by id.
 */
package app.filter

import app.filter.FenveLiaEvent as SelectionResult

data class Removed(val mediaId: String) : SelectionResult
