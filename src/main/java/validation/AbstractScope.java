/*
 * Base for scopes that carry a Function2 context, merged at construction with the context of an
 * optional parent record. Subclasses supply normalize, visit, substitute, substituteAsType and
 * withContext, and release() does nothing unless overridden.
 */
package validation;

import app.dispatch4.ComposableLambdaWrapper;
import kotlin.jvm.functions.Function2;
import types.TypeProjection;

public abstract class AbstractScope {
    public final Function2 context;

    public AbstractScope(TimedRecord timedRecord, Function2 function2) {
        Function2 merged;
        // Combine the parent's context with the given one; identity contexts are skipped
        if (timedRecord != null && (function2 != BannedAccountViewModel.IDENTITY || timedRecord.context != BannedAccountViewModel.IDENTITY)) {
            if (function2 == BannedAccountViewModel.IDENTITY) {
                merged = timedRecord.context;
            } else {
                if (timedRecord.context == BannedAccountViewModel.IDENTITY) {
                    merged = function2;
                } else {
                    merged = new ComposableLambdaWrapper(23, timedRecord, function2);
                }
            }
            // merged is null only when the side it came from was null, and in that case function2
            // stays as given.
            if (merged != null) {
                function2 = merged;
            }
        }
        this.context = function2;
    }

    public void release() {
    }

    public abstract AbstractScope normalize();

    public abstract void visit(LinkAnnotation linkAnnotation);

    public abstract AbstractScope substitute(TypeProjection typeProjection);

    public abstract AbstractScope substituteAsType(TypeProjection typeProjection);

    public abstract AbstractScope withContext(Function2 function2);
}
