package unnamed;

import android.graphics.Typeface;

/**
 * Subclasses must implement both the success and the failure callback.
 */
public abstract class FontRequestCallback {

  /**
   * Called when the typeface has been retrieved.
   *
   * @param typeface the loaded {@link Typeface}
   */
  public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

  /**
   * Called when the typeface could not be retrieved.
   *
   * @param reason the failure reason code
   */
  public abstract void onFontRetrievalFailed(int reason);
}
