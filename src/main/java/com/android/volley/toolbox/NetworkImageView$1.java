/*
 * Listener that updates its NetworkImageView from a load result. On error, a nonzero c is shown as
 * an image resource. On a response, the bitmap is shown if present, otherwise a nonzero b.
 */
package com.android.volley.toolbox;

import com.android.volley.ab;

final class NetworkImageView$1 implements s {
    private final boolean fadeIn = true;
    private final NetworkImageView imageView;

    @Override
    public final void a(ab error) {
        if (imageView.c != 0) {
            imageView.setImageResource(imageView.c);
        }
    }

    @Override
    public final void a(r response, boolean immediate) {
        // An immediate response is posted back to the view and re-run with immediate false, so it
        // is drawn later through the other branches.
        if (immediate && this.fadeIn) {
            final r postedResponse = response;
            imageView.post(new Runnable() {

                public void run() {
                    a(postedResponse, false);
                }
            });
        } else if (response.b() != null) {
            imageView.setImageBitmap(response.b());
        } else if (imageView.b != 0) {
            imageView.setImageResource(imageView.b);
        }
    }

    NetworkImageView$1(NetworkImageView networkImageView) {
        super();
        imageView = networkImageView;
    }
}
