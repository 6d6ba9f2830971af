/*
 * Singleton encoder for ErrorCodeInfo values; its static block builds a field descriptor named
 * errorCode with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ProtoEncoder {
	public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();

	// Field descriptor for "errorCode" with tag 1
	static {
		FieldSpec.Builder builder = FieldSpec.builder("errorCode");
		TagBuilder tag = new TagBuilder();
		tag.setTag(1);
		builder.withProperty(tag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// Both arguments are cast up front, so passing other types raises ClassCastException.
		ErrorCodeInfo info = (ErrorCodeInfo) obj;
		com.google.firebase.encoders.eyd3OXAZgV context = (com.google.firebase.encoders.eyd3OXAZgV) obj2;
		throw null;
	}
}
