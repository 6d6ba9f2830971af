/*
 * Robolectric tests that start the test backend, log a customer in, then reopen the launcher with
 * a screen-type extra and check the rewards screen that opens. Each test seeds the backend's JSON
 * lists before the screen loads, or reads what the app wrote to them afterwards.
 * AppRunner.runUntil polls the UI until the asynchronous load shows up or the timeout passes. The
 * backend is stopped after every test.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.reward_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;
import unnamed.ReferEarnFragment;

/** The wallet and refer pushes open the rewards screen from the launcher; the wallet's balance and history, the shared link. */
@RunWith(RobolectricTestRunner.class)
public class RewardShareActivityTest {

    private BackendState backend;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        AccountRunner.login(backend);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private RewardShareActivity open(String push) throws Exception {
        // The launcher intent carries only the push's screen type; if the launcher routes anywhere
        // else, the cast throws ClassCastException and the test fails at once.
        return (RewardShareActivity) AccountRunner.fromLauncher(new Intent().putExtra("EXTRA_SCREEN_TYPE", push));
    }

    @Test
    public void theWalletShowsItsBalanceAndHistory() throws Exception {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("customerId", 7);
        wallet.addProperty("walletAmount", 249.6);
        backend.list("wallets").add(wallet);
        JsonObject refund = new JsonObject();
        refund.addProperty("orderId", 501);
        refund.addProperty("customerId", 7);
        refund.addProperty("amount", -80.0);
        // A negative payment is a refund: its history row shows Refund # with its order id, and
        // the amount without the sign, so -80.0 reads ₹ 80 while the 249.6 balance rounds to ₹
        // 250.
        backend.list("payments").add(refund);

        RewardShareActivity rewards = open("wallet");
        TextView balance = rewards.findViewById(R.id.wallet_amount_text);
        assertTrue(AppRunner.runUntil(() -> "₹ 250".equals(balance.getText().toString()), 10000));
        assertTrue(AppRunner.runUntil(() -> rewards.findViewById(R.id.notes) != null, 5000));
        assertEquals("Refund # 501", ((TextView) rewards.findViewById(R.id.notes)).getText().toString());
        assertEquals("₹ 80", ((TextView) rewards.findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void referAndEarnSharesTheLinkTheServerMade() throws Exception {
        RewardShareActivity rewards = open("refer");
        TextView code = rewards.findViewById(R.id.referral_code_text);
        assertTrue(AppRunner.runUntil(() -> "ASHA7".equals(code.getText().toString()), 10000));

        // The share button sits in the refer fragment's binding, not the activity's layout, so the
        // test finds that fragment among those the activity hosts.
        for (Fragment fragment : rewards.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReferEarnFragment) {
                ((ReferEarnFragment) fragment).getBinding().shareButton.performClick();
            }
        }
        Intent chooser = AppRunner.nextStarted(rewards, 10000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Sharing made the app ask the backend for a short link; its key is the first in
        // shortLinks, and the long link it maps to must end with the URL-encoded referral code.
        String code36 = backend.section("shortLinks").keySet().iterator().next();
        assertTrue(backend.section("shortLinks").get(code36).getAsString().endsWith("referrer=referral%3DASHA7"));
        // The message must hold the code and the reward amount and end with the short link for
        // that key; on failure the whole message is the assertion text.
        assertTrue(text, text.contains("ASHA7") && text.contains("₹ 100") && text.endsWith("https://pstp.in/" + code36));
    }
}
