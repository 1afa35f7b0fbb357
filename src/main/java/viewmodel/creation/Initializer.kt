package viewmodel.creation

import androidx.lifecycle.z0_2
import kotlin.reflect.KClass

/** Pairs the view model class [clazz] with the [initializer] that creates its instances. */
class Initializer<out T : z0_2>(
    val clazz: KClass<@UnsafeVariance T>,
    val initializer: (CreationExtras) -> @UnsafeVariance T
)
