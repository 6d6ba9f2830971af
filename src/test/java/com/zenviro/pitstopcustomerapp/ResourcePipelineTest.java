package com.zenviro.pitstopcustomerapp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers that the code writes for resources resolve to the resources that public.xml pins them to. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void numericIdsOfTheCodeResolveToTheirPinnedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // NetworkUtils.randomColor reads getIntArray(2130903046)
        assertEquals("random_colors", res.getResourceEntryName(2130903046));
        assertEquals(5, res.getIntArray(2130903046).length);
        // Glide loads 2131820546 (R$raw.image_loader_gif) in eleven places
        assertEquals("image_loader_gif", res.getResourceEntryName(2131820546));
        // an id that the code looks up by number (R$id.appbar) and the id that aapt makes are one
        assertEquals(2131361897, R.id.appbar);
        assertEquals("appbar", res.getResourceEntryName(2131361897));
    }
}
