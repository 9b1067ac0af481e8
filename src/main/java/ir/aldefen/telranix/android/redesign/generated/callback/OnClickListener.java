/*
 * Wraps a shared Listener as a view click listener and passes along a source id fixed at
 * construction. One Listener can then serve many views and tell them apart by that id, while the
 * clicked view is forwarded as well.
 */
package ir.aldefen.telranix.android.redesign.generated.callback;

public final class  OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public  OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // Listener Interface 
    public static interface Listener {
        /**
         * Receives the id given to the wrapper's constructor and the view that was clicked.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
