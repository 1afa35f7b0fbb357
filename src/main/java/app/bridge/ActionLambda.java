/*
 * One Function1 class with two behaviours chosen by kind, which is fixed by the constructor that
 * ran. Kind 0 places measured items through PlaceItemsAction, with the placement scope's flag a
 * raised for the duration, then reads the session's placement state. Kind 1 launches a share
 * target for a ResolveInfo and then closes the chooser session it receives. The generic fields are
 * reused with a different type in each mode.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.codec.ProductIdMapper;

import kotlin.Unit;

import g9.LazyMeasureContext;

import java.util.ArrayList;

import n9.ShareTargetLauncher;

import p9.ChooserSession;

import rb.p1_2;

import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object context;
    public final Object resolveInfo;
    public final boolean reverse;
    public final Object payload;
    public final long constraints;

    /**
     * Kind 0 stores the state in context, the item list in resolveInfo and the measure context in
     * payload.
     */
    public ActionLambda(LazyLayoutState state, ArrayList items, boolean z, long j, LazyMeasureContext arrangement) {
        this.kind = 0;
        this.context = state;
        this.resolveInfo = items;
        this.reverse = z;
        this.constraints = j;
        this.payload = arrangement;
    }

    /**
     * Kind 1 stores the Context, the ResolveInfo and the CharSequence in the same generic fields,
     * so the casts in invoke depend on kind.
     */
    public ActionLambda(Context resolveInfo, ResolveInfo bindAction, boolean z, CharSequence charSequence, long j) {
        this.kind = 1;
        this.context = resolveInfo;
        this.resolveInfo = bindAction;
        this.reverse = z;
        this.payload = charSequence;
        this.constraints = j;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0 -> {
                final LazyLayoutState state = (LazyLayoutState) this.context;
                final ArrayList items = (ArrayList) this.resolveInfo;
                final LazyMeasureContext measureContext = (LazyMeasureContext) this.payload;
                final p1_2 placementScope = (p1_2) p1;
                PlaceItemsAction lambda2 = new PlaceItemsAction(items, this.reverse, this.constraints, measureContext);
                // Flag a is set to true only around the placing call and is set back to false once
                // placement returns.
                placementScope.a = true;
                lambda2.invoke(placementScope);
                placementScope.a = false;
                // The value is read and discarded.
                state.itemsContext.placementState.getValue();
            }
            // Any kind other than 0 takes this branch.
            default -> {
                Context context = (Context) this.context;
                ResolveInfo resolveInfo = (ResolveInfo) this.resolveInfo;
                CharSequence charSequence = (CharSequence) this.payload;
                ChooserSession selectorSession = (ChooserSession) p1;
                Boolean mappedResolve = this.reverse;
                // The long kept in constraints is passed to ProductIdMapper in this mode.
                ProductIdMapper accountProfile = new ProductIdMapper(constraints);
                ShareTargetLauncher.INSTANCE.launch(context, resolveInfo, mappedResolve, charSequence, accountProfile);
                // The chooser session is closed only after launch returns.
                selectorSession.close();
            }
        }
        return Unit.a;
    }
}
