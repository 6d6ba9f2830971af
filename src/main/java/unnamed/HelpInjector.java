package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity;

/** Injector of an order's help screen (PitstopCustomerApp.getHelpInjector). */
public interface HelpInjector {
    /**
     * Gives the help screen its dependencies.
     */
    void inject(HelpActivity helpActivity);
}
