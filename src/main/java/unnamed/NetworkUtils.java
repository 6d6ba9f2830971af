/*
 * Stateless static helpers: date parsing and formatting, relative-time and expiry wording,
 * card-number digit grouping and validation, money rounding, map and transition setup, and
 * connectivity checks. Every SimpleDateFormat is created per call with the US locale, so no
 * formatter is shared between calls or threads. The helpers that parse date strings print the
 * stack trace on ParseException and return "" or 0 instead of throwing. extractDigits feeds
 * insertSeparator, while matchesPattern and isFormatted apply the same grouping rule to text
 * already typed.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.R;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.gms.maps.GoogleMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class NetworkUtils {

    /**
     * Parses with orgPattern and formats with newPattern, both in the default time zone, so only
     * the text layout changes, e.g. "yyyy-MM-dd" to "dd/MM/yyyy" just reorders the same fields.
     */
    public static String reformatDate(String originalDate, String orgPattern, String newPattern) {
        SimpleDateFormat orgFormat = new SimpleDateFormat(orgPattern, Locale.US);
        try {
            Date date = orgFormat.parse(originalDate);
            SimpleDateFormat newFormat = new SimpleDateFormat(newPattern, Locale.US);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, so callers see an empty string for unparseable
        // input.
        return "";
    }

    /**
     * Applies a fixed set of UI settings and returns the same map so the call can be chained.
     */
    public static GoogleMap configureMap(GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);

        return googleMap;
    }

    public static boolean isAlphanumeric(String str) {
        // str must be non-null; hyphens are dropped before the blank check, so "--" counts as
        // blank and gives false.
        String s = str.replace("-", "");

        if (StringUtils.isNotBlank(s)) {
            char[] val = s.trim().toCharArray();
            boolean containsLetter = false, containsDigit = false;

            // Only the presence of at least one letter and one digit matters and other characters
            // are ignored, e.g. "AB 12" gives true and "1234" gives false.
            for (Character c : val) {
                if (Character.isLetter(c)) {
                    containsLetter = true;
                } else if (Character.isDigit(c)) {
                    containsDigit = true;
                }
            }

            return containsLetter && containsDigit;

        } else {
            return false;
        }
    }

    public static File getStorageDir(WeakReference<Activity> activityWeak, String albumName) {
        // The activity behind the weak reference must still be alive, since its context is used
        // without a null check.
        Context context = activityWeak.get();
        File pictureDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/" + albumName);
        // The File is returned whether or not the directory could be created.
        if (!pictureDirectory.exists() && !pictureDirectory.mkdirs()) {
            Log.d("Documents", "Directory not created");
            pictureDirectory.mkdir();
        }
        return pictureDirectory;
    }

    public static String formatDate(Date date, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        return simpleDateFormat.format(date);
    }

    public static String formatTimeLeft(String requiredTime) {
        Calendar calendar = Calendar.getInstance();
        Long currentMillis = calendar.getTimeInMillis();

        // requiredTime is epoch milliseconds as text; a non-numeric value throws
        // NumberFormatException.
        Long reqTime = Long.valueOf(requiredTime);
        // calculate the time left in seconds
        Long timeAfterThirtyMin = (reqTime - currentMillis) / 1000;

        /* convert the seconds to minutes, hours and days */
        Long mins = timeAfterThirtyMin / 60;
        Long hours = mins / 60;
        Long days = hours / 24;

        // With a day or more left only whole days are shown; otherwise each part is the remainder
        // below the next unit, e.g. 3725 seconds gives 62 minutes and 1 hour, printed as "1 hrs 2
        // min 5 sec left". A past time gives negative parts because the divisions truncate toward
        // zero.
        if (days > 0) {
            return days + " days left";
        } else {
            return (hours % 24) + " hrs " + (mins % 60) + " min " + (timeAfterThirtyMin % 60) + " sec left";
        }

    }

    public static double roundToWhole(double value) {
        // DecimalFormat rounds half to even by default, so 2.5 becomes 2 and 3.5 becomes 4.
        DecimalFormat df2 = new DecimalFormat("##");
        return Double.parseDouble(df2.format(value));
    }

    public static int toCents(double value) {
        // Math.round rounds half up after scaling, e.g. 19.99 becomes 1999; an amount whose cents
        // exceed the int range makes parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(String.valueOf(value)) * 100)));
    }

    public static int daysBetween(String createdAt, String currentDate) {

        // Z takes a numeric offset such as +0530, so each string carries its own zone.
        String orgPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(orgPattern, Locale.US);
        int days = 0;
        try {
            Date createTimeStamp = simpleDateFormat.parse(createdAt);
            Date endDateString = simpleDateFormat.parse(currentDate);
            //milliseconds
            long different = endDateString.getTime() - createTimeStamp.getTime();

            // TimeUnit truncates toward zero, so 36 hours apart counts as 1 day and an end before
            // the start gives a negative count.
            days = (int) TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);
            System.out.println("Days: " + TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    public static int daysUntil(String currentDate, String validTillDate) {

        String orgPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(orgPattern, Locale.US);

        Date date = new Date();
        // currentDate is replaced by the present moment; the format round trip drops its
        // milliseconds before it is parsed back.
        currentDate = formatMillis(date.getTime(), "yyyy-MM-dd HH:mm:ss");


        int days = 0;
        try {
            Date createTimeStamp = simpleDateFormat.parse(currentDate);
            Date endDateString = simpleDateFormat.parse(validTillDate);
            //milliseconds
            long different = endDateString.getTime() - createTimeStamp.getTime();

            days = (int) TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS);
            System.out.println("Days: " + TimeUnit.DAYS.convert(different, TimeUnit.MILLISECONDS));
            // Adds one to the truncated count, e.g. 2.5 days ahead returns 3 and 10 hours ahead
            // returns 1; a parse failure returns 0 without the extra day.
            return (days + 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Formats an epoch-millisecond instant in the default time zone.
     */
    public static String formatMillis(Long timeInMillis, String format) {
        DateFormat simpleDate = new SimpleDateFormat(format, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        return simpleDate.format(cal.getTime());
    }

    public static int monthsBetween(String createdAt, String currentDate) {

        String orgPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(orgPattern, Locale.US);
        int differenceInMonths = 0;
        try {
            Date createTimeStamp = simpleDateFormat.parse(createdAt);
            Date endDateString = simpleDateFormat.parse(currentDate);

            Calendar createTimeCal = Calendar.getInstance();
            createTimeCal.setTime(createTimeStamp);

            Calendar todayCal = Calendar.getInstance();
            todayCal.setTime(endDateString);

            // Counts calendar month boundaries and ignores the day, e.g. from the last day of one
            // month to the first of the next gives 1, and from January to March of the following
            // year gives 12 + 2 = 14.
            int montOffset = todayCal.get(Calendar.MONTH) - createTimeCal.get(Calendar.MONTH);
            differenceInMonths = (todayCal.get(Calendar.YEAR) - createTimeCal.get(Calendar.YEAR)) * 12 + montOffset;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differenceInMonths;
    }

    public static String describeExpiry(String expiryDateString) {

        String orgPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(orgPattern, Locale.US);
        Date expiryDate = null;
        int monthDiff = 0;
        String expiry = "";

        try {
            expiryDate = simpleDateFormat.parse(expiryDateString);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            if (expiryDate != null) {
                String dateStr = simpleDateFormat1.format(expiryDate);
                System.out.println("Expiry Date New Format: " + dateStr);
                // Joda's months period counts whole months from expiry to now, so an expiry 45
                // days ago gives 1 and a future expiry gives zero or a negative count.
                Period months = new Period(expiryDate.getTime(), new Date().getTime(), PeriodType.months());
                monthDiff = months.getMonths();
                System.out.println("Month:" + monthDiff);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a positive month count uses month wording. Otherwise, if parsing succeeded, whole
        // days are counted, and any count of 1 or less, including 0 and the negatives of a future
        // expiry, takes the singular "day ago". If parsing failed the result stays empty.
        if (monthDiff > 0) {
            if (monthDiff > 1) {
                expiry = monthDiff + " months ago";
            } else {
                expiry = monthDiff + " month ago";
            }
        } else if (expiryDate != null) {
            Period daysDiff = new Period(expiryDate.getTime(), new Date().getTime(), PeriodType.days());
            int days = daysDiff.getDays();
            System.out.println("Expiry in days Days: " + days);
            if (days > 1) {
                expiry = days + " days ago";
            } else {
                expiry = days + " day ago";
            }
        }
        return expiry;
    }

    public static String insertSeparator(char[] cardNumberChars, int pattern, char separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cardNumberChars.length; i++) {
            // Slots still holding the zero char, as extractDigits leaves them, are skipped.
            if (cardNumberChars[i] != 0) {
                stringBuilder.append(cardNumberChars[i]);
                // The separator follows each full group counted by array index, never after the
                // last array slot; pattern must be positive. E.g. a 16-slot array holding the
                // digits 411111 with pattern 4 and '-' yields "4111-11".
                if ((i > 0) && (i < (cardNumberChars.length - 1)) && (((i + 1) % pattern) == 0)) {
                    stringBuilder.append(separator);
                }
            }
        }
        return stringBuilder.toString();
    }

    public static char[] extractDigits(Editable editable, int maxNumDigits) {
        char[] disgits = new char[maxNumDigits];
        int index = 0;
        // Copies digits in order up to maxNumDigits and skips everything else, so "4111 1111" with
        // maxNumDigits 16 fills eight slots and leaves eight zero chars.
        for (int i = 0; (i < editable.length()) && (index < maxNumDigits); i++) {
            if (Character.isDigit(editable.charAt(i))) {
                disgits[index] = editable.charAt(i);
                index++;
            }
        }
        return disgits;
    }

    public static String getFileUri(File file) {
        // Strips only the last extension: "photo.jpg" gives "photo", "a.b.c" gives "a.b", a name
        // with no dot is unchanged and ".hidden" becomes empty.
        return file.getName().replaceFirst("[.][^.]+$", "");
    }

    /** Whether the shared storage that photos are kept on is mounted and writable. */
    public static boolean isStorageAvailable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getFirstName(String name) {
        String firstName = "User";
        // Null or empty names give "User"; otherwise the text before the first space is used, so a
        // leading space yields an empty string.
        if (StringUtils.isEmpty(name)) {
        } else if (!StringUtils.isEmpty(name)) {
            String[] nameArray = name.split(" ");
            firstName = nameArray[0];
        }
        return firstName;
    }

    public static int getActionType(String unifiedActionText) {
        // Matching is case-insensitive only as far as the default locale's upper-casing turns the
        // input into these labels, e.g. "Track Order" gives 1; unknown text gives 0.
        switch (unifiedActionText.toUpperCase(Locale.getDefault())) {
            case "APPROVE QUOTATION":
            case "VIEW QUOTATION":
                return 4;
            case "TRACK DRIVER":
            case "TRACK TECHNICIAN":
                return 3;
            case "TRACK ORDER":
            case "PAY NOW":
                return 1;
            case "CALL DRIVER":
            case "CALL TECHNICIAN":
                return 2;
            default:
                return 0;
        }
    }

    public static Integer randomColor(Context context) {

        // The colour array must be non-empty, since nextInt(0) throws IllegalArgumentException.
        final int[] color = context.getResources().getIntArray(R.array.random_colors);
        //Initialize random
        Random rand = new Random();

        //Pick random index
        int randomColorIndex = rand.nextInt(color.length);

        return color[randomColorIndex];
    }

    public static String convertUtcToIst(String dateString, String orgPattern, String newPatter) {
        DateFormat formatFrom = new SimpleDateFormat(orgPattern, Locale.US);
        formatFrom.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat formatTo = new SimpleDateFormat(newPatter, Locale.US);
        // Parses in UTC and prints in Asia/Kolkata, which is 5 hours 30 minutes ahead, e.g. 10:00
        // UTC becomes 15:30.
        formatTo.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        Date date = null;
        try {
            date = formatFrom.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return formatTo.format(date);
    }

    public static boolean matchesPattern(Editable editable, int maxNumDigits, int pattern, char separator) {
        // pattern counts the separator slot, so with pattern 5 and '-' the indexes 4, 9 and so on
        // must hold the separator and all others digits, e.g. "1234-5678" passes and "12345"
        // fails. Empty text passes whenever maxNumDigits is not negative.
        boolean match = editable.length() <= maxNumDigits;
        for (int i = 0; i < editable.length(); i++) {
            if ((i > 0) && (((i + 1) % pattern) == 0)) {
                match &= separator == editable.charAt(i);
            } else {
                match &= Character.isDigit(editable.charAt(i));
            }
        }
        return match;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Gives false both when there is no active network and when the active one is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String joinKey(String page, String location, String componentName) {
        // Only location is lower-cased, e.g. ("home", "TOP", "banner") gives "home_top_banner".
        return page + "_" + location.toLowerCase(Locale.getDefault()) + "_" + componentName;
    }

    public static double roundTwoDecimals(double originalNumber) {
        // The cast makes the division floating-point; 3.14159 becomes 314.159, rounds to 314 and
        // returns 3.14.
        return (double) Math.round(originalNumber * 100) / 100;
    }


    public static double floorTwoDecimals(double originalNumber) {
        // Floors toward negative infinity, so 3.149 gives 3.14 and -3.141 gives -3.15.
        return Math.floor(originalNumber * 100) / 100;
    }

    /**
     * fadeOut and fadeIn use the same Slide transition from the bottom and differ only in the final
     * visibility.
     */
    public static void fadeOut(View view, ViewGroup container) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(400);
        // Only this view is animated by the transition; other changes in the container happen
        // without it.
        transition.addTarget(view);

        // The transition must begin before the visibility change so it captures the start state
        // and animates the change over 400 ms.
        TransitionManager.beginDelayedTransition(container, transition);
        view.setVisibility(View.GONE);
    }

    public static void fadeIn(View view, ViewGroup container) {
        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(400);
        transition.addTarget(view);

        TransitionManager.beginDelayedTransition(container, transition);
        view.setVisibility(View.VISIBLE);
    }

    public static boolean isConnected(Context context) {
        // Same check as isNetworkAvailable.
        return isNetworkAvailable(context);
    }

    /**
     * A registration number as PlateData's rules take it: upper case without separators, beginning with a state
     * code and matching one of the plate patterns, e.g. "KA01AB1234".
     */
    public static boolean isValidRegistrationNumber(String regNumber) {
        // The state-code lookup runs before any regex; null and strings shorter than two
        // characters are rejected first.
        if (regNumber == null || regNumber.length() < 2 || !PlateData.getStateCodes().contains(regNumber.substring(0, 2))) {
            return false;
        }
        // String.matches must cover the whole string, and the first matching pattern ends the
        // loop.
        for (String plate : PlateData.getPlateRegexes()) {
            if (regNumber.matches(plate)) {
                return true;
            }
        }
        return false;
    }

    /** The day of a delivery time given in milliseconds. */
    public static String formatDeliveryDate(String deliveryTime) {
        // deliveryTime is epoch milliseconds as text, printed in the default time zone with US
        // English day and month names.
        return formatMillis(Long.valueOf(deliveryTime), "EEE, dd MMM yyyy");
    }

    /** An amount to the nearest whole rupee, as the payment screens show and charge it. */
    public static double roundAmount(double amount) {
        // Math.round rounds halves up, so 99.5 gives 100 and -0.5 gives 0.
        return Math.round(amount);
    }

    /** True when the text fits maxLength, with the separator after every group of digits (a card number as "4111-1111-..."). */
    public static boolean isFormatted(Editable editable, int maxLength, int groupSize, char separator) {
        boolean valid = editable.length() <= maxLength;
        for (int index = 0; index < editable.length(); index++) {
            // groupSize counts the separator slot, so 5 accepts "4111-1111" with separators at
            // indexes 4 and 9; this is the same rule as matchesPattern.
            valid &= index > 0 && (index + 1) % groupSize == 0 ? separator == editable.charAt(index) : Character.isDigit(editable.charAt(index));
        }
        return valid;
    }
}
