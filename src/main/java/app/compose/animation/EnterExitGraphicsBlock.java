/*
 * Bundles the deferred offset, alpha and size animations with the transition and its enter and
 * exit specs into one immutable object that implements GraphicsLayerBlockForEnterExit. The
 * constructor only stores the six references as given, with no checks, and every field is final,
 * so a holder never changes after it is built.
 */
package app.compose.animation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.GraphicsLayerBlockForEnterExit;
import androidx.compose.animation.core.Transition;

/** Holds the deferred animations and transitions that feed the enter/exit graphics layer block. */
public final class EnterExitGraphicsBlock
        implements GraphicsLayerBlockForEnterExit {

    /**
     * These are raw DeferredAnimation types, so the value types they animate are not checked at
     * compile time.
     */
    public final Transition.DeferredAnimation offsetAnimation;
    public final Transition.DeferredAnimation alphaAnimation;
    public final Transition transition;
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final Transition.DeferredAnimation sizeAnimation;

    public EnterExitGraphicsBlock(
            Transition.DeferredAnimation offsetAnimation,
            Transition.DeferredAnimation alphaAnimation,
            Transition transition,
            EnterTransition enterTransition,
            ExitTransition exitTransition,
            Transition.DeferredAnimation sizeAnimation) {
        this.offsetAnimation = offsetAnimation;
        this.alphaAnimation = alphaAnimation;
        this.transition = transition;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeAnimation = sizeAnimation;
    }
}
