package app.core

import com.braze.support.BrazeLogger.brazelog
import kotlin.reflect.KProperty

/**
 * A [SetOnceProperty] is an object that behaves like an object field and is only assignable if no
 * other value has been set. If a different value is assigned to the property after it has already
 * been set, it will be ignored.
 *
 * This property delegate can be used to implement lateinit-like behavior but without an exception
 * thrown on uninitialized access attempt.
 */
internal class SetOnceProperty {
    private var value: Any? = null

    /**
     * Returns null until a non-null value has been assigned.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return value
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val currentValue = this.value

        // Null counts as unset, so assigning null changes nothing and a later value still takes.
        // An equal value is ignored silently, and a different one is logged and dropped.
        if (currentValue == null) {
            this.value = value
        } else if (currentValue != value) {
            brazelog {
                assignmentErrorMessage(value, property)
            }
        }
    }

    companion object {
        private fun assignmentErrorMessage(value: Any?, property: KProperty<*>): String {
            return "Cannot assign $value to only-set-once property ${property.name}"
        }
    }
}
