package app.data.remote;

import app.callbacks.HeaderSink;
import continuations.ContinuationImpl;

public interface Interceptor {


    /**
     * The chain passed in already points past this interceptor; calling proceed on it reaches the
     * next one.
     */
    Object intercept(HeaderSink headerSink, InterceptorChain interceptorChain, ContinuationImpl continuation);

}
