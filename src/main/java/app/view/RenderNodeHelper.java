/*
 * Static wrappers over RenderNode, Canvas, View, Window, Context and ContentResolver calls. Each
 * one fixes one or more arguments, so callers pass only what varies.
 */
package app.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class RenderNodeHelper {
    public static RenderNode createRenderNode() {
        // Each call makes a new node. The name Compose is a debug label and is the same for every
        // node.
        return new RenderNode("Compose");
    }

    public static void clearCanvas(Canvas canvas) {
        // Colour 0 drawn with BlendMode.CLEAR clears every pixel to transparent, whatever was
        // drawn before.
        canvas.drawColor(0, BlendMode.CLEAR);
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        // The null Paint leaves the layer with the platform's default compositing.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * The parameters arrive in a different order from the platform call, which takes flags and
     * executor before the connection. The platform's boolean result is returned as is.
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static AssetFileDescriptor openTypedImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }
}
