/*
 * Throws NullPointerException naming the entry when its key or value is null; a null key is
 * reported first.
 */
package unnamed;

public final class NullEntryChecks {
	
	public static void checkKeyValueNotNull(Object key, Object value) {
		if (key == null) {
			throw new NullPointerException("null key in entry: null=".concat(String.valueOf(value)));
		} else if (value == null) {
			String keyText = key.toString();
			throw new NullPointerException(
					new StringBuilder(26 + keyText.length())
					.append("null value in entry: ")
					.append(keyText)
					.append("=null")
					.toString()
			);
		}
	}
}
