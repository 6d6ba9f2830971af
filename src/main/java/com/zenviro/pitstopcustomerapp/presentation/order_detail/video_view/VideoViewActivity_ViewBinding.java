/*
 * Fills the video activity's two public view fields by looking up their ids in the given root
 * view. Each required lookup also checks that the view exists and has the expected class.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.video_view;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class VideoViewActivity_ViewBinding extends Object implements Unbinder {
    public VideoViewActivity_ViewBinding(final VideoViewActivity target, View view) {
        target.mVideoView =
                Utils.findRequiredViewAsType(view, R.id.vw_vehicle_video, "field 'mVideoView'",
                        VideoView.class
                );
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class
        );
    }

    /**
     * Nothing is cleared here, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }

}
