/*
 * Applies a drag delta to a SliderState by calling t with the delta on its offset and t with zero
 * on its velocity.
 */
package app.layout;

public final class SliderDragHelper {

	public final SliderState state;

	public SliderDragHelper(SliderState sliderState) {
		this.state = sliderState;
	}

	public static void applyDrag(SliderDragHelper helper, float delta) {
		helper.state.offset.t(delta);
		helper.state.velocity.t(0.0f);
	}
}
