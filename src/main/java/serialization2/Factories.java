/*
 * Builds four shared factories once at class load, for int and long hash maps and sets, each
 * wrapping a function object chosen by constructor argument. PlatformFlags.SUPPORTED picks the
 * wrapper: UnsafeFactory when true, otherwise SafeFactory for the maps and CompositeHandler for
 * the sets.
 */
package serialization2;

import app.blueprint.steps.CardLambdaFunction;

import app.identity2.CompositeHandler;

import app.lambdas.LambdaDispatcher;

import factories.MapFactory;
import factories.PlatformFlags;
import factories.SafeFactory;
import factories.SetFactory;
import factories.UnsafeFactory;

/// Shared factory instances, chosen by the platform flag.
public abstract
class Factories
{
    public static final MapFactory INT_HASH_MAP;
    public static final MapFactory LONG_HASH_MAP;
    public static final SetFactory INT_HASH_SET;
    public static final SetFactory LONG_HASH_SET;
    
    static {
        final CardLambdaFunction intMapFunction = new CardLambdaFunction(16);
        // Read once into a local, so all four factories follow the same choice.
        final boolean supported = PlatformFlags.SUPPORTED;
        INT_HASH_MAP = (supported ? new UnsafeFactory(intMapFunction) : new SafeFactory(intMapFunction));
        final CardLambdaFunction longMapFunction = new CardLambdaFunction(17);
        LONG_HASH_MAP = (supported ? new UnsafeFactory(longMapFunction) : new SafeFactory(longMapFunction));
        final LambdaDispatcher intSetFunction = new LambdaDispatcher(7);
        INT_HASH_SET = (supported ? new UnsafeFactory(intSetFunction) : new CompositeHandler(intSetFunction));
        final LambdaDispatcher longSetFunction = new LambdaDispatcher(8);
        LONG_HASH_SET = (supported ? new UnsafeFactory(longSetFunction) : new CompositeHandler(longSetFunction));
    }
}
