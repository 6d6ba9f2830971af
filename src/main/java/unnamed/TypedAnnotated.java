package unnamed;

import java.lang.annotation.Annotation;

/** Provides access to annotation metadata. */
public interface TypedAnnotated {
  <T extends Annotation> T getAnnotation(Class<T> cls);

  Class getType();
}
