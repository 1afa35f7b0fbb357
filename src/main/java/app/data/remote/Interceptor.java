/*
 * One stage of a request pipeline: it receives the HTTP request and the chain positioned just
 * after it, and may suspend.
 */
package app.data.remote;

import com.apollographql.apollo.api.http.HttpRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Interceptor {


    Object intercept(HttpRequest headerSink, InterceptorChain interceptorChain, ContinuationImpl continuation);

}
