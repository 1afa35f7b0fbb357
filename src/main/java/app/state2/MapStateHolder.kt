/*
 * Holds a volatile reference to a map and looks up entries by an SdkFactory key.
 */
package app.state2

import config.factories.SdkFactory
import indexed.Alignment

class MapStateHolder {
    @Volatile private var current: Any = Alignment.initialMap

    fun lookup(key: SdkFactory): Any? = (current as Map<*, *>)[key]

}
