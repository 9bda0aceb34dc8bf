/*
 * Video screen launched through play(), which passes a title and a location string as extras.
 * initViews puts the title in the top bar, attaches the platform MediaController and starts
 * playback right away.
 */
package zuo.ye.hezi.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import base.BaseActivity;
import zuo.ye.hezi.R;

/**
 * Plays one video with playback controls, its title in the top bar.
 */
public class SimplePlayer extends BaseActivity {

    public static void play(Context context, String title, String path) {
        context.startActivity(new Intent(context, SimplePlayer.class)
                .putExtra("title", title)
                .putExtra("path", path));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("title"));
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        // The path extra is parsed as a URI exactly as given.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("path")));
        // Called straight after setting the URI; VideoView holds the start request until the media
        // is prepared.
        video.start();
    }
}
