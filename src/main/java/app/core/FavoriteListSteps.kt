/*
 * The list steps of the favourite-models update (StringListUpdater): a list with one more or one
 * less item, and the list joined into the text stored under the favourites key.
 */
package app.core

/** Statics that the favourites update reaches under the name ListUtils. */
object FavoriteListSteps {
    /** [list] followed by [item]. */
    @JvmStatic
    fun withItem(item: String, list: List<String>): List<String> = list + item

    /** [list] without its first occurrence of [item]. */
    @JvmStatic
    fun withoutItem(item: String, list: List<String>): List<String> = list - item

    /**
     * The items joined with [separator], between [prefix] and [postfix] (empty when null), each
     * written through [transform] when one is given. [defaultsMask] is the compiled call's mask of
     * defaulted arguments and changes nothing here.
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: String,
        prefix: String?,
        postfix: String?,
        transform: ((Any?) -> CharSequence)?,
        defaultsMask: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
