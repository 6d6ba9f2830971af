package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.order_detail.help.HelpActivity;

/** Injector of an order's help screen (PitstopCustomerApp.getMediaLoader). */
public interface MediaLoader {
    void inject(HelpActivity helpActivity);
}
