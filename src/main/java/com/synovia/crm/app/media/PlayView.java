/*
 * Plays a media URL through ExoPlayer while keeping the search presenter's shape. search(url)
 * shows a loading dialog, creates a SimpleExoPlayer and attaches it to the bound PlayerView. It
 * then prepares an HTTP extractor source and starts playback, and a state listener closes the
 * dialog on READY or IDLE. onPause and onResume toggle playWhenReady, and onDestroy closes the
 * dialog and releases the player. Before search has run, these lifecycle calls do nothing to the
 * player.
 */
package com.synovia.crm.app.media;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.synovia.crm.R;
import com.synovia.http.LoadingDialog;

import app.search.SearchPageView;
import app.search.SearchPresenter;

import butterknife.BindView;

public class PlayView extends SearchPresenter {

    @BindView(R.id.activity_player_pv)
    PlayerView mPlayerView;

    /**
     * Field initializers run after the superclass constructor, so getContext() is already
     * available here.
     */
    private LoadingDialog loadingDialog = new LoadingDialog(getContext());

    /**
     * Null until search runs. The lifecycle methods check for null before using it.
     */
    private SimpleExoPlayer player;

    public PlayView(Activity activity, SearchPageView pageView) {
        super(activity, pageView);
    }

    @Override
    public void search(String url) {
        // The loading dialog stays up through buffering and is dismissed once the player reaches
        // STATE_READY or falls back to STATE_IDLE.
        loadingDialog.show();

        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(getContext()), new DefaultTrackSelector(), new DefaultLoadControl());
        mPlayerView.setPlayer(player);

        MediaSource mediaSource = createMediaSource(Uri.parse(url));
        // The arguments are the media source, resetPosition=false and resetState=true.
        player.prepare(mediaSource, false, true);
        // With this flag set, playback starts on its own as soon as enough data is buffered.
        player.setPlayWhenReady(true);

        player.addListener(new Player.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);

                switch (playbackState) {
                    // Buffering takes no action, so the dialog stays up while data loads.
                    case Player.STATE_BUFFERING:
                        break;
                    // ExoPlayer moves to IDLE when playback fails, so a failed load also closes
                    // the dialog instead of leaving it on screen.
                    case Player.STATE_IDLE:
                    case Player.STATE_READY:
                        loadingDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        loadingDialog.dismiss();

        if (player != null) {
            // Releasing frees the player's resources. The field is not nulled, so the player must
            // not be used again afterwards.
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private MediaSource createMediaSource(Uri uri) {
        // Media is fetched over HTTP with a user agent built from the context and the given label.
        // The extractor source detects the container format from the stream itself.
        return new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory(Util.getUserAgent(getContext(), "example_app"))).createMediaSource(uri);
    }

}
