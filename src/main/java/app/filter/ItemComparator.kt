/*
 * Orders reference picker items newest first, as the merged pages of a tab are shown.
 */
package app.filter

/**
 * Sorts [PresetAspectRatioSetting] items by [PresetAspectRatioSetting.createdAt], newest first;
 * items without a creation time go last and keep their order (the sort is stable).
 */
internal class ItemComparator : Comparator<PresetAspectRatioSetting> {
    override fun compare(one: PresetAspectRatioSetting, two: PresetAspectRatioSetting): Int =
        compareValues(two.createdAt ?: Long.MIN_VALUE, one.createdAt ?: Long.MIN_VALUE)
}
