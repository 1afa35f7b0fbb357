/*
 * Holds one immutable selectable grid entry with a String item, giving it value equality, a
 * matching hash and a readable toString.
 */
package app.compose

class MockGridItem(
    override val item: String,
    override val name: String,
    override val isPaid: Boolean,
    override val isNew: Boolean,
    override val mediaSource: RemoteUrls
) : SelectableItem<String> {

    /**
     * This is null for every instance. That is why equals skips it and toString prints it as a
     * literal null.
     */
    override val badgeDrawableResId: Int?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a MockGridItem, including null, is unequal. Otherwise all five
        // constructor properties must match.
        if (other !is MockGridItem) return false
        return item == other.item && name == other.name && isPaid == other.isPaid && isNew == other.isNew &&
            mediaSource == other.mediaSource
    }

    // The always-null badgeDrawableResId adds 0, which leaves the 961 (31 * 31) factor.
    override fun hashCode(): Int {
        val result = (((item.hashCode() * 31 + name.hashCode()) * 31 + isPaid.hashCode()) * 31 + isNew.hashCode()) * 961
        // mediaSource is added last without a multiplier. Two items that differ only in
        // mediaSource therefore differ in hash by the difference of their mediaSource hashes.
        return mediaSource.hashCode() + result
    }

    override fun toString(): String =
        "MockGridItem(item=$item, name=$name, isPaid=$isPaid, isNew=$isNew, badgeDrawableResId=null, mediaSource=$mediaSource)"
}
