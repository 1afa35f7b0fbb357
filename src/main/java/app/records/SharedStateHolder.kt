/*
 * Caches the latest snapshot from the service holder's state stream in four read-only properties,
 * which stay empty until the first snapshot arrives. Each collected snapshot replaces items,
 * categories, selectable items and settings together.
 */
package app.records

import app.service.ServiceHolder
import app.coroutines2.b0_2

public class SharedStateHolder(
    public val source: ServiceHolder,
    applicationScope: b0_2
) {
    public var items: List<ResponseItem> = emptyList()
        /**
         * Only the collector below writes these properties; callers can read them but not assign
         * them.
         */
        private set

    public var categories: List<CategoryItem> = emptyList()
        private set

    public var selectableItems: List<SelectionItem> = emptyList()
        private set

    public var settings: Map<String, SettingsItem> = emptyMap()
        private set

    init
    {
        // Keeps the cached lists in sync with the source for the lifetime of the application scope.
        i1.b_2.b(applicationScope, null)
            {
                source.getState()
                   .collect { snapshot ->
                       items = snapshot.items
                       categories = snapshot.categories
                       selectableItems = snapshot.selectableItems
                       settings = snapshot.settings
                   }
            }
    }
}
