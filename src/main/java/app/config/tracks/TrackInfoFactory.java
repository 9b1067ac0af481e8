/*
 * Adapter that can play one of two roles depending on which constructor built it. Built with a
 * track selector, its parameters and a flag, it serves as a track info factory whose create
 * forwards to a static method on the selector. Built with a config cache client, a config
 * container and a flag, it serves as a task success continuation whose then forwards to a static
 * method on that client. The three fields are typed Object so the same layout can hold either set
 * of arguments.
 */
package app.config.tracks;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class TrackInfoFactory implements DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation {
    public final Object owner;
    public final Object parameters;
    public final boolean flag;

    public TrackInfoFactory(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, boolean flag) {
        this.owner = defaultTrackSelector;
        this.parameters = parameters;
        this.flag = flag;
    }

    /**
     * Precondition: the instance must come from the track selector constructor, or the casts on
     * owner and parameters throw ClassCastException.
     */
    @Override
    public final List create(int n, TrackGroup trackGroup, int[] nArray) {
        return DefaultTrackSelector.f((DefaultTrackSelector)this.owner, (DefaultTrackSelector.Parameters)this.parameters, this.flag, n, trackGroup, nArray);
    }

    /**
     * Precondition: the instance must come from the config cache client constructor. The incoming
     * success value is cast to Void and passed on with the stored flag and container.
     */
    @Override
    public final Task then(Object object) {
        ConfigContainer configContainer = (ConfigContainer)this.parameters;
        Void void_ = (Void)object;
        return ConfigCacheClient.a((ConfigCacheClient)this.owner, this.flag, configContainer, void_);
    }

    public TrackInfoFactory(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.owner = configCacheClient;
        this.flag = flag;
        this.parameters = configContainer;
    }
}
