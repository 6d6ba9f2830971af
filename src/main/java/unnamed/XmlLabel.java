/*
 * Holds an XML label's properties in public fields, and the getters return them unchanged, with no
 * checks or defaults. isPrimitive reports whether the stored type is a primitive class and
 * requires type to be non-null. isRequired delegates to contact, which must be set before it is
 * called.
 */
package unnamed;

import java.lang.annotation.Annotation;

import org.simpleframework.xml.core.p0;

public class XmlLabel extends DefaultCapabilities {
   public String name;
   public p0 contact;
   public StringPathList decorator;
   public String path;
   public Class type;
   public int index;
   public Object key;
   @Override
   public String toString() {
      throw null;
   }
   @Override
   public Annotation getAnnotation() {
      throw null;
   }
   @Override
   public StringPathList getDecorator() {
      return this.decorator;
   }
   @Override
   public int getIndex() {
      return this.index;
   }
   @Override
   public Object getKey() {
      return this.key;
   }
   @Override
   public String getName() {
      return this.name;
   }
   @Override
   public String getPath() {
      return this.path;
   }
   @Override
   public Class getType() {
      return this.type;
   }
   @Override
   public boolean isPrimitive() {
      return this.type.isPrimitive();
   }
   @Override
   public boolean isRequired() {
      return this.contact.DxDJysLV5r();
   }
}
