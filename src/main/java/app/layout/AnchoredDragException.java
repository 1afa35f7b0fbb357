/*
 * Base cancellation exception for anchored drags. fillInStackTrace installs
 * SliderHelpers.NO_STACK_TRACE instead of capturing the live stack.
 */
package app.layout;

import java.util.concurrent.CancellationException;

public abstract class AnchoredDragException extends CancellationException {
	public AnchoredDragException(String str) {
		super(str);
	}

	@Override
	public final Throwable fillInStackTrace() {
		setStackTrace(SliderHelpers.NO_STACK_TRACE);
		return this;
	}
}
