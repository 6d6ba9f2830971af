/*
 * Injection contract with one method per Play Core asset-pack service: the extraction service and
 * the foreground extraction service.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public interface ExtractionServiceInjector {
    void injectExtractionService(AssetPackExtractionService assetPackExtractionService);

    void injectForegroundService(ExtractionForegroundService extractionForegroundService);
}
