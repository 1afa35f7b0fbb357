/*
 * Suspend lambda with two checks selected by kind: kind 0 reports whether one generation's status
 * is terminal, and kind 1 reports whether every image-motion variation in a list is terminal.
 * invoke takes four arguments, builds a fresh instance of the same kind that holds the first
 * argument as subject, and runs it at once, returning a boxed Boolean. The two middle arguments
 * must be Numbers but their values are not used.
 */
package app.adapter;

import app.generation2.GenerationStatus;
import app.generation2.ImageMotionVariation;

import app.util2.c0_2;

import app.lazy.f0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class MediaCheckFunction extends mx.i_2 implements vx.h_2 {
    /**
     * Generation or variation list held by the fresh instance that invoke creates; it is read only
     * in invokeSuspend.
     */
    public Object subject;
    /**
     * 0 selects the single-generation check; any other value selects the list check.
     */
    public final int kind;

    public MediaCheckFunction(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0 -> {
                GenerationStatus generation = (GenerationStatus)first;
                ((Number)second).intValue();
                ((Number)third).intValue();
                Continuation completion = (Continuation)fourth;
                // A new instance is built per call, so invoke never writes the receiver's subject.
                MediaCheckFunction function = new MediaCheckFunction(4, completion, 0);
                function.subject = generation;
                return function.invokeSuspend(f0_2.a);
            }
            default -> {
                List variations = (List)first;
                ((Number)second).intValue();
                ((Number)third).intValue();
                Continuation completion = (Continuation)fourth;
                MediaCheckFunction function = new MediaCheckFunction(4, completion, 1);
                function.subject = variations;
                return function.invokeSuspend(f0_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0 -> {
                GenerationStatus generation = (GenerationStatus)this.subject;
                lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
                c0_2.A(result);
                return generation.status.isTerminal();
            }
            default -> {
                List variations = (List)this.subject;
                lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
                c0_2.A(result);
                boolean allTerminal = true;
                // An empty list counts as all terminal and returns true without iterating.
                if (variations != null && variations.isEmpty()) {
                    return allTerminal;
                } else {
                    Iterator iterator = variations.iterator();

                    // Loops while each variation is terminal; the first non-terminal one ends it
                    // early, e.g. a non-terminal second element returns false without the third
                    // being read.
                    do {
                        if (!iterator.hasNext()) {
                            return allTerminal;
                        }
                    } while (((ImageMotionVariation)iterator.next()).status.isTerminal());

                    allTerminal = false;
                    return allTerminal;
                }
            }
        }
    }
}
