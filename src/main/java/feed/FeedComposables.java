/*
 * The feed's composables in the form the lowered callers call them: each takes the composer and
 * the changed flags last and hands them to the composable of the same name in FeedContent.kt.
 */
package feed;

import androidx.compose.runtime.Composer;
import garvinia.ErrorState;
import garvinia.RouteResolvable;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Entry points of the feed's error message, element list and route content. */
public final class FeedComposables {

    private FeedComposables() {
    }

    /** An error message with a retry button; retry calls onRetry. */
    public static void ErrorContent(ErrorState error, Function1<Object, Object> onRetry, Composer composer, int changed) {
        FeedContentKt.FeedErrorContent(error, onRetry, composer, changed);
    }

    /** The elements as a list; tapping one sends it to onEvent. */
    public static void ElementsList(List<?> uiElements, Function1<Object, Object> onEvent, Composer composer, int changed) {
        FeedContentKt.FeedElementsList(uiElements, onEvent, composer, changed);
    }

    /** The content of a detail route's state. */
    public static void RouteContent(RouteResolvable route, Function1<Object, Object> onRouteChange, Composer composer, int changed) {
        FeedContentKt.FeedRouteContent(route, onRouteChange, composer, changed);
    }
}
