/*
 * Picks an option and a concrete pixel size for a dimensions panel by walking an ordered chain of
 * fallbacks, and builds the panel's field definition from form configuration. resolveDimensions
 * drops hidden items and then tries each level in turn. Every level passes its candidate through
 * createResolution, which turns an option plus an optional size entry into positive width and
 * height or rejects it, so a level whose candidate lacks usable dimensions falls through to the
 * next. The size helpers look up a size by its name first and then by its map key, ignoring case.
 * The object keeps no state, so its functions can be called in any order.
 */
package app.dimensions2

import app.aspectratio.aspectRatioOf
import app.aspectratio.isCloseEnough
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationLists
import app.configuration2.ConfigurationOption
import app.configuration2.SizeEntry
import app.dimensions.FieldDefinition
import app.dimensions.ItemHolder
import app.dimensions.ModelOption
import app.editor.ImageGenerationStoreState
import app.model2.PresetStyle
import app.util7.MiscUtils
import io.sentry.config.a_2
import java.util.ArrayList
import kotlin.math.abs

/**
 * Resolves an option + size for the dimension panel.
 *
 * Implements the 5-level priority system:
 * 1. Keep user's current selection with its current (or default) size
 * 2. Same option with its default size
 * 3. Ratio-based fallback within current context
 * 4. Schema default fallback
 * 5. First usable available option + its default size
 */
object DimensionsResolver {
    /**
     * Resolve the best option + size for a panel.
     *
     * @param items Options to choose from; hidden ones are ignored.
     * @param selectedKey Name or key of the currently selected option.
     * @param sizeKey Name or key of the currently selected size.
     * @param targetWidth Target width used for ratio matching.
     * @param targetHeight Target height used for ratio matching.
     * @param schemaDefault Default option from the schema.
     * @return Resolved selection, or null if nothing available.
     */
    fun resolveDimensions(
        items: ArrayList<ItemHolder>,
        selectedKey: String?,
        sizeKey: String?,
        targetWidth: Int?,
        targetHeight: Int?,
        schemaDefault: String?,
    ): DimensionResolution? {
        // Hidden items are dropped once here, so every level below, including the name lookups,
        // sees only visible options; an empty or all-hidden list yields null immediately.
        val all = items.filterTo(ArrayList()) { !it.hidden }
        if (all.isEmpty()) return null

        // Level 1: Keep user's current selection if size still valid
        if (selectedKey != null) {
            val current = findOptionByName(selectedKey, all)
            if (current != null && current.isAvailable) {
                val sizes = current.sizes
                if (sizes.isEmpty()) {
                    // No sizes available — check if the option itself is usable
                    // via its own width/height
                    val width = current.width
                    val height = current.height
                    // An option without sizes needs both its own width and height present and
                    // positive; otherwise level 1 is skipped rather than failing.
                    if (width != null && height != null && width > 0 && height > 0) {
                        a_2.s("DimensionsResolver: Level 1 — keeping current '$selectedKey' (no sizes, ${width}x${height})")
                        return createResolution(current, null, null)
                    }
                } else {
                    // Try the user's current size first
                    val currentSizeEntry = if (sizeKey == null) {
                        findDefaultSize(current)
                    } else {
                        findSizeEntry(current, sizeKey)?.takeIf { it.second.isAvailable }
                            ?: findDefaultSize(current)
                    }
                    if (currentSizeEntry != null) {
                        val resolution = createResolution(current, currentSizeEntry.first, currentSizeEntry.second)
                        // createResolution still returns null when the chosen entry has zero or
                        // negative dimensions, and control then drops to level 2.
                        if (resolution != null) {
                            a_2.s("DimensionsResolver: Level 1 — keeping current '$selectedKey' size '${currentSizeEntry.first}'")
                            return resolution
                        }
                    }
                }
            }
        }

        // Level 2: Same option with its default size
        if (selectedKey != null) {
            // Level 2 repeats the name lookup but goes straight to the default size; when the
            // option has no sizes, defaultSize is null and createResolution uses the option's own
            // width and height.
            val match = findOptionByName(selectedKey, all)
            if (match != null && match.isAvailable) {
                val defaultSize = findDefaultSize(match)
                val resolution = createResolution(match, defaultSize?.first, defaultSize?.second)
                if (resolution != null) {
                    a_2.s("DimensionsResolver: Level 2 — exact option '$selectedKey' + default size '${defaultSize?.first}'")
                    return resolution
                }
            }
        }

        // Level 3: Ratio-based fallback within current context
        if (targetWidth != null && targetHeight != null && targetHeight > 0) {
            val targetActualRatio = (targetWidth.toDouble() / targetHeight.toDouble())
            val ratioMatches = all
                .filter { it.isAvailable }
                .mapNotNull { option ->
                    val optionRatio =
                        aspectRatioOf(option)
                    if (optionRatio != null && isCloseEnough(targetActualRatio, optionRatio)) {
                        option to abs(optionRatio - targetActualRatio)
                    } else {
                        null
                    }
                }
            // minByOrNull keeps the first of equal minima, so on a tie in ratio distance the
            // earlier item in the list wins.
            val bestRatioMatch = ratioMatches.minByOrNull { it.second }?.first
            if (bestRatioMatch != null) {
                val sizes = bestRatioMatch.sizes
                val selectedSize = if (sizes.isEmpty()) {
                    null
                } else {
                    // A named size must be available. This single pass accepts a match on either
                    // the name or the key, so the first entry matching either way wins.
                    val namedSize = if (sizeKey != null) {
                        sizes.entries.firstOrNull { entry ->
                            entry.value.isAvailable &&
                                (entry.value.name.equals(sizeKey, ignoreCase = true) ||
                                    entry.key.equals(sizeKey, ignoreCase = true))
                        }?.toPair()
                    } else {
                        null
                    }
                    // With no named match, pickSizeForBudget chooses from the option's sizes for
                    // the target width and height. The returned entry is mapped back to its key by
                    // equality, and a null pick falls back to the default size.
                    namedSize ?: MiscUtils.pickSizeForBudget(
                        targetWidth,
                        sizes.values,
                        targetHeight
                    ).let { entries ->
                        if (entries == null) {
                            findDefaultSize(
                                bestRatioMatch
                            )
                        } else {
                            sizes.entries.firstOrNull { it.value == entries }?.toPair()
                        }
                    }
                }
                // If the best ratio match gives no valid resolution, the next-best ratio is not
                // tried; control moves on to level 4.
                val resolution = createResolution(bestRatioMatch, selectedSize?.first, selectedSize?.second)
                if (resolution != null) {
                    a_2.s("DimensionsResolver: Level 3 — ratio match '${bestRatioMatch.name}' for target ${targetWidth}x${targetHeight}")
                    return resolution
                }
            }
        }

        // Level 4: Schema default fallback
        if (schemaDefault != null) {
            // The schema default is looked up by name and then by key, exactly like the user's
            // selection.
            val schemaOption = findOptionByName(schemaDefault, all)
            if (schemaOption != null && schemaOption.isAvailable) {
                val defaultSize = findDefaultSize(schemaOption)
                val resolution = createResolution(schemaOption, defaultSize?.first, defaultSize?.second)
                if (resolution != null) {
                    a_2.s("DimensionsResolver: Level 4 — schema default '$schemaDefault'")
                    return resolution
                }
            }
        }

        // Level 5: First usable available option + its default size
        for (option in all.filter { it.isAvailable }) {
            val defaultSize = findDefaultSize(option)
            val resolution = createResolution(option, defaultSize?.first, defaultSize?.second)
            if (resolution != null) {
                a_2.s("DimensionsResolver: Level 5 — first usable option '${option.name}'")
                return resolution
            }
        }
        // Reached only when no visible, available option yields positive dimensions.
        return null
    }
    // region Helpers

    /** Find an ItemHolder by name, then by key (case-sensitive). */
    private fun findOptionByName(name: String?, items: ArrayList<ItemHolder>): ItemHolder? {
        // A name match anywhere in the list takes precedence over a key match, so an item named X
        // wins over an earlier item keyed X.
        return items.firstOrNull { it.name == name } ?: items.firstOrNull { it.key == name }
    }

    /** Find a size entry by name or key. */
    private fun findSizeEntry(item: ItemHolder, name: String): Pair<String, SizeEntry>? {
        // Try name match first
        return item.sizes.entries.firstOrNull {
            // Availability is not checked here; callers test isAvailable on the result themselves.
            it.value.name.equals(name, ignoreCase = true)
        }?.toPair() ?: item.sizes.entries.firstOrNull {
            it.key.equals(name, ignoreCase = true)
        }?.toPair()
    }

    /** Find the default size for a item. */
    private fun findDefaultSize(item: ItemHolder): Pair<String, SizeEntry>? {
        // Returning null for an item without sizes makes createResolution fall back to the item's
        // own width and height.
        if (item.sizes.isEmpty()) return null
        val defaultSize = item.defaultSize
        if (defaultSize != null) {
            val entry = findSizeEntry(item, defaultSize)
            // A declared default that is unavailable or not found is ignored rather than returned.
            if (entry != null && entry.second.isAvailable) return entry
        }
        // Otherwise the sizes are sorted by label, then width, then key, and the first available
        // one is taken, so the result does not depend on map iteration order; null if none is
        // available.
        return item.sizes.entries
            .sortedWith(
                compareBy<Map.Entry<String, SizeEntry>>(
                    { it.value.label },
                    { it.value.width },
                    { it.key },
                )
            )
            .firstOrNull { it.value.isAvailable }
            ?.toPair()
    }

    /** Create resolution from item + optional size. */
    private fun createResolution(
        item: ItemHolder,
        sizeKey: String?,
        sizeEntry: SizeEntry?,
    ): DimensionResolution? {
        val width: Int
        val height: Int
        // Size entry dimensions take precedence; the item's own width and height are used only
        // when no entry is given, and a missing value on either side rejects the item.
        if (sizeEntry != null) {
            width = sizeEntry.width
            height = sizeEntry.height
        } else {
            // Try item's explicit dimensions
            width = item.width ?: return null
            height = item.height ?: return null
        }
        // For example, a 0x1024 entry returns null, which sends the caller to its next fallback.
        if (width <= 0 || height <= 0) return null
        // The resolution identifies the option by its name, not its key, and its size key may be
        // null for options without sizes.
        return DimensionResolution(item.name, item, sizeKey, sizeEntry, width, height)
    }

    /** Build a FieldDefinition for panel display. */
    fun createFieldDefinition(
        fieldConfig: ConfigurationFormFieldValues,
        state: ImageGenerationStoreState,
    ): FieldDefinition {
        val defaultPreset = state.defaultPreset
        val allModelPresets = fieldConfig.optionsList
        // Options, default and value are only taken from the config for a visible field with options
        val showOptions = allModelPresets.isNotEmpty() && !fieldConfig.hidden
        val options = if (showOptions) {
            allModelPresets.map { (id, configOption) ->
                val option: ConfigurationOption = configOption
                ModelOption(
                    id = id,
                    label = option.label,
                    badge = option.badge,
                    flag = option.flag,
                    order = option.order,
                    isRetiring = option.isRetiring,
                    isSlow = option.isSlow,
                    isFeatured = option.isFeatured,
                    tags = option.tags,
                )
            }
        } else {
            emptyList()
        }

        return FieldDefinition.create(
            label = fieldConfig.metadata.label,
            description = fieldConfig.metadata.description,
            tooltip = fieldConfig.metadata.tooltip,
            hidden = fieldConfig.hidden,
            disabled = fieldConfig.disabled,
            upgradeRequired = fieldConfig.metadata.upgradeRequired,
            thumbnailUrl = fieldConfig.metadata.thumbnailUrl,
            flag = fieldConfig.metadata.flag,
            options = options,
            default = if (showOptions) {
                // The default and value strings are parsed as lists and only their first element
                // is used; a null parse or an empty list gives null.
                ConfigurationLists.parseList(fieldConfig.defaultValue)?.firstOrNull()
            } else {
                null
            },
            value = (if (showOptions) {
                ConfigurationLists.parseList(fieldConfig.value)?.firstOrNull()
            } else {
                // The elvis operator covers both branches: whenever the configured value yields
                // nothing, the default preset's id is used, which may itself be null.
                null
            }) ?: defaultPreset?.id
        )
    }

    fun findOrCreateOption(
        name: String?,
        list: List<PresetStyle>
    ): PresetStyle? {
        if (name == null) {
            return null
        }
        // An unknown non-null id is never rejected; a new PresetStyle carrying only that id is
        // built, so null is returned only for a null name.
        return list.firstOrNull { it.id == name } ?: PresetStyle(id = name)
    }

    /** Width and height of the first size entry matching a name or key. */
    fun findPixelSize(
        item: ItemHolder,
        name: String,
    ): Pair<Int, Int>? {
        // Unlike findSizeEntry, one pass matches either name or key, and availability is ignored.
        val matches = item.sizes.entries.firstOrNull {
            it.value.name.equals(name, ignoreCase = true) || it.key.equals(name, ignoreCase = true)
        }
        val width = matches?.value?.width
        val height = matches?.value?.height
        // A missing match or a non-positive dimension returns null rather than a zero-sized pair.
        if (width == null || height == null || width <= 0 || height <= 0) {
            return null
        }
        return width to height
    }

    /** Check if a double value is positive and finite. */
    fun Double?.isPositiveFinite(): Boolean =
        this != null && abs(this) <= Double.MAX_VALUE && this > 0

    /** Comparator for size entries by label, then width, then key. */
    val SORT = compareBy<Map.Entry<String, SizeEntry>>(
        { it.value.label },
        { it.value.width },
        { it.key },
    )

    // endregion
}
