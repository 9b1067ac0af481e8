/*
 * Keeps one process-wide SocketManager around a SocketConfig. The first getInstance(config) call
 * stores the config, connects it and subscribes to the channels from SocketConfigKt; every later
 * call returns that same instance.
 */
package com.aldefen.socialnetwork.Socket;

import com.aldefen.socialnetwork.socialCore.Social;

public class SocketManager {
    private SocketConfig socketConfig;
    private static SocketManager socketManager;

    /**
     * A config passed after the first call is ignored without being connected.
     */
    public static SocketManager getInstance(SocketConfig socketConfig) {
        if (socketManager == null) {
            socketManager = new SocketManager();
            socketManager.socketConfig = socketConfig;
            socketManager.socketConfig.connect();
            socketManager.socketConfig.subscribe(SocketConfigKt.getChannels());
        }
        return socketManager;
    }

    /**
     * Returns null, after calling Social.notify, if the configuring overload has not run yet.
     */
    public static SocketManager getInstance() {

        if(socketManager == null){
            Social.notify("forgot to call getInstance() with config parameter");
        }
        return socketManager;
    }


    /**
     * Acts on the static instance's config rather than on this, so the listener reaches the config
     * set by getInstance(config).
     */
    public <T> void setOnNotifRecieved(OnNotifRecieved<T> onNotifRecieved){
        socketManager.socketConfig.setOnNotifRecieved(onNotifRecieved);
    }

    public interface OnNotifRecieved<T>{
        void onRecieved(T t);
    }


}
