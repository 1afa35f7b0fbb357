/*
 * Holds a ReviewRequestUseCase in a single final field named flow.
 */
package app.holder;

import app.usecase.ReviewRequestUseCase;

public final class FlowHolder {

    public final ReviewRequestUseCase flow;

    public FlowHolder(ReviewRequestUseCase flow) {
        this.flow = flow;
    }
}
