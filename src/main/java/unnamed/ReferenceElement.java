package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.stream.f;

/**
 * Simple holder of the {@link NamespaceDeclaration references} for the
 * namespace declarations of an XML element. This has two references, one is
 * the actual reference to write for the element, the other is an aggregate
 * collection which contains all of the namespaces declared on the element.
 *
 * @see NodeDecorator
 */
public class ReferenceElement implements NodeDecorator {

    /**
     * This is a collection of all of the namespaces used by a element.
     */
    public List<NamespaceDeclaration> references;
    
    /**
     * This is the namespace reference that this represents.
     */
    public NamespaceDeclaration reference;

    /**
     * Constructor for the <code>ReferenceElement</code> object. This is
     * used to hold a collection of namespace references for a element.
     */
    public ReferenceElement() {
       // Starts empty; references are kept in insertion order, and duplicates are allowed.
       this.references = new ArrayList<NamespaceDeclaration>();
    }
    
    /**
     * This is used to write out all of the namespace references to the
     * namespace registry of the provided node.
     * 
     * @param node this is the node to write the namespaces to
     */     
    public final void writeReferences(f node) {
       NamespaceRegistry context = node.BsUTWEAMAI();
       
       for(NamespaceDeclaration reference : references) {
          // Entries go into the registry in the order they were added.
          context.setReference(reference.reference(), reference.prefix());
       }
    }
    
    /**
     * This is used to write out the namespace reference of the element.
     * If no reference is set as this context this will have no effect.
     * 
     * @param node this is the node to write the reference to
     */ 
    public final void writeReference(f node) {
       if(reference != null) {
          node.OyIbF7L6XB(reference.reference());
       }
    }
    
    /**
     * This is used to write out all of the namespace references associated
     * with this context, followed by the reference of the element.
     * 
     * @param node this is the node to write the namespaces to
     */
    @Override
    public void write(f node) {
       // No decorator is applied, so only the references are written.
       write(node, null);
    }

    /**
     * This is used to set the reference of the element. A reference
     * that is not null is also added to the collection of references.
     * 
     * @param reference this is the reference to be set
     */  
    public void setReference(NamespaceDeclaration reference) {
       // A non-null reference is also appended to the list, so writeReferences registers it too.
       // Setting the same reference twice adds it twice. Passing null clears only the element
       // reference and keeps earlier list entries.
       if(reference != null) {
          addReference(reference);
       }
       this.reference = reference;
    }
    
    /**
     * This is used to write out all of the namespace references associated
     * with this context, followed by the reference of the element. The
     * references are written in the order they were added.
     * <p>
     * If a {@link NodeDecorator} is given it is applied to the node
     * before the references are written.
     * 
     * @param node this is the node to write the namespaces to
     * 
     * @param value this is the value to write before the references
     */     
    @Override
    public void write(f node, NodeDecorator value) {
       if(value != null) {
          value.write(node);
       }
       // The registry is filled first, so a reference set through setReference is already
       // registered when the element reference is written below.
       writeReferences(node);
       writeReference(node);
    }

    /**
     * This is used to add a {@link NamespaceDeclaration} to the
     * collection of references.
     *
     * @param reference this is the reference to be added
     */
    public void addReference(NamespaceDeclaration reference) {
       references.add(reference);
    }
}
