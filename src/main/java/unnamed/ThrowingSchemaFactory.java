package unnamed;

/**
 * A schema factory that supports no type and throws for every lookup.
 */
public final class ThrowingSchemaFactory implements SchemaInfoFactory {

	@Override
	public final boolean isSupported(Class messageType) {
		return false;
	}

	@Override
	public final SchemaInfo messageInfoFor(Class messageType) {
		// Any call is treated as a broken invariant.
		throw new IllegalStateException("This should never be called.");
	}
}
