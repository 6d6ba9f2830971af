package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the fields of a vehicle's registration certificate from the words that text recognition
 * found on it, in reading order: the registration number (state, district, series, number, such as
 * MH12AB1234, even when printed in parts), the 17-character VIN, the engine number printed after its
 * label, and the registration's validity (the latest date on the card, as dd/MM/yyyy).
 */
public class DocumentTextParser {

    private static final DocumentTextParser INSTANCE = new DocumentTextParser();
    /**
     * Two letters, one or two digits, up to three letters, four digits: "MH", "12", "AB", "1234"
     * join to MH12AB1234.
     */
    private static final Pattern REG_NUMBER = Pattern.compile("[A-Z]{2}[0-9]{1,2}[A-Z]{0,3}[0-9]{4}");
    /**
     * I, O and Q are left out, as VINs never use them.
     */
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    /**
     * Day, then month as digits or a three-letter name, then a four-digit year, split by '/', '.'
     * or '-'.
     */
    private static final Pattern DATE = Pattern.compile("([0-9]{1,2})[/.-]([0-9]{1,2}|[A-Za-z]{3})[/.-]([0-9]{4})");
    private static final Pattern ENGINE_NUMBER = Pattern.compile("[A-Z0-9]{6,17}");

    public static DocumentTextParser getInstance() {
        return INSTANCE;
    }

    /**
     * Locale.US keeps the upper-casing the same on every device locale; "mh-12" becomes "MH12".
     */
    private static String clean(String word) {
        return word.toUpperCase(Locale.US).replaceAll("[^A-Z0-9]", "");
    }

    /** The first run of up to four consecutive words that together read as a registration number. */
    public String getRegNumber(List<String> words) {
        for (int i = 0; i < words.size(); i++) {
            StringBuilder joined = new StringBuilder();
            // The match is tested after each word is added, so the shortest matching run from i
            // wins.
            for (int j = i; j < Math.min(i + 4, words.size()); j++) {
                joined.append(clean(words.get(j)));
                if (REG_NUMBER.matcher(joined).matches()) {
                    return joined.toString();
                }
            }
        }
        return null;
    }

    public String getVin(List<String> words) {
        for (String word : words) {
            String cleaned = clean(word);
            // Needs both a letter and a digit, so 17 digits or 17 letters alone are not taken as a
            // VIN.
            if (VIN.matcher(cleaned).matches() && cleaned.matches(".*[A-Z].*") && cleaned.matches(".*[0-9].*")) {
                return cleaned;
            }
        }
        return null;
    }

    /** The word after an "Engine" or "E.No" label that is neither the registration number nor the VIN. */
    public String getEngineNumber(List<String> words, String regNumber) {
        String vin = getVin(words);
        for (int i = 0; i < words.size(); i++) {
            String label = clean(words.get(i));
            // "E.No" cleans to "ENO"; any word starting with "ENG" also counts as a label.
            if (!label.startsWith("ENGINE") && !label.startsWith("ENG") && !label.equals("ENO")) {
                continue;
            }
            // Only the four words after a label are tried.
            for (int j = i + 1; j < Math.min(i + 5, words.size()); j++) {
                String cleaned = clean(words.get(j));
                // A null regNumber or vin never equals a word, so then only the pattern and the
                // digit decide.
                if (ENGINE_NUMBER.matcher(cleaned).matches() && cleaned.matches(".*[0-9].*")
                        && !cleaned.equals(regNumber) && !cleaned.equals(vin)) {
                    return cleaned;
                }
            }
        }
        return null;
    }

    public String getExpiry(List<String> words) {
        Date latest = null;
        // A new SimpleDateFormat on each call, as one instance must not be shared between threads;
        // non-lenient parsing rejects 31/02/2030.
        SimpleDateFormat numeric = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat named = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);
        numeric.setLenient(false);
        named.setLenient(false);
        for (String word : words) {
            Matcher matcher = DATE.matcher(word);
            // find, not matches, so a word holding several dates yields each of them.
            while (matcher.find()) {
                String text = matcher.group(1) + "/" + matcher.group(2) + "/" + matcher.group(3);
                try {
                    // "5-Jan-2030" goes to the month-name format, "5-1-2030" to the numeric one.
                    Date date = Character.isDigit(matcher.group(2).charAt(0)) ? numeric.parse(text) : named.parse(text);
                    if (latest == null || date.after(latest)) {
                        latest = date;
                    }
                } catch (ParseException ignored) {
                    // not a date: the next one is tried
                }
            }
        }
        // Always returned as dd/MM/yyyy: "5-Jan-2030" comes back as "05/01/2030".
        return latest == null ? null : numeric.format(latest);
    }
}
