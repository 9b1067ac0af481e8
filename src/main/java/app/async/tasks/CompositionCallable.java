/*
 * Wraps one of three deferred calls as a Callable. Kinds 0 and 1 pass a Context and two strings to
 * LottieCompositionFactory, and kind 2 passes a work Processor, a list and a string to
 * Processor.a. Two constructors fill the shared Object and Serializable fields with the types that
 * each branch later casts back.
 */
package app.async.tasks;

import android.content.Context;

import androidx.work.impl.Processor;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {
    public final int kind;
    public final Object context;
    public final String name;
    public final Serializable extra;

    /**
     * Callers must pass kind 0 or 1. Any other value sends call to the Processor branch, where the
     * cast of this Context fails.
     */
    public CompositionCallable(Context context, int i, String str, String str2) {
        this.kind = i;
        this.context = context;
        this.name = str;
        this.extra = str2;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                Context context = (Context) this.context;
                String extra = (String) this.extra;
                return LottieCompositionFactory.b(context, name, extra);
            }
            case 1: {
                Context context = (Context) this.context;
                String extra = (String) this.extra;
                return LottieCompositionFactory.g(context, name, extra);
            }
            default:
                return Processor.a((Processor) this.context, (ArrayList) this.extra, name);
        }
    }

    /**
     * Sets kind to 2 itself, so an object built this way always takes the default branch of call.
     */
    public CompositionCallable(Processor processor, ArrayList arrayList, String str) {
        this.kind = 2;
        this.context = processor;
        this.extra = arrayList;
        this.name = str;
    }
}
