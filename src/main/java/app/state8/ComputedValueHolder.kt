/*
 * Stores a receiver lambda and evaluates it by running it with the given holder.
 */
package app.state8

internal data class ComputedValueHolder(val compute: CompositionLocalHolder.() -> Any?): ModelVersion {

    override fun evaluate(holder: CompositionLocalHolder): Any? {
        return compute(holder)
    }
}
