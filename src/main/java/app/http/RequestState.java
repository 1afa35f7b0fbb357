/*
 * Mutable holder for an attempt count, a request reducer and a protocol loading state.
 */
package app.http;

import app.generation4.GenerationStateReducer;

import transport.BlueprintExploreLoadingState;

public final class RequestState {
    public int attempts;
    public GenerationStateReducer request;
    public BlueprintExploreLoadingState protocol;
}
