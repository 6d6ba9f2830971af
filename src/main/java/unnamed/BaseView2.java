package unnamed;

/**
 * Base of the presenter screens' view contracts. Each contract that extends it declares the calls of its own
 * presenter.
 */
public interface BaseView2 {
}
