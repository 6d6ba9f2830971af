/*
 * Holds a ViewState builder and a ResultConfig together as two final fields, set once by the
 * constructor and never changed afterward.
 */
package unnamed;

public final class BindingPair {
    public final ViewState.ViewStateBuilder state;
    public final ResultConfig config;

    public BindingPair(ViewState.ViewStateBuilder state, ResultConfig config) {
        this.state = state;
        this.config = config;
    }
}
