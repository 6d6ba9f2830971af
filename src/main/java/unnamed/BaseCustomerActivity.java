package unnamed;

/** Base of the account screens. */
public abstract class BaseCustomerActivity extends BaseActivity2 {
}
