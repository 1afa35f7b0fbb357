/*
 * A selection result that names a single removed media item by id.
 */
package app.filter

data class Removed(val mediaId: String) : SelectionResult
