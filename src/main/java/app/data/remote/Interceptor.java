package app.data.remote;

import app.callbacks.HeaderSink;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Interceptor {


    /**
     * The chain passed in already points past this interceptor; calling proceed on it reaches the
     * next one.
     */
    Object intercept(HeaderSink headerSink, InterceptorChain interceptorChain, ContinuationImpl continuation);

}
