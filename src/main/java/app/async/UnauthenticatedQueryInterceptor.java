/*
 * Interceptor with two modes, fixed by which constructor is used. Mode 0 returns a FlowWrapper
 * around a DeleteDialogState built from this interceptor, the request and http. Mode 1 forwards
 * the request to a delegate, but only for two operation types.
 */
package app.async;

import app.user.FlowWrapper;

import app.tasks2.b0_2;

import coroutine.d0_2;
import coroutine.h0_2;
import coroutine.z_2;

import kotlinx.coroutines.flow.Flow;

public final class UnauthenticatedQueryInterceptor implements nm.a_2 {
    public final int kind;
    public final Object source;

    public UnauthenticatedQueryInterceptor(pm.a_2 rCSyncQueryInterceptor, pm.a_2 userInterceptor) {
        this.kind = 1;
        this.source = rCSyncQueryInterceptor;
    }

    public UnauthenticatedQueryInterceptor() {
        this.kind = 0;
        // Stores seven fixed strings in source and selects kind 0.
        this.source = kotlin.collections.CollectionsKt.listOf(new String[]{"android_GeneratedImageQuery_Unauthenticated", "android_FeaturedCreationsQuery_Unauthenticated", "android_RelatedGeneratedImagesQuery_Unauthenticated", "android_GetCustomModels", "android_GetImageMotionVariations", "android_GetRelease", "android_GetBlueprintSummaries"});
    }

    @Override
    public final Flow a(gm.d_2 request, b0_2 http) {
        switch (this.kind) {
            case 0:
                DeleteDialogState deleteDialogState = new DeleteDialogState(this, request, http, null);
                return new FlowWrapper(deleteDialogState);
            default:
                pm.a_2 delegate = (pm.a_2) this.source;
                d0_2 operation = request.a;
                if (operation instanceof h0_2) {
                    return delegate.p(request);
                }
                if (operation instanceof z_2) {
                    return delegate.p(request);
                }
                // Any other operation type, including a null operation, ends here with an
                // IllegalStateException that has an empty message.
                throw new IllegalStateException("");
        }
    }
}
