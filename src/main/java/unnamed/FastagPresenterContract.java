/*
 * Joins BasePresenter and Content into one interface and declares no members of its own.
 */
package unnamed;

public interface FastagPresenterContract extends BasePresenter, Content {}
