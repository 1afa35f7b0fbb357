/*
 * Places a menu vertically within a height read from the lower 32 bits of viewportSize, reserving
 * margin at the top and the bottom. A menu that does not fit between the margins goes through
 * ObjectHelper.computeOffset with half the spare height. Otherwise the alignment result is passed
 * to v.s_2.i with the bounds margin and height minus margin minus menuHeight.
 */
package app.layout;

import app.crypto.ObjectHelper;
import app.payment.Utils;

public final class VerticalPaddedOffset implements VerticalOffsetFunction {
	public final na.h_2 alignment;
	public final int margin;

	public VerticalPaddedOffset(na.h_2 alignment, int i) {
		this.alignment = alignment;
		this.margin = i;
	}

	@Override
	public int calculateOffset(jc.k_2 anchor, long viewportSize, int menuHeight) {
		// the height is packed into the lower 32 bits
		int containerHeight = (int) (viewportSize & 0xFFFFFFFFL);
		// Space left once both margins are taken; a margin of 0 keeps the full height.
		int boundedHeight = containerHeight - (margin * 2);

		// Example: height 500 and margin 16 leave 468. A 480-tall menu sends (500-480)/2 = 10.0
		// on, while a 300-tall menu gets bounds 16 and 184.
		if (menuHeight >= boundedHeight) {
			return ObjectHelper.computeOffset(1, 0.0f, (containerHeight - menuHeight) / 2.0f);
		}

		int paddedHeight = v.s_2.i(
			this.alignment.a(menuHeight, containerHeight),
			margin,
			(containerHeight - margin) - menuHeight
		);

		return paddedHeight;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VerticalPaddedOffset)) {
			return false;
		}
		VerticalPaddedOffset verticalPaddedOffset = (VerticalPaddedOffset) obj;
		// Both the alignment and the margin must match. hashCode mixes the alignment's a field
		// with the margin.
		return this.alignment.equals(verticalPaddedOffset.alignment) && this.margin == verticalPaddedOffset.margin;
	}

	public int hashCode() {
		return (Float.hashCode(this.alignment.a) * 31) + Integer.hashCode(this.margin);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("Vertical(alignment=");
		sb.append(this.alignment);

		int paddedHeight = this.margin;
		return Utils.appendIntChar(sb.append(", margin="), paddedHeight, ')');

	}
}
