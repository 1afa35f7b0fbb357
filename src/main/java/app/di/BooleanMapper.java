/*
 * A one-argument suspend lambda that returns its Boolean input unchanged. create builds a fresh
 * instance with arity 2 that holds the input in flag. invoke calls create and then runs
 * invokeSuspend with unit, which completes without suspending. Variants 0 and 1 behave the same.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class BooleanMapper extends lx.j_2 implements ux.f_2 {
    public boolean flag;
    public final int variant;

    public BooleanMapper(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                BooleanMapper discountMappers = new BooleanMapper(2, continuation, 0);
                discountMappers.flag = (Boolean) obj;
                return discountMappers;
            }
            default: {
                BooleanMapper providerMappers = new BooleanMapper(2, continuation, 1);
                providerMappers.flag = (Boolean) obj;
                return providerMappers;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Boolean value = (Boolean) obj;
        // Unboxing throws if the input is null, before any instance is created.
        value.booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((BooleanMapper) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((BooleanMapper) create(value, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        boolean adFreePro = this.flag;
        kx.a_2 coroutineSuspended = kx.a_2.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                om.o_2.F(obj);
                // An input of true produces Boolean.TRUE, and false produces Boolean.FALSE.
                return Boolean.valueOf(adFreePro);
            default:
                om.o_2.F(obj);
                return Boolean.valueOf(adFreePro);
        }
    }
}
