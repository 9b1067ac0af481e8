/*
 * Static one-line wrappers over android.graphics.RenderNode setters, letting callers set a node's
 * transform, shadow colors, outline, layering and clipping through plain static calls. Each method
 * applies its argument to the given node immediately and returns nothing. The class is abstract
 * and has only static members, so it is never instantiated. RenderNode exists from Android API
 * level 29, so callers must reach these methods only on such devices.
 */
package app.rendering;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeHelper {
    public static void setRotationY(RenderNode renderNode, float y) {
        renderNode.setRotationY(y);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    /**
     * The values are the node's left, top, right and bottom edges, not a width and height; for
     * example 10, 20, 110, 70 gives a node 100 wide and 50 high.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    /**
     * Passes true together with the Paint, so the node is drawn through an offscreen layer.
     * disableCompositingLayer makes the same call with false, so the two form an on/off pair
     * taking the same Paint.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    /**
     * Hard-codes true; disableOverlappingRendering is the matching call with false, and neither
     * method takes a value.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setScaleX(RenderNode renderNode, float x) {
        renderNode.setScaleX(x);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setRotationZ(RenderNode renderNode, float z) {
        renderNode.setRotationZ(z);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setScaleY(RenderNode renderNode, float y) {
        renderNode.setScaleY(y);
    }

    /**
     * Clears any pivot set through setPivotX or setPivotY, so the node returns to its default
     * pivot.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void setRotationX(RenderNode renderNode, float x) {
        renderNode.setRotationX(x);
    }

    /**
     * Passes false, letting the node's content draw outside the bounds given to setPosition.
     */
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setPivotX(RenderNode renderNode, float x) {
        renderNode.setPivotX(x);
    }

    public static void setPivotY(RenderNode renderNode, float y) {
        renderNode.setPivotY(y);
    }

    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setTranslationX(RenderNode renderNode, float x) {
        renderNode.setTranslationX(x);
    }
}
