/*
 * Flow that, on collection, wraps the downstream collector in a new ImageQueryMapper built from
 * first, owner and the UserDetails, then collects upstream into it. selector is passed straight
 * through as the mapper's mode for 0, 1 and 2, and every other value is sent as 3. Only the
 * suspension marker from upstream.collect is returned as is; any other result becomes Unit.
 */
package app.images.flow;

import app.payment.UserDetails;
import kotlin.coroutines.Continuation;

public final class RelatedImagesFlow implements kotlinx.coroutines.flow.Flow
{
    /**
     * Values above 2 or below 0 all collapse to mode 3. For example, selector 7 and selector -1
     * both build an ImageQueryMapper with mode 3.
     */
    public final int selector;
    public final sy.q_2 upstream;
    public final sy.q_2 first;
    public final ImageRemoteDataSource owner;
    public final UserDetails second;

    public RelatedImagesFlow(final sy.q_2 catchingFlow, final sy.q_2 s, final ImageRemoteDataSource owner, final UserDetails second, final int selector) {
        this.selector = selector;
        this.upstream = catchingFlow;
        this.first = s;
        this.owner = owner;
        this.second = second;
    }

    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector collector, final Continuation continuation) {
        // The four cases differ only in the mode literal given to the mapper. The collector,
        // first, owner and user details are the same in all of them.
        switch (this.selector) {
            case 0:
                // The mapper receives first, then owner, then the UserDetails, followed by the
                // mode. That order is repeated unchanged in every branch below.
                final UserDetails second = this.second;
                final sy.q_2 s = this.first;
                final ImageRemoteDataSource owner = this.owner;
                final Object collect = this.upstream.collect(new ImageQueryMapper(collector, s, owner, second, 0), continuation);
                // Returns the suspended marker unchanged so the caller suspends too; any other
                // result becomes kotlin.Unit.INSTANCE.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                final UserDetails second2 = this.second;
                final sy.q_2 s2 = this.first;
                final ImageRemoteDataSource owner2 = this.owner;
                final Object collect2 = this.upstream.collect(new ImageQueryMapper(collector, s2, owner2, second2, 1), continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                final UserDetails second3 = this.second;
                final sy.q_2 s3 = this.first;
                final ImageRemoteDataSource owner3 = this.owner;
                final Object collect3 = this.upstream.collect(new ImageQueryMapper(collector, s3, owner3, second3, 2), continuation);
                if (collect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return kotlin.Unit.INSTANCE;
            default:
                final UserDetails second4 = this.second;
                final sy.q_2 s4 = this.first;
                final ImageRemoteDataSource owner4 = this.owner;
                final Object collect4 = this.upstream.collect(new ImageQueryMapper(collector, s4, owner4, second4, 3), continuation);
                if (collect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
