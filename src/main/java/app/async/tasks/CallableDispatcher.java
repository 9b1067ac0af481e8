/*
 * Packs a target, an argument and a kind into one Callable, so background work for Lottie,
 * Firebase in-app messaging, Firebase messaging and Remote Config can go to an executor without a
 * class per task. When call runs, the kind picks a static method, both fields are cast to that
 * method's parameter types, and its return value becomes the Callable's result.
 */
package app.async.tasks;

import android.content.Context;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    /**
     * Kinds 0 to 5 each have their own case; any other value, negative ones included, falls
     * through to the ConfigCacheClient case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallableDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return LottieAnimationView.a((LottieAnimationView) target, (String) argument);
            case 1:
                return LottieCompositionFactory.c((InputStream) target, (String) argument);
            case 2:
                return ProtoStorageClient.b((ProtoStorageClient) target, (Parser) argument);
            case 3:
                return ProtoStorageClient.a((ProtoStorageClient) target, (AbstractMessageLite) argument);
            case 4:
                return FcmBroadcastProcessor.b((Context) target, (Intent) argument);
            case 5:
                return FirebaseRemoteConfig.a((FirebaseRemoteConfig) target, (FirebaseRemoteConfigSettings) argument);
            default:
                return ConfigCacheClient.b((ConfigCacheClient) target, (ConfigContainer) argument);
        }
    }
}
