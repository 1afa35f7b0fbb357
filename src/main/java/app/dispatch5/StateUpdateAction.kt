/*
 * When invoked, copies a target, key, mode, value and args into a StateHolder and, if the target
 * or key changed, cancels and clears its running job and calls refresh.
 */
package app.dispatch5

class StateUpdateAction(
    val holder: StateHolder,
    val mode: StateMode,
    val target: AspectRatioSetting,
    val key: String,
    val value: Any?,
    val args: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        val oldTarget = holder.target
        var shouldReset = false
        
        // Target is compared by identity and key by equality, and only these two restart the job.
        if (oldTarget !== target) {
            holder.target = target
            shouldReset = true
        }
        
        if (holder.key != key) {
            holder.key = key
            shouldReset = true
        }
        
        holder.mode = mode
        holder.value = value
        holder.args = args
        
        val currentJob = holder.job
        if (currentJob != null && shouldReset) {
            currentJob.cancel()
            holder.job = null
            holder.refresh()
        }
    }
}
