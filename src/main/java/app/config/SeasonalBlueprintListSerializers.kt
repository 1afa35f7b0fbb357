/*
 * Builds the list serializers of the home seasonal blueprints config when first needed.
 */
package app.config

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Index 2 gives the serializer of HomeSeasonalBlueprintsConfig.sections and index 3 that of
 * HomeSeasonalBlueprintsSection.blueprints (formerly indexes 2 and 3 of [LazyDescriptorProvider]);
 * lazy holders wrap it to put off building the serializer.
 */
class SeasonalBlueprintListSerializers(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            // Index 2 backs HomeSeasonalBlueprintsConfig.sections, and index 3 backs
            // HomeSeasonalBlueprintsSection.blueprints.
            2 -> ListSerializer(HomeSeasonalBlueprintsSectionSerializer)

            3 -> ListSerializer(String.serializer())

            else -> error("No seasonal blueprints serializer of index $index")
        }
    }
}
