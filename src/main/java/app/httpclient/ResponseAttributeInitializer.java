/*
 * Pipeline step that makes sure a request's attributes hold an Integer under
 * ParcelCreator.attributeKey. invoke creates a new instance carrying the fallback and the request,
 * then runs invokeSuspend on it at once. invokeSuspend keeps an existing value or stores the
 * fallback, and it never suspends.
 */
package app.httpclient;

import util.CompatUtils;

import plugin.PipelineContext;

import kotlin.Unit;

import http.builder.RequestBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import attributes.AttributeKey;
import attributes.Attributes2;

import kotlin.jvm.functions.Function4;

public final class ResponseAttributeInitializer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public RequestBuilder call;
    public final int fallbackValue;

    public ResponseAttributeInitializer(int i, Continuation continuation) {
        // The arity of 4 matches the four arguments that invoke receives.
        super(4, continuation);
        this.fallbackValue = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PipelineContext context = (PipelineContext) obj;
        // A new instance is made for each call, so the mutable call field is never shared between
        // invocations.
        ResponseAttributeInitializer responseAttributeInitializer = new ResponseAttributeInitializer(this.fallbackValue, (Continuation) obj4);
        responseAttributeInitializer.call = (RequestBuilder) obj2;
        Unit unit = Unit.INSTANCE;
        responseAttributeInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int intValue;
        RequestBuilder requestBuilder = this.call;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before the attributes are touched.
        CompatUtils.throwIfFailure(obj);
        Attributes2 attributes2 = requestBuilder.attributes;
        AttributeKey attributeKey = ParcelCreator.attributeKey;
        Integer num = (Integer) attributes2.get(attributeKey);
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = this.fallbackValue;
        }
        // The value is written back even when it was already present. For example, with fallback
        // 3, an absent key gets 3 and an existing 5 stays 5.
        requestBuilder.attributes.put(attributeKey, new Integer(intValue));
        return Unit.INSTANCE;
    }
}
