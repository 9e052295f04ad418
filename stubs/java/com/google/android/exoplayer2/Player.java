/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. No
 * network and no decoding: the player keeps the playback state the app reads and reports it to
 * its listeners on the main thread.
 */
package com.google.android.exoplayer2;

/**
 * A player: playback states and state listeners.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void release();

    interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /**
     * A listener with an empty body for every event.
     */
    abstract class DefaultEventListener implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
