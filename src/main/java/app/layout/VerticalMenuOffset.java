/*
 * Computes a menu's vertical position by lining up an alignment point of the menu with one of the
 * anchor, then adding a fixed offset. Unlike the horizontal form, it takes no layout direction and
 * never flips the offset's sign. equals, hashCode and toString cover both alignments and the
 * offset.
 */
package app.layout;

import app.crypto.ObjectHelper;
import app.payment.Utils;

public final class VerticalMenuOffset implements VerticalOffsetFunction {
	public final na.h_2 menuAlignment;
	public final na.h_2 anchorAlignment;
	public final int offset;

	public VerticalMenuOffset(na.h_2 verticalAlignment, na.h_2 verticalAlignment2, int i) {
		this.menuAlignment = verticalAlignment;
		this.anchorAlignment = verticalAlignment2;
		this.offset = i;
	}

	@Override
	public int calculateOffset(jc.k_2 anchor, long viewportSize, int menuHeight) {
		int anchorAlignmentPoint = this.anchorAlignment.a(0, anchor.b());
		// Negated so the menu's own alignment point is subtracted in the sum below.
		int menuAlignmentPoint = -this.menuAlignment.a(0, menuHeight);

		// For example, anchor.b 50, anchor point 40, menu point 10 and offset 4 give 50+40-10+4 =
		// 84. A negative offset moves the menu the other way.
		return anchor.b + anchorAlignmentPoint + menuAlignmentPoint + this.offset;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VerticalMenuOffset)) {
			return false;
		}
		VerticalMenuOffset verticalMenuOffset = (VerticalMenuOffset) obj;
		return this.menuAlignment.equals(verticalMenuOffset.menuAlignment) && this.anchorAlignment.equals(verticalMenuOffset.anchorAlignment) && this.offset == verticalMenuOffset.offset;
	}

	public int hashCode() {
		// Mixes the a fields of both alignments with the offset. equals compares the same three
		// members.
		return ObjectHelper.combineHashes(this.anchorAlignment.a, (Float.hashCode(this.menuAlignment.a) * 31), 31) + Integer.hashCode(this.offset);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
		sb.append(this.menuAlignment);
		sb.append(", anchorAlignment=");
		sb.append(this.anchorAlignment);

		int anchorAlignmentPoint = this.offset;
		return Utils.appendIntChar(sb.append(", offset="), anchorAlignmentPoint, ')');
	}
}
