/*
 * Plays the video whose address comes in the launching intent, under a toolbar whose back arrow
 * closes the screen. onCreate binds the views, reads the URL, hands it to the VideoView together
 * with a MediaController anchored to it, and asks playback to start at once.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.video_view;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.BaseActivity;

public class VideoViewActivity extends BaseActivity {


    @BindView(R.id.vw_vehicle_video)
    public VideoView mVideoView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;


    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        ButterKnife.bind(this);

        videoUrl = getIntent().getStringExtra("EXTRA_VIDEO_URL");

        setSupportActionBar(mToolbar);

        mToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        Uri vidUri = Uri.parse(videoUrl);
        mVideoView.setVideoURI(vidUri);

        MediaController vidControl = new MediaController(this);
        vidControl.setAnchorView(mVideoView);
        mVideoView.setMediaController(vidControl);

        mVideoView.setOnPreparedListener(mp -> {
            mp.setOnVideoSizeChangedListener((mediaPlayer, i, i1) -> {

                // Anchoring the controller again after the video's size changes keeps it placed
                // against the view's new bounds.
                mVideoView.setMediaController(vidControl);
                vidControl.setAnchorView(mVideoView);

            });
        });

        mVideoView.setOnErrorListener((mp, what, extra) -> {

            new StringBuilder().append("What ").append(what).append(" extra ").append(extra);
            // Returning false leaves the error unhandled here, so VideoView's own default error
            // handling runs.
            return false;


        });

        // Calling start before the media is prepared is allowed; VideoView records the request and
        // begins playback once preparation finishes.
        mVideoView.start();

    }

}
