/*
 * Logs in through the account helper, opens Home from the launcher and reaches the FAQ through the
 * drawer. Section headers and questions are all groups of one expandable list: groups 0 and 3 are
 * headers, group 1 is a question. Clicking the header leaves it closed, while clicking the
 * question expands it.
 */
package com.zenviro.pitstopcustomerapp.presentation.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.faq.model.Question;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Home's FAQ row lists the sections; a question without an answer doesn't expand. */
@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theFaqListsItsSections() throws Exception {
        // Login happens before the launcher runs, so the launcher's next screen is Home.
        AccountRunner.login(AppRunner.startBackend());
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        FAQActivity faq = (FAQActivity) AccountRunner.open(home, home.binding.navDrawer.navFaq);

        // each section's name heads its questions, and only a question opens to its answer
        assertEquals("Booking", ((Question) faq.mFaqList.getExpandableListAdapter().getGroup(0)).getLabel());
        assertEquals("How do I book a service?", ((Question) faq.mFaqList.getExpandableListAdapter().getGroup(1)).getLabel());
        assertEquals("Payments", ((Question) faq.mFaqList.getExpandableListAdapter().getGroup(3)).getLabel());
        // A click with a null view, the header's position and id; the header stays closed.
        faq.mFaqList.performItemClick(null, 0, 0);
        assertFalse(faq.mFaqList.isGroupExpanded(0));
        // The same click on the question's position expands it.
        faq.mFaqList.performItemClick(null, 1, 1);
        assertTrue(faq.mFaqList.isGroupExpanded(1));
    }
}
