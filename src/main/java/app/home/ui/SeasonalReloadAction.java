/*
 * Three-argument callback. invoke builds a new instance with the same view model, the given
 * continuation and the same variant, stores the second argument as content, and runs invokeSuspend
 * right away. invokeSuspend then asks the view model to refresh the tab for content's filter,
 * using appConfig.pageSize and false. Both variants follow the same steps, and the first argument
 * is never read.
 */
package app.home.ui;

import kotlin.coroutines.Continuation;

public final class SeasonalReloadAction extends lx.j_2 implements ux.g_2 {
    public final int variant;
    public SeasonalBlueprintsContent content;
    public final HomeViewModel viewModel;

    public SeasonalReloadAction(HomeViewModel homeViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // A new instance is made for each call instead of reusing this one, so the content
                // set for one call is never seen by another.
                SeasonalReloadAction seasonalReloadAction = new SeasonalReloadAction(this.viewModel, (Continuation) obj3, 0);
                seasonalReloadAction.content = (SeasonalBlueprintsContent) obj2;
                return seasonalReloadAction.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                SeasonalReloadAction seasonalReloadAction2 = new SeasonalReloadAction(this.viewModel, (Continuation) obj3, 1);
                seasonalReloadAction2.content = (SeasonalBlueprintsContent) obj2;
                return seasonalReloadAction2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                SeasonalBlueprintsContent seasonalBlueprintsContent = this.content;
                kx.a_2 coroutineSingletons = kx.a_2.COROUTINE_SUSPENDED;
                om.o_2.F(obj);
                // pageSize is read from appConfig when this line runs, not when the action was
                // created.
                this.viewModel.refreshTab(seasonalBlueprintsContent.filter, this.viewModel.appConfig.pageSize, false);
                return kotlin.Unit.INSTANCE;
            default:
                SeasonalBlueprintsContent seasonalBlueprintsContent2 = this.content;
                kx.a_2 coroutineSingletons2 = kx.a_2.COROUTINE_SUSPENDED;
                om.o_2.F(obj);
                this.viewModel.refreshTab(seasonalBlueprintsContent2.filter, this.viewModel.appConfig.pageSize, false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
