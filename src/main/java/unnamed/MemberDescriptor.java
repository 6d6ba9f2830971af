/*
 * Describes a reflected method for XML mapping: its declaring class, parameter, return and
 * declared types, name, annotations, and a simpleframework converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public interface MemberDescriptor {
	Class getDeclaringClass();

	Class[] getParameterTypes();

	Annotation getAnnotation();

	org.simpleframework.xml.core.w0 getConverter();

	Class getReturnType();

	<T extends Annotation> T getAnnotationOf(Class<T> annotationType);

	Method getMethod();

	String getName();

	Class getType();
}
