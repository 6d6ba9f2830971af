/*
 * Builds and dispatches log events for a named module, adding app, device and module details
 * before handing each event to a Listener. The constructor starts two background tasks, one for
 * the language string and one for the token, and records a module version. Logging later uses a
 * task's result when it has succeeded and falls back to a direct lookup otherwise. Device
 * languages are computed once and shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public final class EventLogger {
  public static ImmutableList cachedLanguages;
  public final Listener listener;
  public final TokenSource tokenSource;
  public final String moduleName;
  public final String packageName;
  public final String appCertHash;
  public final int dynamiteVersion;
  public final Task languageTask;
  public final Task tokenTask;
  public static final ModuleDescriptor BARCODE_MODULE = ModuleDescriptor
      .create("optional-module-barcode", "com.google.android.gms.vision.barcode");
  public static final int NO_VERSION = 0;

  public EventLogger(Context context, TokenSource tokenSource, Listener listener, String moduleName) {
    new HashMap<>();
    new HashMap<>();
    this.packageName = context.getPackageName();
    this.appCertHash = LanguageUtils.getCertHash(context);
    this.tokenSource = tokenSource;
    this.listener = listener;
    this.moduleName = moduleName;
    // Both lookups start asynchronously here; a task that has not succeeded by logging time is
    // replaced by a synchronous call.
    this.languageTask = HandlerFactory.instance().submit(new StringFetchCallable(moduleName));
    this.tokenTask = HandlerFactory.instance().submit(tokenSource::getToken);
    ModuleDescriptor modules = BARCODE_MODULE;
    int version;
    // A module name without an entry in BARCODE_MODULE gets version -1.
    if (modules.containsKey(moduleName)) {
      version = DynamiteModule.eyd3OXAZgV(context, (String)modules.get(moduleName));
    } else {
      version = -1;
    }

    this.dynamiteVersion = version;
  }

  public final void runWithLanguage(LogEventBuilder eventBuilder, com.google.android.gms.internal.mlkit_vision_internal_vkp.x2 eventType) {
    String lang;
    if (languageTask.isSuccessful()) {
      lang = (String) languageTask.getResult();
    } else {
      lang = LanguageHelper.getDefault().getLanguage(moduleName);
    }

    logEvent(eventBuilder, eventType, lang);
  }

  public final void logEvent(LogEventBuilder eventBuilder, com.google.android.gms.internal.mlkit_vision_internal_vkp.x2 eventType, String lang) {
    // All event assembly runs on the background executor, so the caller returns at once and a
    // fallback getToken call does not block it.
    HandlerFactory.backgroundExecutor().execute(() -> {
      eventBuilder.setEventType(eventType);
      String tag = eventBuilder.getTag();
      ConfigBuilder g = new ConfigBuilder()
        .setTitle(packageName)
        .setIconUrl(appCertHash)
        .setCategory(getDeviceLanguages())
        .setVisible(Boolean.TRUE)
        .setLabel(tag)
        .setDescription(lang)
        .setSubtitle(tokenTask.isSuccessful() ? (String) tokenTask.getResult() : tokenSource.getToken())
        .setFlags(10)
        .setPriority(dynamiteVersion);
      eventBuilder.setConfig(g);
      listener.onEvent(eventBuilder);
    });
  }

  /**
   * Synchronized lazy cache: the first call reads the system locales and converts each to a
   * language tag. Later calls return that same list, so locale changes made afterwards are not
   * seen.
   */
  public static synchronized ImmutableList getDeviceLanguages() {
    ImmutableList languages = cachedLanguages;
    if (languages != null) {
      return languages;
    } else {
      LocaleSet localeList = LocaleHelper.getLocales(Resources.getSystem().getConfiguration());
      ImmutableListBuilder builder = new ImmutableListBuilder();

      for(int i = 0; i < localeList.size(); ++i) {
        builder.add(LanguageUtils.toLanguageTag(localeList.get(i)));
      }

      languages = builder.build();
      cachedLanguages = languages;
      return languages;
    }
  }
}
