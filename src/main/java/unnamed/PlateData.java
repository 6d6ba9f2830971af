/*
 * Static reference data filled once in the class initializer: two-letter region codes, plate and
 * licence regex strings, compiled VIN and date patterns, date format strings and validity labels.
 * The getters hand out the live static collections, so an edit by one caller is seen by every
 * other. StateCodes only forwards to getStateCodes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PlateData {

    public static List<String> stateCodes = new ArrayList<>();
    public static List<String> plateRegexes = new ArrayList<>();
    public static List<String> licenseRegexes = new ArrayList<>();
    /**
     * Seventeen characters: three, five and three from digits and letters without I, O and Q, then
     * six digits. For example, ABC12345DEF123456 splits as ABC, 12345, DEF, 123456.
     */
    public static Pattern vinPattern = Pattern.compile("^[A-HJ-NPR-Z0-9\\d]{3}[A-HJ-NPR-Z0-9\\d]{5}[A-HJ-NPR-Z0-9\\d]{3}[0-9]{6}$");
    /**
     * The first two slash-separated parts may each be zero to two digits and the last must be four
     * digits, so two slashes followed by four digits also match.
     */
    public static Pattern datePattern = Pattern.compile("^[0-9]{0,2}/[0-9]{0,2}/[0-9]{4}$");

    public static List<String> dateFormats = new ArrayList<>();

    public static String[] validityLabels = {"Validity", "VALIDITY", "Reg/Fc" , "REG/FC", "Regn/Fc" ,"REGN/FC"};

    static {
        stateCodes.add("AP");
        stateCodes.add("TG");
        stateCodes.add("AR");
        stateCodes.add("AS");
        stateCodes.add("BR");
        stateCodes.add("CG");
        stateCodes.add("GA");
        stateCodes.add("GJ");
        stateCodes.add("HR");
        stateCodes.add("HP");
        stateCodes.add("JK");
        stateCodes.add("JH");
        stateCodes.add("KA");
        stateCodes.add("KL");
        stateCodes.add("MP");
        stateCodes.add("MH");
        stateCodes.add("MN");
        stateCodes.add("ML");
        stateCodes.add("MZ");
        stateCodes.add("NL");
        stateCodes.add("OR");
        stateCodes.add("OD");
        stateCodes.add("PB");
        stateCodes.add("RJ");
        stateCodes.add("SK");
        stateCodes.add("TN");
        stateCodes.add("TS");
        stateCodes.add("TR");
        stateCodes.add("UA");
        stateCodes.add("UK");
        stateCodes.add("UP");
        stateCodes.add("WB");
        stateCodes.add("AN");
        stateCodes.add("CH");
        stateCodes.add("DN");
        stateCodes.add("DD");
        stateCodes.add("DL");
        stateCodes.add("LD");
        stateCodes.add("PY");

        // Each entry is a separate alternative. For example, AB12CD3456 matches the first as AB,
        // 12, CD, 3456, and AB123456 matches the second. The trailing digits may be absent, so
        // AB12CD alone also passes the first.
        plateRegexes.add("^[A-Z]{2}[0-9]{1,2}[A-Z]{2}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{2}[0-9]{1,2}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{2}[0-9]{0,1}[A-Z]{3}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{2}[0-9]{1,1}[A-Z]{1}[0-9]{1,1}[A-Z]{1}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{2}[0-9]{0,1}[A-Z]{1}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{3}[0-9]{0,4}$");
        plateRegexes.add("^[A-Z]{2}[0-9]{1,2}[A-Z]{1}[0-9]{0,4}$");

        dateFormats.add("yyyy-MM-dd");
        dateFormats.add("dd-MM-yyyy");
        dateFormats.add("dd MMM yyyy");
        dateFormats.add("dd/MM/yyyy");
        dateFormats.add("MMM dd EE");
        dateFormats.add("d MMM yy");
        dateFormats.add("dd MMM yy");
        dateFormats.add("dd MMM yyyy, hh:mm a");
        dateFormats.add("HH:mm:ss");

        // One letter or digit, then four or five letters or digits, then six digits, giving 11 or
        // 12 characters; A1234123456 matches only the first entry.
        licenseRegexes.add("^[A-Z\\d]{1}[A-Z0-9\\d]{4}[0-9]{6}$");
        licenseRegexes.add("^[A-Z\\d]{1}[A-Z0-9\\d]{5}[0-9]{6}$");
    }

    public static String[] getValidityLabels() {
        return validityLabels;
    }

    public static List<String> getLicenseRegexes() {
        return licenseRegexes;
    }

    public static List getStateCodes() {
        return stateCodes;
    }

    public static List<String> getPlateRegexes() {
        return plateRegexes;
    }

    public static Pattern getVinPattern() {
        return vinPattern;
    }

    public static Pattern getDatePattern() {
        return datePattern;
    }

    public static class StateCodes {
        public static List<String> getStateCodes() {
            return PlateData.getStateCodes();
        }
    }
}
