/*
 * Places a menu horizontally within a width read from the upper 32 bits of viewportSize. A menu at
 * least that wide goes through ObjectHelper.computeOffset with half the non-positive spare width.
 * A narrower one is positioned by the alignment, and that result is passed to v.s_2.i with the
 * bounds 0 and the spare width.
 */
package app.layout;

import app.crypto.ObjectHelper;

public final class HorizontalOffsetModifier implements HorizontalOffsetFunction {

	public final na.e_2 alignment;

	public HorizontalOffsetModifier(na.e_2 alignment) {
		this.alignment = alignment;
	}

	@Override
	public int calculateOffset(jc.k_2 anchorRect, long viewportSize, int menuWidth, jc.m_2 layoutDirection) {
		// the width is packed into the upper 32 bits
		int size = (int) (viewportSize >> 32);
		// Example: width 300 and menuWidth 360 pass (300-360)/2 = -30.0 on. With menuWidth 200,
		// the alignment result goes to v.s_2.i with bounds 0 and 100.
		if (menuWidth >= size) {
			float rtlSign = layoutDirection == jc.m_2.Ltr ? 1.0f : -1;
			int horizontalAlignmentScale = 1;
			return ObjectHelper.computeOffset(horizontalAlignmentScale, rtlSign * 0, (size - menuWidth) / 2f);
		} else {
			return v.s_2.i(alignment.a(menuWidth, size, layoutDirection), 0, size - menuWidth);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof HorizontalOffsetModifier) {
			HorizontalOffsetModifier other = (HorizontalOffsetModifier) obj;
			if (this.alignment.equals(other.alignment)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// No margin is stored, so the hash always adds Integer.hashCode(0), matching "margin=0" in
		// toString.
		return (Float.hashCode(this.alignment.a) * 31) + Integer.hashCode(0);
	}

	@Override
	public String toString() {
		return "Horizontal(alignment=" + this.alignment + ", margin=0)";
	}
}
