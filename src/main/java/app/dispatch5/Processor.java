/*
 * Suspend-style contract: process takes a client builder, an input and a continuation and returns
 * an Object.
 */
package app.dispatch5;

import app.coroutines.ContinuationImpl;
import ai.leonardo.model.ClientBuilder;
import app.state.BlueprintInput;

public interface Processor {

    Object process(ClientBuilder clientBuilder, BlueprintInput screenState, ContinuationImpl continuation);
}
