package com.zenviro.pitstopcustomerapp.presentation.service_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.VideoPlayActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * A video of the service list plays in the video screen: the list hands on the video's watch link, and the player
 * loads the embedded page of its id (nothing is fetched under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeActivityTest.BengaluruGeocoder.class)
public class ServiceListVideoTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aVideoOfTheListPlaysItsId() throws Exception {
        // The flag is static on HomeActivity and survives from one test to the next, so it is
        // cleared before the list starts.
        HomeActivity.setApiCallMade(false);
        // The list's requests carry session-7, so the backend must map that session to customer 7
        // before the screen opens.
        AppRunner.startBackend().section("sessions").addProperty("session-7", 7);
        ServiceListActivity list = (ServiceListActivity) AppRunner.start(ServiceListActivityTest.categoryFromHome("Car Wash", "session-7"));

        // the video card's click hands its link to the list
        list.onVideoClick("https://www.youtube.com/watch?v=ExS3ir36r2c");
        // Waits up to 5000 ms for the intent the list starts after the click.
        VideoPlayActivity video = (VideoPlayActivity) AppRunner.start(AppRunner.nextStarted(list, 5000));
        // Only the id is carried over: watch?v=ExS3ir36r2c becomes embed/ExS3ir36r2c?autoplay=1.
        assertEquals("https://www.youtube.com/embed/ExS3ir36r2c?autoplay=1", shadowOf(video.binding.youtubePlayer).getLastLoadedUrl());
    }
}
