// The common supertype that several of the tree's outline helper classes declare; b_2's generation
// sources read their items and settings through its three members.
package app.util4

/**
 * Supertype of the outline helper classes (CommonUtils, CompatUtils, SharedHelpers and others) and
 * of b_2, whose generation sources override its members to read the current state.
 */
interface ContextHolder {

    /** The primary items of the current state. */
    fun t(): List<*>

    /** The secondary items of the current state (empty where a source has none). */
    fun u(): List<*>

    /**
     * The generation settings of the current state; b_2 narrows the type to its GenerationSettings.
     */
    fun z(): Any?
}
