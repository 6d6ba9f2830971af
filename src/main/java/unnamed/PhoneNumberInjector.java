package unnamed;

/** Injector of the phone-number step of login (PitstopCustomerApp.getPhoneNumberInjector). */
public interface PhoneNumberInjector {
    /**
     * Call this before the fragment uses any of its injected fields.
     */
    void inject(PhoneNumberFragment phoneNumberFragment);
}
