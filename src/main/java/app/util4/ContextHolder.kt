// The common supertype that several of the tree's outline helper classes declare; nothing calls a
// member through it.
package app.util4

/**
 * Marker supertype of the outline helper classes (CommonUtils, CompatUtils, SharedHelpers and
 * others); it declares no members because no caller reaches one through it.
 */
interface ContextHolder
