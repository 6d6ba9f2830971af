/*
 * Writes the given SessionComponent straight into the activity's presenter field, with no null
 * check.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.account.document_vault_detail.DocumentVaultDetailActivity;

public final class DocumentVaultDetailInjector {
    public static void setViewModel(DocumentVaultDetailActivity instance, SessionComponent factory) {
        instance.presenter = factory;
    }
}
