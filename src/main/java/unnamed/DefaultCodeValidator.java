/*
 * Protobuf enum verifier that accepts only the codes 0, 1 and 2 and rejects every other int.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class DefaultCodeValidator implements Internal.EnumVerifier
{

	public static final Internal.EnumVerifier INSTANCE = new DefaultCodeValidator();
	
	@Override
	public final boolean isInRange(int code)
	{
		switch(code) {
			case 0:
			case 1:
			case 2:
				return true;
			}
		return false;
	}

}
