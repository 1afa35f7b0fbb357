/*
 * Gives an EmptyStateB value-based equality and hashing so it can act as a map or set key. equals
 * compares ten fields, using matches for text and identity for textColor and decoration. hashCode
 * folds part of the text's selector, its paragraph and its platform, then the state's other
 * fields, multiplying by 31 at each step.
 */
package app.codec

class SpanStateWrapper(@JvmField val state: EmptyStateB) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStateWrapper) return false
        // textColor and decoration must be the same instances; equal but distinct objects make the
        // wrappers unequal.
        return state.component == other.state.component &&
                state.text.matches(other.state.text) &&
                state.fontFamily == other.state.fontFamily &&
                state.weight == other.state.weight &&
                state.letterSpacing == other.state.letterSpacing &&
                state.lineCount == other.state.lineCount &&
                state.shade == other.state.shade &&
                state.textColor === other.state.textColor &&
                state.decoration === other.state.decoration &&
                state.offset == other.state.offset
    }

    override fun hashCode(): Int {
        val text = state.text
        val selector = text.selector
        // Only the layout-affecting parts of the selector are hashed.
        var styleHash = selector.fontSize.hashCode()
        // Each nullable part adds 0 when null, so a missing fontWeight hashes the same as one
        // whose a is 0.
        styleHash = 31 * styleHash + (selector.fontWeight?.a ?: 0)
        styleHash = 31 * styleHash + (selector.fontStyle?.a?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (selector.fontSynthesis?.a?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (selector.fontFamily?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (selector.featureSettings?.hashCode() ?: 0)
        styleHash = 31 * styleHash + selector.letterSpacing.hashCode()
        styleHash = 31 * styleHash + (selector.baselineShift?.a?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (selector.geometricTransform?.hashCode() ?: 0)
        styleHash = 31 * styleHash + (selector.locales?.a?.hashCode() ?: 0)
        styleHash = 31 * styleHash + selector.background.hashCode()
        styleHash = 31 * styleHash + (selector.platformStyle?.hashCode() ?: 0)
        styleHash = 31 * styleHash + text.paragraph.hashCode()
        styleHash = 31 * styleHash + (text.platform?.hashCode() ?: 0)

        // The selector hash is combined with the hash of component, and the other eight fields
        // then follow in the same order as in equals.
        var result = 31 * state.component.hashCode() + styleHash
        result = 31 * result + state.fontFamily.hashCode()
        result = 31 * result + state.weight
        result = 31 * result + state.letterSpacing.hashCode()
        result = 31 * result + state.lineCount.hashCode()
        result = 31 * result + state.shade.hashCode()
        result = 31 * result + state.textColor.hashCode()
        result = 31 * result + state.decoration.hashCode()
        result = 31 * result + state.offset.hashCode()
        return result
    }
}
