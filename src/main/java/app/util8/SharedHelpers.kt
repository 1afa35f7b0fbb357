// Reads the pooling container's internal listener holder (internal AndroidX API).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util8

import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.customview.poolingcontainer.R
import android.view.View
import app.util4.ContextHolder
import kotlinx.serialization.json.doubleOrNull

abstract class SharedHelpers : ContextHolder {

    companion object {

        /** The number under [key] in [obj] (a JSON number or numeric string), or null. */
        @JvmStatic
        fun doubleOrNull(obj: kotlinx.serialization.json.JsonObject, key: String): Double? =
            (obj[key] as? kotlinx.serialization.json.JsonPrimitive)?.doubleOrNull

        @JvmStatic
        fun toQueryParameters(parameters: nw.p_2): nw.a0_2 {
            // Names are decoded with flag 15 and values with flag 11. A name without values
            // contributes an empty list.
            val builder: al.t_2 = nw.p_2(1)
            for (name in parameters.b.keys) {
                val values = parameters.j(name) ?: emptyList()
                val decodedName = nw.b_2.d(name, 0, 0, 15)
                builder.n(decodedName, values.map { nw.b_2.d(it, 0, 0, 11) })
            }
            return nw.b0_2(builder.b, true)
        }

        @JvmStatic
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
