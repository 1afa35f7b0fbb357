package saveable

/**
 * Updates [holder] when new arguments are passed.
 */
internal class SaveableStateUpdater<T>(
    private val holder: SaveableHolder<T>,
    private val saver: Saver<T, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: T,
    private val values: Array<out Any?>,
) : () -> Unit {
    /**
     * Runs from SideEffect after composition applies, copying the latest arguments into the
     * holder.
     */
    override fun invoke() {
        var needsRegistration = false
        if (holder.registry !== registry) {
            needsRegistration = true
            holder.registry = registry
        }
        if (holder.key != key) {
            needsRegistration = true
            holder.key = key
        }
        holder.saver = saver
        holder.value = value
        holder.values = values
        // if we changed the registry or key we need to unregister from the old registry and
        // register to the new one
        val entry = holder.entry
        // Only an existing entry is dropped. update() runs after the new registry and key are
        // stored, so it registers against them.
        if (entry != null && needsRegistration) {
            entry.unregister()
            holder.entry = null
            holder.update()
        }
    }
}
