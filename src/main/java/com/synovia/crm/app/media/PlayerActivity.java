/*
 * Full-screen activity that plays the URL it was launched with. onCreate hides the title and sets
 * full screen, injects url through ARouter and sets the layout. It then builds a PlayView on
 * itself and starts playback. Resume, pause and destroy are passed on to the PlayView.
 */
package com.synovia.crm.app.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;

import app.base.BaseActivity;
import app.search.SearchPageView;
import app.search.SearchPresenter;

/**
 * 播放器界面.
 */
public class PlayerActivity extends BaseActivity implements SearchPageView {

    private SearchPresenter playView;

    @Autowired(name = "KEY_STRING")
    String url;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, which is why this
        // runs before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Injection has to happen before search(url) below, or url would still be null.
        ARouter.getInstance().inject(this);

        // The layout is set before PlayView is built, so the player view exists when PlayView
        // binds it.
        setContentView(R.layout.activity_player);

        playView = new PlayView(this, this);

        playView.search(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        playView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        playView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playView.onDestroy();
    }

}
