/*
 * Walks an ordered list of interceptors. Each proceed call hands the request to the interceptor at
 * index, together with a new chain one position further on. proceed never advances this chain
 * itself, so a stage holds its own position.
 */
package app.data.remote;

import com.apollographql.apollo.api.http.HttpRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class InterceptorChain {
    public final ArrayList interceptors;
    public int index;

    public InterceptorChain(int index, ArrayList interceptorList) {
        this.interceptors = interceptorList;
        this.index = index;
    }



    public InterceptorChain(ArrayList interceptorList) {
        this(0, interceptorList);
    }

    public Object proceed(HttpRequest headerSink, ContinuationImpl continuation) {
        int current = this.index;
        ArrayList interceptorList = this.interceptors;
        // Calling proceed past the last interceptor throws IllegalStateException, so the last
        // interceptor must answer without proceeding.
        if (current >= interceptorList.size()) {
            throw new IllegalStateException("Check failed.");
        }
        return ((Interceptor) interceptorList.get(current)).intercept(headerSink, new InterceptorChain(current + 1, interceptorList), continuation);
    }


}
