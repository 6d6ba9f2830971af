/*
 * Adapts a BaseMatcher to the Matcher interface by forwarding each call to the wrapped delegate.
 * The static wrap method avoids needless wrapping, and equality and hashing follow the delegate.
 */
package unnamed;

public class ForwardingMatcher implements Matcher, BaseMatcher {

  public final BaseMatcher delegate;

  public ForwardingMatcher(BaseMatcher delegate) {
    this.delegate = delegate;
  }

  /**
   * Checks run in this order: a MatcherWrapper is unwrapped, an object that is already a Matcher
   * comes back unchanged, null gives null, and anything else gets a new ForwardingMatcher.
   */
  public static Matcher wrap(BaseMatcher delegate) {
    if (delegate instanceof MatcherWrapper) {
      return ((MatcherWrapper) delegate).unwrap();
    } else if (delegate instanceof Matcher) {
      return (Matcher) delegate;
    } else if (delegate == null) {
      return null;
    }
    return new ForwardingMatcher(delegate);
  }

  @Override
  public int count(){
    return delegate.count();
  }

  @Override
  public int match(State state, String text, int index) {
    // The String is passed to the delegate's indexOf as a CharSequence, so match and indexOf give
    // the same result for the same text.
    return delegate.indexOf(state, text, index);
  }

  @Override
  public int indexOf(State state, CharSequence instant, int index) {
    return delegate.indexOf(state, instant, index);
  }

  @Override
  public boolean equals(Object obj) {
    // Instances with equal delegates are equal, and hashCode follows the delegate to match.
    if (obj == this) {
      return true;
    }
    if (obj instanceof ForwardingMatcher) {
      ForwardingMatcher that = (ForwardingMatcher) obj;
      return this.delegate.equals(that.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
