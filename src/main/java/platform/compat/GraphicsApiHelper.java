package platform.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.AudioAttributes;

/**
 * Static helpers over Android graphics and audio APIs: ordinals for several BlendMode constants,
 * factories for a BlendModeColorFilter and a RenderNode, and one-call setters for RenderNode
 * properties and an AudioAttributes capture policy.
 */
public abstract class GraphicsApiHelper {
    public static int srcInOrdinal() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int srcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int srcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int dstInOrdinal() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int dstOutOrdinal() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int dstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int plusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }

    public static int xorOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    /**
     * The color is a packed ARGB int; the filter combines it with the drawn pixels using the given
     * blend mode.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static RenderNode createRenderNode() {
        // The string is the node's debug name, so every node created here carries the same label.
        return new RenderNode("graphicsLayer");
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static void applyTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void applyClipToBounds(RenderNode renderNode, boolean value) {
        // When true, drawing by the node's content is clipped to the node's bounds.
        renderNode.setClipToBounds(value);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean value) {
        // When true, the content is clipped to the node's outline instead.
        renderNode.setClipToOutline(value);
    }

    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        // The policy should be one of AudioAttributes' ALLOW_CAPTURE_BY constants, which set
        // whether other apps may capture audio played with these attributes.
        builder.setAllowedCapturePolicy(policy);
    }
}
