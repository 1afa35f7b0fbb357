package app.dimensions

import app.compose.findClosestAspectRatio
import app.editor.model.ImageGenerationStoreState
import app.fieldconfig.AspectRatioOption
import app.fieldconfig.DefaultEnumOption
import app.fieldconfig.StyleIdsFieldConfiguration
import app.format.PresetStyle
import app.lists.Helpers
import app.logging.Logger2
import app.model.AspectRatio
import app.model.FieldConfig
import app.model.ValueUtils
import kotlin.math.absoluteValue

object DimensionsResolver {
  val sizeOrderComparator: Comparator<AspectRatio> = compareBy { it.order }

  /**
   * Returns the width and height of the size in [aspectRatioOption] whose value or map key matches
   * [sizeName] (ignoring case), or null if there is none or its dimensions are not positive.
   */
  fun findSizeDimensions(
    aspectRatioOption: AspectRatioOption,
    sizeName: String,
  ): Pair<Int, Int>? {
    // Value and key are checked in a single pass, so the first entry in map order where either
    // matches wins. This can pick a different entry than findSizeEntryByName, which prefers value
    // matches.
    val size = aspectRatioOption.sizes.entries.firstOrNull { (key, aspectRatio) ->
      aspectRatio.value.equals(sizeName, ignoreCase = true) || key.equals(sizeName, ignoreCase = true)
    }?.value ?: return null
    // A zero or negative side returns null rather than a degenerate pair.
    if (size.width > 0 && size.height > 0) return size.width to size.height
    return null
  }

  /**
   * Finds the preset style with [styleId] in [presetStyles], or creates one carrying only that id.
   * Returns null if [styleId] is null.
   */
  fun findPresetStyle(
    styleId: String?,
    presetStyles: List<PresetStyle>,
  ): PresetStyle? {
    if (styleId == null) return null
    // An unknown id still yields a PresetStyle carrying only that id rather than null.
    return presetStyles.firstOrNull { it.id == styleId } ?: PresetStyle(id = styleId)
  }

  /**
   * Builds a result for the given option, taking the width and height from [aspectRatio] if it is
   * passed and from the option itself otherwise. Returns null if the dimensions are missing or not positive.
   */
  fun buildDimensions(
    aspectRatioOption: AspectRatioOption,
    sizeName: String?,
    aspectRatio: AspectRatio?,
  ): DimensionResolutionResult? {
    val width: Int
    val height: Int

    // When a size is given, the option's own width and height are ignored.
    if (aspectRatio != null) {
      width = aspectRatio.width
      height = aspectRatio.height
    } else {
      width = aspectRatioOption.width ?: return null
      height = aspectRatioOption.height ?: return null
    }
    // Applies to both sources; a zero or negative side gives null.
    if (width <= 0 || height <= 0) return null

    return DimensionResolutionResult(
      optionName = aspectRatioOption.value,
      aspectRatioOption = aspectRatioOption,
      sizeName = sizeName,
      aspectRatio = aspectRatio,
      width = width,
      height = height,
    )
  }

  /**
   * Options, recommended and the schema default are filled only when the field has entries and is
   * not hidden. Only the first string of each value is used.
   */
  fun buildFieldSpec(
    fieldConfig: FieldConfig,
    state: ImageGenerationStoreState,
  ): StyleIdsFieldConfiguration {
    val meta = fieldConfig.meta
    val hasEntries = fieldConfig.entries.isNotEmpty()
    val selectedPresetStyle = state.selectedPresetStyle
    // Build options
    val options: List<DefaultEnumOption> =
      if (hasEntries && !fieldConfig.hidden) {
        fieldConfig.entries.map { (id, cfg) ->
          DefaultEnumOption(
            id = id,
            label = cfg.label,
            description = cfg.description,
            tooltip = cfg.tooltip,
            order = cfg.order,
            hidden = cfg.hidden,
            disabled = cfg.disabled,
            upgradeRequired = cfg.upgradeRequired,
            flag = cfg.flag
          )
        }
      } else {
        emptyList()
      }
    // Build recommended values
    val recommended = if (hasEntries && !fieldConfig.hidden) {
      ValueUtils.asStringList(fieldConfig.value)?.firstOrNull()
    } else null

    // The elvis operator applies to the whole parenthesised expression. The selected preset style
    // id becomes the default when the field is hidden, has no entries, or its default value yields
    // no first string.
    val default = (if (hasEntries && !fieldConfig.hidden) {
      ValueUtils.asStringList(fieldConfig.defaultValue)?.firstOrNull()
    } else null) ?: selectedPresetStyle?.id

    return StyleIdsFieldConfiguration(
      param = meta.paramName,
      description = meta.description,
      label = meta.label,
      hidden = fieldConfig.hidden,
      disabled = fieldConfig.disabled,
      required = meta.isRequired,
      tooltip = meta.tooltip,
      thumbnailUrl = meta.thumbnailUrl,
      options = options,
      recommended = recommended,
      default = default,
    )
  }

  /**
   * Find an option in the list by [name] matching against the option's [AspectRatioOption.value]
   * or, if none matches, its [AspectRatioOption.key].
   */
  fun findOptionByName(
    name: String,
    options: List<AspectRatioOption>,
  ): AspectRatioOption? {
    // Value matches take priority over key matches across the whole list. Both comparisons are
    // case-sensitive, unlike the size lookups.
    return options.firstOrNull { it.value == name }
      ?: options.firstOrNull { it.key == name }
  }

  /**
   * Find a size entry by [sizeName] matching against [AspectRatio.value] or
   * the map key (human-readable label). Returns a [Pair] of the resolved map key and [AspectRatio].
   */
  private fun findSizeEntryByName(
    aspectRatioOption: AspectRatioOption,
    sizeName: String,
  ): Pair<String, AspectRatio>? {
    // Value matches are searched across all entries before any key is tried, so a value match
    // anywhere beats an earlier entry whose key matches.
    val entry = aspectRatioOption.sizes.entries.firstOrNull { (_, aspectRatio) ->
      aspectRatio.value.equals(sizeName, ignoreCase = true)
    }
    if (entry != null) return Pair(entry.key, entry.value)

    // Also try matching by map key (human-readable label)
    val keyEntry = aspectRatioOption.sizes.entries.firstOrNull { (key, _) ->
      key.equals(sizeName, ignoreCase = true)
    }
    if (keyEntry != null) return Pair(keyEntry.key, keyEntry.value)

    return null
  }

  /**
   * Find the default (or first) selectable size for an aspect ratio option.
   */
  private fun findDefaultSize(aspectRatioOption: AspectRatioOption): Pair<String, AspectRatio>? {
    // No sizes returns null, so callers pass a null size and buildDimensions uses the option's own
    // width and height.
    if (aspectRatioOption.sizes.isEmpty()) return null

    // Use defaultSize from the field config if available
    val defaultSizeName = aspectRatioOption.defaultSize
    if (defaultSizeName != null) {
      val defaultEntry = findSizeEntryByName(aspectRatioOption, defaultSizeName)
      // A default size that is missing or not selectable falls through to the first selectable
      // size.
      if (defaultEntry != null && defaultEntry.second.isSelectable) return defaultEntry
    }

    // Fall back to first selectable size (sorted by display order)
    val firstSelectable = aspectRatioOption.sizes.entries
      .sortedBy { it.value.order }
      .firstOrNull { it.value.isSelectable }
    // sortedBy is stable, so sizes with equal order keep their map order. Returns null when no
    // size is selectable.
    return firstSelectable?.let { Pair(it.key, it.value) }
  }

  /**
   * Check if a value is a positive finite number.
   */
  fun isPositiveFinite(value: Double?): Boolean {
    // The upper bound rejects both infinities, and NaN fails both comparisons, so only finite
    // values above zero pass. For example, 0.0, -1.0 and Double.POSITIVE_INFINITY all give false.
    return value != null && value.absoluteValue <= Double.MAX_VALUE && value > 0
  }

  /**
   * Resolves which dimension entry to use from the available aspect ratio options,
   * in this priority order:
   *
   * Level 1 — Current state (if valid in new config): If the user already has a valid
   *           option+size in the current state, keep it instead of resetting to defaults.
   * Level 2 — Exact option name + size: Try to find the current option in the new config and
   *           use it with its default size.
   * Level 3 — Width/height ratio match: Find the option whose aspect ratio is closest to the
   *           target width/height.
   * Level 4 — Schema recommended default option + size.
   * Level 5 — First selectable option that resolves, with its default size.
   *
   * @param aspectRatioOptions Available aspect ratio options from the schema
   * @param currentOptionName Preserved option name (from current UI state)
   * @param currentSizeName Preserved size name (from current UI state)
   * @param width Target width if available
   * @param height Target height if available
   * @param recommendedOption The recommended/default option from the schema
   * @return DimensionResolutionResult with the resolved values, or null if no option could be resolved
   */
  fun resolveDimensions(
    aspectRatioOptions: ArrayList<AspectRatioOption>,
    currentOptionName: String?,
    currentSizeName: String?,
    width: Int?,
    height: Int?,
    recommendedOption: String?,
  ): DimensionResolutionResult? {
    // Get available options
    val availableOptions = aspectRatioOptions.filter { !it.hidden }
    // Hidden options are excluded from every level; if all are hidden, the result is null.
    if (availableOptions.isEmpty()) return null

    // --- Level 1: Current state (if valid in new config) ---
    // Check if the user's current option + size still exists and is valid in the new config.
    if (currentOptionName != null) {
      val matchedOption =
        findOptionByName(currentOptionName, availableOptions)
      if (matchedOption != null) {
        val matchedSize = matchedOption.sizes

        if (matchedOption.isSelectable) {
          // An option without sizes is kept only if its own width and height are both positive.
          // Otherwise resolution moves on to Level 2.
          if (matchedSize.isEmpty()) {
            val mWidth = matchedOption.width
            val mHeight = matchedOption.height
            if (mWidth != null && mHeight != null && mWidth > 0 && mHeight > 0) {
              Logger2.log(
                "DimensionsResolver: Level 1 — keeping current '$currentOptionName' (no sizes, ${mWidth}x$mHeight)"
              )
              return buildDimensions(matchedOption, null, null)
            }
          } else {
            val matchedSizeEntry =
              if (matchedSize.isEmpty()) null
              else if (currentSizeName == null) findDefaultSize(matchedOption)
              else findSizeEntryByName(matchedOption, currentSizeName).let {
                // The stored size is reused only if it is found and still selectable; otherwise
                // the option's default size is used.
                if (it != null && it.second.isSelectable) it else findDefaultSize(matchedOption)
              }
            if (matchedSizeEntry != null) {
              val sizeName = matchedSizeEntry.first
              val result = buildDimensions(
                matchedOption,
                sizeName,
                matchedSizeEntry.second
              )
              if (result != null) {
                Logger2.log("DimensionsResolver: Level 1 — keeping current '$currentOptionName' size '$sizeName'")
                return result
              }
            }
          }
        }

      }
    }

    // --- Level 2: Exact option name + size ---
    // Try to keep the same option name from the current state.
    if (currentOptionName != null) {
      // Reached when Level 1 gave no result. The stored size name is ignored here. If no default
      // size resolves, buildDimensions falls back to the option's own width and height.
      val preserved = findOptionByName(currentOptionName, availableOptions)
      if (preserved != null && preserved.isSelectable) {
        val sizeEntry = findDefaultSize(preserved)
        val result = buildDimensions(
          preserved,
          sizeEntry?.first,
          sizeEntry?.second
        )
        if (result != null) {
          Logger2.log("DimensionsResolver: Level 2 — exact option '$currentOptionName' + default size '${sizeEntry?.first}'")
          return result
        }
      }
    }

    // --- Level 3: Width/height ratio match ---
    // Find the option whose aspect ratio is closest to the target width/height.
    if (width != null && height != null && height > 0) {
      // For example, a 1024x768 target gives 1.333...
      val targetRatio = width.toDouble() / height.toDouble()
      val ratioMatches = availableOptions
        .filter { it.isSelectable }
        .mapNotNull { option ->
          val ratio = Helpers.getAspectRatio(option) ?: return@mapNotNull null
          val delta = (ratio - targetRatio).absoluteValue
          if (!Helpers.nearlyEqual(targetRatio, ratio)) null else option to delta
        }
      val bestMatch = ratioMatches.minByOrNull { it.second }?.first
      if (bestMatch != null) {
        val sizes = bestMatch.sizes
        // The stored size must be selectable and match by value or key, ignoring case.
        val sizeEntry = if (sizes.isEmpty()) null else {
          // First try to use the user preserved size
          currentSizeName?.let { name ->
            sizes.entries.firstOrNull { (key, aspectRatio) ->
              aspectRatio.isSelectable &&
                  (aspectRatio.value.equals(name, ignoreCase = true) ||
                      key.equals(name, ignoreCase = true))
            }?.toPair()
          } ?: run {
            // Next try to find a size with the closest aspect ratio
            val closetAspectRatio = findClosestAspectRatio(width, sizes.values, height)
              ?: return@run findDefaultSize(bestMatch)
            // Entries are compared with ==. If none matches, the size is null and the option's own
            // dimensions are used.
            sizes.entries.firstOrNull { (_, aspectRatio) ->
              aspectRatio == closetAspectRatio
            }?.toPair()
          }
        }

        // A null result here falls through to Level 4.
        val result = buildDimensions(
          bestMatch,
          sizeEntry?.first,
          sizeEntry?.second
        )
        if (result != null) {
          Logger2.log("DimensionsResolver: Level 3 — ratio match '${bestMatch.value}' for target ${width}x$height")
          return result
        }
      }
    }

    // --- Level 4: Schema recommended default option ---
    if (recommendedOption != null) {
      // The recommended option must be non-hidden and selectable to be used.
      val recommended = findOptionByName(recommendedOption, availableOptions)
      if (recommended != null && recommended.isSelectable) {
        val sizeEntry = findDefaultSize(recommended)
        val result = buildDimensions(
          recommended,
          sizeEntry?.first,
          sizeEntry?.second
        )
        if (result != null) {
          Logger2.log("DimensionsResolver: Level 4 — schema default '$recommendedOption'")
          return result
        }
      }
    }

    // --- Level 5: First selectable option that resolves, with its default size ---
    val selectableOptions = availableOptions
      .filter { option ->
        option.isSelectable
      }
    // Options are tried in list order; the first one yielding positive dimensions wins.
    for (option in selectableOptions) {
      val sizeEntry = findDefaultSize(option)
      val result = buildDimensions(
        option,
        sizeEntry?.first,
        sizeEntry?.second
      )
      if (result != null) {
        Logger2.log("DimensionsResolver: Level 5 — first usable option '${option.value}'")
        return result
      }
    }


    // Null here means no selectable option produced positive dimensions.
    return null
  }
}
