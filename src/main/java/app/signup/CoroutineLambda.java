/*
 * Serves thirty three-argument suspend lambdas from one class, with the integer stored at
 * construction choosing the branch. A call to invoke casts the two leading arguments to the types
 * its branch expects and casts the third to a Kotlin Continuation. It then builds a fresh instance
 * that carries that continuation and the same index, and runs that instance's invokeSuspend with
 * f0_2.a. invokeSuspend hands its argument to c0_2.A and returns f0_2.a, and invoke returns f0_2.a
 * without looking at what invokeSuspend produced. The only state is the final index field, so one
 * instance can be invoked any number of times, and each call works on its own new instance.
 */
package app.signup;

import app.navigation.ParcelNode;
import app.navigation.ParcelableMarker;
import app.util2.c0_2;
import app.lazy.f0_2;
import kotlin.coroutines.Continuation;
import coroutines.a_2;
import mx.i_2;
import py.b0_2;
import app.flow3.v1_2;
import sa.b_2;
import vx.g_2;

// One class for many empty three-argument suspend lambdas; index selects which one this instance is.
public final class CoroutineLambda extends i_2 implements g_2 {
    /**
     * Set once by either constructor and read by both switches. Values 0 to 28 each have their own
     * branch, and any other value, including negatives, falls to the default branch.
     */
    public final int index;

    /**
     * Builds an instance with no continuation. Its invoke never changes this object and does all
     * per-call work on a second instance made by the three-argument constructor, so one instance
     * of this kind can serve many calls.
     */
    public CoroutineLambda(int i) {
        // Passes 3, the value the other constructor forwards as arity, to match the three
        // parameters of invoke, and null in the slot where the other constructor passes a
        // continuation.
        super(3, null);
        // The index given here is copied unchanged into every instance that invoke creates, so
        // both switches take matching branches.
        this.index = i;
    }

    /**
     * The three parameters arrive untyped, and each branch casts them itself. A wrong runtime type
     * throws ClassCastException before any instance is created or c0_2.A is reached.
     */
    @Override // vx.g_2
    public final Object invoke(Object obj, Object obj2, Object p2) {
        // Every branch returns f0_2.a. The branches differ only in how they cast the first two
        // arguments and which index they give the new instance.
        switch (this.index) {
            // Casts both leading arguments to ParcelNode. It is the only branch that uses that
            // type, and the cast values are not read afterwards.
            case 0:
                ParcelNode parcelNode = (ParcelNode) obj;
                ParcelNode parcelNode2 = (ParcelNode) obj2;
                // The third argument must be a Continuation. It becomes the continuation of the
                // new instance, not of this one.
                Continuation continuation = (Continuation) p2;
                // Passes 3 as arity and repeats this branch's own index, so the new instance's
                // invokeSuspend also takes its case 0.
                CoroutineLambda coroutineLambda = new CoroutineLambda(3, continuation, 0);
                f0_2 unitValue = f0_2.a;
                // The value returned by invokeSuspend is dropped. An exception thrown inside it,
                // for example from c0_2.A, still leaves invoke unhandled.
                coroutineLambda.invokeSuspend(unitValue);
                // Returns the same object that was just handed to invokeSuspend, so callers get
                // f0_2.a whatever that call returned.
                return unitValue;
            // Indexes 1 through 21 share one shape. Both leading arguments are cast to
            // ParcelableMarker, and the new instance gets the matching index, such as index 7
            // producing a child with index 7.
            case 1:
                ParcelableMarker parcelableMarker = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker2 = (ParcelableMarker) obj2;
                Continuation continuation2 = (Continuation) p2;
                CoroutineLambda coroutineLambda2 = new CoroutineLambda(3, continuation2, 1);
                f0_2 unitValue2 = f0_2.a;
                coroutineLambda2.invokeSuspend(unitValue2);
                return unitValue2;
            case 2:
                ParcelableMarker parcelableMarker3 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker4 = (ParcelableMarker) obj2;
                Continuation continuation3 = (Continuation) p2;
                CoroutineLambda coroutineLambda3 = new CoroutineLambda(3, continuation3, 2);
                f0_2 unitValue3 = f0_2.a;
                coroutineLambda3.invokeSuspend(unitValue3);
                return unitValue3;
            case 3:
                ParcelableMarker parcelableMarker5 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker6 = (ParcelableMarker) obj2;
                Continuation continuation4 = (Continuation) p2;
                CoroutineLambda coroutineLambda4 = new CoroutineLambda(3, continuation4, 3);
                f0_2 unitValue4 = f0_2.a;
                coroutineLambda4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                ParcelableMarker parcelableMarker7 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker8 = (ParcelableMarker) obj2;
                Continuation continuation5 = (Continuation) p2;
                CoroutineLambda coroutineLambda5 = new CoroutineLambda(3, continuation5, 4);
                f0_2 unitValue5 = f0_2.a;
                coroutineLambda5.invokeSuspend(unitValue5);
                return unitValue5;
            case 5:
                ParcelableMarker parcelableMarker9 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker10 = (ParcelableMarker) obj2;
                Continuation continuation6 = (Continuation) p2;
                CoroutineLambda coroutineLambda6 = new CoroutineLambda(3, continuation6, 5);
                f0_2 unitValue6 = f0_2.a;
                coroutineLambda6.invokeSuspend(unitValue6);
                return unitValue6;
            case 6:
                ParcelableMarker parcelableMarker11 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker12 = (ParcelableMarker) obj2;
                Continuation continuation7 = (Continuation) p2;
                CoroutineLambda coroutineLambda7 = new CoroutineLambda(3, continuation7, 6);
                f0_2 unitValue7 = f0_2.a;
                coroutineLambda7.invokeSuspend(unitValue7);
                return unitValue7;
            case 7:
                ParcelableMarker parcelableMarker13 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker14 = (ParcelableMarker) obj2;
                Continuation continuation8 = (Continuation) p2;
                CoroutineLambda coroutineLambda8 = new CoroutineLambda(3, continuation8, 7);
                f0_2 unitValue8 = f0_2.a;
                coroutineLambda8.invokeSuspend(unitValue8);
                return unitValue8;
            case 8:
                ParcelableMarker parcelableMarker15 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker16 = (ParcelableMarker) obj2;
                Continuation continuation9 = (Continuation) p2;
                CoroutineLambda coroutineLambda9 = new CoroutineLambda(3, continuation9, 8);
                f0_2 unitValue9 = f0_2.a;
                coroutineLambda9.invokeSuspend(unitValue9);
                return unitValue9;
            case 9:
                ParcelableMarker parcelableMarker17 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker18 = (ParcelableMarker) obj2;
                Continuation continuation10 = (Continuation) p2;
                CoroutineLambda coroutineLambda10 = new CoroutineLambda(3, continuation10, 9);
                f0_2 unitValue10 = f0_2.a;
                coroutineLambda10.invokeSuspend(unitValue10);
                return unitValue10;
            case 10:
                ParcelableMarker parcelableMarker19 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker20 = (ParcelableMarker) obj2;
                Continuation continuation11 = (Continuation) p2;
                CoroutineLambda coroutineLambda11 = new CoroutineLambda(3, continuation11, 10);
                f0_2 unitValue11 = f0_2.a;
                coroutineLambda11.invokeSuspend(unitValue11);
                return unitValue11;
            case 11:
                ParcelableMarker parcelableMarker21 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker22 = (ParcelableMarker) obj2;
                Continuation continuation12 = (Continuation) p2;
                CoroutineLambda coroutineLambda12 = new CoroutineLambda(3, continuation12, 11);
                f0_2 unitValue12 = f0_2.a;
                coroutineLambda12.invokeSuspend(unitValue12);
                return unitValue12;
            case 12:
                ParcelableMarker parcelableMarker23 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker24 = (ParcelableMarker) obj2;
                Continuation continuation13 = (Continuation) p2;
                CoroutineLambda coroutineLambda13 = new CoroutineLambda(3, continuation13, 12);
                f0_2 unitValue13 = f0_2.a;
                coroutineLambda13.invokeSuspend(unitValue13);
                return unitValue13;
            case 13:
                ParcelableMarker parcelableMarker25 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker26 = (ParcelableMarker) obj2;
                Continuation continuation14 = (Continuation) p2;
                CoroutineLambda coroutineLambda14 = new CoroutineLambda(3, continuation14, 13);
                f0_2 unitValue14 = f0_2.a;
                coroutineLambda14.invokeSuspend(unitValue14);
                return unitValue14;
            case 14:
                ParcelableMarker parcelableMarker27 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker28 = (ParcelableMarker) obj2;
                Continuation continuation15 = (Continuation) p2;
                CoroutineLambda coroutineLambda15 = new CoroutineLambda(3, continuation15, 14);
                f0_2 unitValue15 = f0_2.a;
                coroutineLambda15.invokeSuspend(unitValue15);
                return unitValue15;
            case 15:
                ParcelableMarker parcelableMarker29 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker30 = (ParcelableMarker) obj2;
                Continuation continuation16 = (Continuation) p2;
                CoroutineLambda coroutineLambda16 = new CoroutineLambda(3, continuation16, 15);
                f0_2 unitValue16 = f0_2.a;
                coroutineLambda16.invokeSuspend(unitValue16);
                return unitValue16;
            case 16:
                ParcelableMarker parcelableMarker31 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker32 = (ParcelableMarker) obj2;
                Continuation continuation17 = (Continuation) p2;
                CoroutineLambda coroutineLambda17 = new CoroutineLambda(3, continuation17, 16);
                f0_2 unitValue17 = f0_2.a;
                coroutineLambda17.invokeSuspend(unitValue17);
                return unitValue17;
            case 17:
                ParcelableMarker parcelableMarker33 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker34 = (ParcelableMarker) obj2;
                Continuation continuation18 = (Continuation) p2;
                CoroutineLambda coroutineLambda18 = new CoroutineLambda(3, continuation18, 17);
                f0_2 unitValue18 = f0_2.a;
                coroutineLambda18.invokeSuspend(unitValue18);
                return unitValue18;
            case 18:
                ParcelableMarker parcelableMarker35 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker36 = (ParcelableMarker) obj2;
                Continuation continuation19 = (Continuation) p2;
                CoroutineLambda coroutineLambda19 = new CoroutineLambda(3, continuation19, 18);
                f0_2 unitValue19 = f0_2.a;
                coroutineLambda19.invokeSuspend(unitValue19);
                return unitValue19;
            case 19:
                ParcelableMarker parcelableMarker37 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker38 = (ParcelableMarker) obj2;
                Continuation continuation20 = (Continuation) p2;
                CoroutineLambda coroutineLambda20 = new CoroutineLambda(3, continuation20, 19);
                f0_2 unitValue20 = f0_2.a;
                coroutineLambda20.invokeSuspend(unitValue20);
                return unitValue20;
            case 20:
                ParcelableMarker parcelableMarker39 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker40 = (ParcelableMarker) obj2;
                Continuation continuation21 = (Continuation) p2;
                CoroutineLambda coroutineLambda21 = new CoroutineLambda(3, continuation21, 20);
                f0_2 unitValue21 = f0_2.a;
                coroutineLambda21.invokeSuspend(unitValue21);
                return unitValue21;
            case 21:
                ParcelableMarker parcelableMarker41 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker42 = (ParcelableMarker) obj2;
                Continuation continuation22 = (Continuation) p2;
                CoroutineLambda coroutineLambda22 = new CoroutineLambda(3, continuation22, 21);
                f0_2 unitValue22 = f0_2.a;
                coroutineLambda22.invokeSuspend(unitValue22);
                return unitValue22;
            // Reads the long field a from the second argument. Unlike a plain cast, which lets
            // null through, this field read throws NullPointerException when the second argument
            // is null.
            case 22:
                // The first argument must be a b0_2, and null passes this cast without error.
                b0_2 coroutineScope = (b0_2) obj;
                long j = ((b_2) obj2).a;
                Continuation continuation23 = (Continuation) p2;
                CoroutineLambda coroutineLambda23 = new CoroutineLambda(3, continuation23, 22);
                f0_2 unitValue23 = f0_2.a;
                coroutineLambda23.invokeSuspend(unitValue23);
                return unitValue23;
            // Accepts any Number for the second argument and converts it with floatValue. For
            // example, an Integer of 5 becomes 5.0f and a Double of 2.5 becomes 2.5f. A null
            // second argument throws NullPointerException here.
            case 23:
                b0_2 coroutineScope2 = (b0_2) obj;
                float floatValue = ((Number) obj2).floatValue();
                Continuation continuation24 = (Continuation) p2;
                CoroutineLambda coroutineLambda24 = new CoroutineLambda(3, continuation24, 23);
                f0_2 unitValue24 = f0_2.a;
                coroutineLambda24.invokeSuspend(unitValue24);
                return unitValue24;
            // Same as the index 22 branch except that the first argument is cast to v1_2 instead
            // of b0_2. The second argument must again be a non-null b_2 whose long field a is
            // read.
            case 24:
                v1_2 receiver = (v1_2) obj;
                long j2 = ((b_2) obj2).a;
                Continuation continuation25 = (Continuation) p2;
                CoroutineLambda coroutineLambda25 = new CoroutineLambda(3, continuation25, 24);
                f0_2 unitValue25 = f0_2.a;
                coroutineLambda25.invokeSuspend(unitValue25);
                return unitValue25;
            // Indexes 25 through 28 go back to the ParcelableMarker shape. Each passes its own
            // number to the new instance.
            case 25:
                ParcelableMarker parcelableMarker43 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker44 = (ParcelableMarker) obj2;
                Continuation continuation26 = (Continuation) p2;
                CoroutineLambda coroutineLambda26 = new CoroutineLambda(3, continuation26, 25);
                f0_2 unitValue26 = f0_2.a;
                coroutineLambda26.invokeSuspend(unitValue26);
                return unitValue26;
            case 26:
                ParcelableMarker parcelableMarker45 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker46 = (ParcelableMarker) obj2;
                Continuation continuation27 = (Continuation) p2;
                CoroutineLambda coroutineLambda27 = new CoroutineLambda(3, continuation27, 26);
                f0_2 unitValue27 = f0_2.a;
                coroutineLambda27.invokeSuspend(unitValue27);
                return unitValue27;
            case 27:
                ParcelableMarker parcelableMarker47 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker48 = (ParcelableMarker) obj2;
                Continuation continuation28 = (Continuation) p2;
                CoroutineLambda coroutineLambda28 = new CoroutineLambda(3, continuation28, 27);
                f0_2 unitValue28 = f0_2.a;
                coroutineLambda28.invokeSuspend(unitValue28);
                return unitValue28;
            case 28:
                ParcelableMarker parcelableMarker49 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker50 = (ParcelableMarker) obj2;
                Continuation continuation29 = (Continuation) p2;
                CoroutineLambda coroutineLambda29 = new CoroutineLambda(3, continuation29, 28);
                f0_2 unitValue29 = f0_2.a;
                coroutineLambda29.invokeSuspend(unitValue29);
                return unitValue29;
            // Handles index 29 and every value outside 0 to 28. For example, an instance built
            // with index 40 or -1 lands here.
            default:
                ParcelableMarker parcelableMarker51 = (ParcelableMarker) obj;
                ParcelableMarker parcelableMarker52 = (ParcelableMarker) obj2;
                Continuation continuation30 = (Continuation) p2;
                // The index 29 is fixed here rather than copied from this instance. So an
                // out-of-range index such as 40 yields a child with index 29, and that child's
                // invokeSuspend takes its default branch.
                CoroutineLambda coroutineLambda30 = new CoroutineLambda(3, continuation30, 29);
                f0_2 unitValue30 = f0_2.a;
                coroutineLambda30.invokeSuspend(unitValue30);
                return unitValue30;
        }
    }

    /**
     * Called by invoke on the freshly built instance with f0_2.a. Every branch runs c0_2.A on the
     * incoming value and then returns f0_2.a, so the index does not change the outcome here.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The cases are kept apart by index even though their bodies are identical. A change to
        // one lambda's body can be made in its own case without touching the others.
        switch (this.index) {
            // The index 0 instances created by invoke from the ParcelNode branch end up here.
            case 0:
                a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
                // The incoming value goes to c0_2.A before the method returns. Whatever c0_2.A
                // throws leaves this method and then invoke, because nothing here catches it.
                c0_2.A(obj);
                // The result does not depend on obj. Apart from what c0_2.A does with it, the same
                // value comes back for any input.
                return f0_2.a;
            case 1:
                a_2 coroutineState2 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 2:
                a_2 coroutineState3 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 3:
                a_2 coroutineState4 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 4:
                a_2 coroutineState5 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 5:
                a_2 coroutineState6 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 6:
                a_2 coroutineState7 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 7:
                a_2 coroutineState8 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 8:
                a_2 coroutineState9 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 9:
                a_2 coroutineState10 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 10:
                a_2 coroutineState11 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 11:
                a_2 coroutineState12 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 12:
                a_2 coroutineState13 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 13:
                a_2 coroutineState14 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 14:
                a_2 coroutineState15 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 15:
                a_2 coroutineState16 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 16:
                a_2 coroutineState17 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 17:
                a_2 coroutineState18 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 18:
                a_2 coroutineState19 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 19:
                a_2 coroutineState20 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 20:
                a_2 coroutineState21 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 21:
                a_2 coroutineState22 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            // The instances built by the index 22 branch of invoke, which read a long from b_2, do
            // the same work as every other case.
            case 22:
                a_2 coroutineState23 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            // Instances from the Number branch of invoke land here. The float converted there is
            // not passed along, so only c0_2.A sees the resumed value.
            case 23:
                a_2 coroutineState24 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            // Instances from the v1_2 branch of invoke run the same steps as the other cases.
            case 24:
                a_2 coroutineState25 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 25:
                a_2 coroutineState26 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 26:
                a_2 coroutineState27 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 27:
                a_2 coroutineState28 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            case 28:
                a_2 coroutineState29 = a_2.COROUTINE_SUSPENDED;
                c0_2.A(obj);
                return f0_2.a;
            // Catches index 29 and any out-of-range index set directly through a constructor.
            // Children built by invoke's default branch always carry 29 and arrive here.
            default:
                a_2 coroutineState30 = a_2.COROUTINE_SUSPENDED;
                // As in every case, c0_2.A receives the value passed in before f0_2.a is returned.
                c0_2.A(obj);
                return f0_2.a;
        }
    }

    /**
     * Used by invoke to build each per-call instance. It takes the continuation invoke received as
     * its third argument, and callers keep the index unchanged so both switches line up.
     */
    public CoroutineLambda(int arity, Continuation continuation, int index) {
        // Forwards the arity, which invoke always sets to 3, and the caller's continuation to i_2,
        // unlike the single-argument constructor, which passes null.
        super(arity, continuation);
        // Stores the index after super returns. Since the field is final, the branch an instance
        // takes cannot change later.
        this.index = index;
    }
}
