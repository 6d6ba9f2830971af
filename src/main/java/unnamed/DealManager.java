package unnamed;

/** Injector of the phone-number step of login (PitstopCustomerApp.getDealManager). */
public interface DealManager {
    void inject(PhoneNumberFragment phoneNumberFragment);
}
