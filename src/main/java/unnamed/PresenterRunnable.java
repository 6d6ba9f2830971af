/*
 * Runnable that calls refresh and then notifyListeners, in that order, on the MessagePresenter it
 * was built with.
 */
package unnamed;

public final class PresenterRunnable implements Runnable {

  public final MessagePresenter presenter;

  public PresenterRunnable(MessagePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.refresh();
    presenter.notifyListeners();
  }
}
