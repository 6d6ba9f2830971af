/*
 * Declares two methods: query nested scrolling and stop it.
 */
package unnamed;

public interface NestedScrollHandler {
  boolean isNestedScrollingEnabled();

  void stopNestedScroll();
}
