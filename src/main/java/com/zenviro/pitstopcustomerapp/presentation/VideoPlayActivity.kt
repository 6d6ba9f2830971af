package com.zenviro.pitstopcustomerapp.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import com.zenviro.pitstopcustomerapp.R
import unnamed.ActivityVideoPlayBinding
import unnamed.BaseActivity

/**
 * Plays the YouTube video of EXTRA_VIDEO_URL in YouTube's embedded player page. Callers send the video's id, or
 * its watch link, whose prefix is taken off as the video list does for its thumbnails.
 */
class VideoPlayActivity : BaseActivity() {

    lateinit var binding: ActivityVideoPlayBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        val videoId = intent.getStringExtra("EXTRA_VIDEO_URL").orEmpty()
            .replace("https://www.youtube.com/watch?v=", "")
            .replace("http://www.youtube.com/watch?v=", "")

        binding.youtubePlayer.settings.javaScriptEnabled = true
        // autoplay=1 starts playback without a tap only because this gesture requirement is off.
        binding.youtubePlayer.settings.mediaPlaybackRequiresUserGesture = false
        binding.youtubePlayer.webChromeClient = WebChromeClient()
        binding.youtubePlayer.loadUrl("https://www.youtube.com/embed/$videoId?autoplay=1")
    }

    override fun onDestroy() {
        // Released before super so the page's player stops with the screen.
        binding.youtubePlayer.destroy()
        super.onDestroy()
    }
}
