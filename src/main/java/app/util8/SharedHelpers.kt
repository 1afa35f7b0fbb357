// Reads the pooling container's internal listener holder (internal AndroidX API).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util8

import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.customview.poolingcontainer.R
import android.view.View
import app.util4.ContextHolder
import kotlinx.serialization.json.doubleOrNull
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.StringValuesBuilder

abstract class SharedHelpers : ContextHolder {

    companion object {

        /** The number under [key] in [obj] (a JSON number or numeric string), or null. */
        @JvmStatic
        fun doubleOrNull(obj: kotlinx.serialization.json.JsonObject, key: String): Double? =
            (obj[key] as? kotlinx.serialization.json.JsonPrimitive)?.doubleOrNull

        @JvmStatic
        fun toQueryParameters(parameters: StringValuesBuilder): Parameters {
            // Names are decoded with flag 15 and values with flag 11. A name without values
            // contributes an empty list.
            val builder = ParametersBuilder()
            for (name in parameters.names()) {
                val values = parameters.getAll(name) ?: emptyList()
                val decodedName = name.decodeURLQueryComponent()
                builder.appendAll(decodedName, values.map { it.decodeURLQueryComponent(plusIsSpace = true) })
            }
            return builder.build()
        }

        @JvmStatic
        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
        fun getPoolingContainerListener(view: View): PoolingContainerListenerHolder {
            // The holder is created on first access and stored under the view's tag, so later
            // calls on the same view return that same instance.
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

    }

    /**
     * The default does nothing; subclasses override it when they need to react to the state
     * change.
     */
    open fun onStateChanged(enabled: Boolean) {}

    abstract fun setEnabledState(value: Boolean)
}
