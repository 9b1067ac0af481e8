package app.rendering;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Static pass-throughs to RenderNode setters. They change only the node's display properties and
 * leave its recorded drawing as it is. RenderNode is public only from API 29, so callers need that
 * SDK level.
 */
public abstract class RenderNodeHelper {
    public static void setRotationY(RenderNode view, float y) {
        view.setRotationY(y);
    }

    public static void setAlpha(RenderNode view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setAmbientShadowColor(RenderNode view, int color) {
        view.setAmbientShadowColor(color);
    }

    /**
     * Integer bounds in the parent's coordinates. Width is right minus left: 10 and 110 give 100.
     */
    public static void setPosition(RenderNode view, int left, int top, int right, int bottom) {
        view.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode view, Outline outline) {
        view.setOutline(outline);
    }

    /**
     * The Paint applies to the offscreen layer. The disable path still hands a Paint through, but
     * the layer is off.
     */
    public static void enableCompositingLayer(RenderNode view, Paint paint) {
        view.setUseCompositingLayer(true, paint);
    }

    public static void enableOverlappingRendering(RenderNode view) {
        view.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode view, float x) {
        view.setScaleX(x);
    }

    public static void setSpotShadowColor(RenderNode view, int color) {
        view.setSpotShadowColor(color);
    }

    public static void disableCompositingLayer(RenderNode view, Paint paint) {
        view.setUseCompositingLayer(false, paint);
    }

    public static void setRotationZ(RenderNode view, float z) {
        view.setRotationZ(z);
    }

    public static void disableOverlappingRendering(RenderNode view) {
        view.setHasOverlappingRendering(false);
    }

    public static void setScaleY(RenderNode view, float y) {
        view.setScaleY(y);
    }

    /**
     * Clears any pivot set by setPivotX or setPivotY, so the node turns and scales about its
     * center again.
     */
    public static void resetPivot(RenderNode view) {
        view.resetPivot();
    }

    public static void setRotationX(RenderNode view, float x) {
        view.setRotationX(x);
    }

    public static void disableClipToBounds(RenderNode view) {
        view.setClipToBounds(false);
    }

    public static void setPivotX(RenderNode view, float x) {
        view.setPivotX(x);
    }

    public static void setPivotY(RenderNode view, float y) {
        view.setPivotY(y);
    }

    public static void setCameraDistance(RenderNode view, float distance) {
        view.setCameraDistance(distance);
    }

    public static void setElevation(RenderNode view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setTranslationX(RenderNode view, float x) {
        view.setTranslationX(x);
    }
}
