/*
 * Two-argument callback that is called with a Composer and an Integer. It forwards its stored id,
 * owner, next callback and flags to a render function. Mode 0 calls
 * SliderHelpers.renderSliderContent, and any other mode calls GenerationRepository.renderContent.
 * Both return f0_2.a.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import app.lazy.f0_2;

import app.state8.q_2;

public final class ActionInvoker implements vx.f_2 {
	/**
	 * Packed long, passed unchanged as the first render argument.
	 */
	public final long id;
	public final xb.v0_2 owner;
	public final vx.f_2 next;
	public final int flags;
	public final int mode;

	public ActionInvoker(
		final long id,
		final xb.v0_2 owner,
		final vx.f_2 next,
		final int flags,
		final int mode
	) {
		this.mode = mode;
		this.id = id;
		this.owner = owner;
		this.next = next;
		this.flags = flags;
	}

	@Override
	public Object invoke(final Object p1, final Object p2) {
		switch (this.mode) {
			case 0: {
				final Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				// Bit 0 is forced on before q_2.K, so flags 6 become 7. The default branch does
				// the same.
				final int updateChangedFlags = q_2.K(this.flags | 0x1);
				SliderHelpers.renderSliderContent(this.id, this.owner, this.next, composer, updateChangedFlags);
				break;
			}
			default: {
				final Composer composer = (Composer) p1;
				((Integer) p2).intValue();
				final int updateChangedFlags = q_2.K(this.flags | 0x1);
				GenerationRepository.renderContent(this.id, this.owner, this.next, composer, updateChangedFlags);
				break;
			}
		}
		return f0_2.a;
	}
}
