/*
 * Credentials API client that turns a HintRequest into a PendingIntent for the hint picker.
 * Wja3o2vx62 is built with AuthApis.CREDENTIALS_API, the caller's options and a
 * ClientExceptionMapper, and getHintPickerIntent passes d(), c() and the session id from c() to
 * HintIntentFactory.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Wja3o2vx62;

public class HintCredentialClient extends Wja3o2vx62<AuthApis.CredentialsOptions> {

    /**
     * Initializes the client
     *
     * @param context The context to initialize this client in
     */
    public HintCredentialClient(Context context, AuthApis.CredentialsOptions options) {
        super(context, AuthApis.CREDENTIALS_API, options, new ClientExceptionMapper());
    }

    public PendingIntent getHintPickerIntent(HintRequest hintRequest) {
        return HintIntentFactory.createHintPickerIntent(d(), c(), hintRequest, c().getSessionId());
    }
}
