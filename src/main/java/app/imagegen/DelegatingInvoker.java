/*
 * Two-argument callback that is called with a Composer and an Integer. It passes its stored
 * OnboardingState, both callbacks and the flags on to an OnboardingTooltipKt render function.
 * Kinds 0 and 1 both call renderButtons, and any other kind calls renderContent. Every path
 * returns f0_2.a.
 */
package app.imagegen;

import androidx.compose.runtime.Composer;
import app.lazy.f0_2;

import app.state8.q_2;

public final class DelegatingInvoker implements vx.f_2 {
	public final OnboardingState owner;
	public final vx.a_2 first;
	public final vx.d_2 second;
	/**
	 * Flag bits recorded at construction; a branch uses them only after bit 0 has been set.
	 */
	public final int flags;
	public final int kind;

	public DelegatingInvoker(final OnboardingState onboardingstate, final vx.a_2 function0, final vx.d_2 function1, final int flags, final int kind) {
		this.kind = kind;
		this.owner = onboardingstate;
		this.first = function0;
		this.second = function1;
		this.flags = flags;
	}

	@Override
	public Object invoke(final Object p1, final Object p2) {
		final Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		switch (this.kind) {
			case 0: {
				// Bit 0 is forced on before q_2.K, so stored flags 4 become 5 and flags 5 stay 5.
				final int updateChangedFlags = q_2.K(this.flags | 0x1);
				OnboardingTooltipKt.renderButtons(this.owner, this.first, this.second, composer, updateChangedFlags);
				break;
			}
			case 1: {
				final int updateChangedFlags = q_2.K(this.flags | 0x1);
				OnboardingTooltipKt.renderButtons(this.owner, this.first, this.second, composer, updateChangedFlags);
				break;
			}
			// Any kind other than 0 or 1 renders content rather than buttons.
			default: {
				final int updateChangedFlags = q_2.K(this.flags | 0x1);
				OnboardingTooltipKt.renderContent(this.owner, this.first, this.second, composer, updateChangedFlags);
				break;
			}
		}
		return f0_2.a;
	}
}
