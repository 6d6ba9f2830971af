package unnamed;

public final class DefaultCodeValidator implements CodeValidator
{

	public static final CodeValidator INSTANCE = new DefaultCodeValidator();
	
	@Override
	public final boolean isValid(int code)
	{
		// Only codes 0, 1 and 2 are valid; every other code, including negatives, is not.
		switch(code) {
			case 0:
			case 1:
			case 2:
				return true;
			}
		return false;
	}

}
