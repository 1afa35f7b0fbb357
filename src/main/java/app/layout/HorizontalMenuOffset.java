/*
 * Computes a menu's horizontal position by lining up an alignment point of the menu with one of
 * the anchor, then adding a fixed offset. The offset's sign flips in any layout direction other
 * than Ltr. equals, hashCode and toString all cover the two alignments and the offset.
 */
package app.layout;

import app.crypto.ObjectHelper;
import app.payment.Utils;

public final class HorizontalMenuOffset implements HorizontalOffsetFunction {

	public final na.g_2 menuAlignment;
	public final na.g_2 anchorAlignment;
	public final int offset;

	public HorizontalMenuOffset(na.g_2 menuAlignment, na.g_2 anchorAlignment, int offset) {
		this.menuAlignment = menuAlignment;
		this.anchorAlignment = anchorAlignment;
		this.offset = offset;
	}

	@Override
	public final int calculateOffset(
		final jc.k_2 anchorRect,
		final long anchorSize,
		final int menuWidth,
		final jc.m_2 layoutDirection
	) {
		final int anchorAlignmentPoint = anchorAlignment.a(0, anchorRect.d(), layoutDirection);
		// Negated so that the menu's own alignment point is subtracted in the sum below.
		final int menuAlignmentPoint = -menuAlignment.a(0, menuWidth, layoutDirection);

		// Any direction other than Ltr gives -1, so a positive offset moves the menu the opposite
		// way.
		int rtlSign = layoutDirection == jc.m_2.Ltr ? 1 : -1;

		// For example, with anchorRect.a 100, anchor point 20, menu point 30 and offset 8, Ltr
		// gives 100+20-30+8 = 98 and the other direction gives 100+20-30-8 = 82.
		return anchorRect.a + anchorAlignmentPoint + menuAlignmentPoint + offset * rtlSign;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HorizontalMenuOffset)) {
			return false;
		}
		HorizontalMenuOffset horizontalMenuOffset = (HorizontalMenuOffset) obj;
		return this.menuAlignment.equals(horizontalMenuOffset.menuAlignment) && this.anchorAlignment.equals(horizontalMenuOffset.anchorAlignment) && this.offset == horizontalMenuOffset.offset;
	}

	@Override
	public int hashCode() {
		// Mixes the a fields of both alignments with the offset. equals compares the same three
		// members.
		return ObjectHelper.combineHashes(this.anchorAlignment.a, (Float.hashCode(this.menuAlignment.a) * 31), 31) + Integer.hashCode(this.offset);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
		sb.append(this.menuAlignment);
		sb.append(", anchorAlignment=");
		sb.append(this.anchorAlignment);

		return Utils.appendIntChar(sb.append(", offset="), this.offset, ')');
	}
}
