/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. No
 * network and no decoding: the player keeps the playback state the app reads and reports it to
 * its listeners on the main thread.
 */
package com.google.android.exoplayer2;

/**
 * Makes the renderers of a player.
 */
public interface RenderersFactory {
}
