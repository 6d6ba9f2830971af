/*
 * Computes a day's sunrise and sunset as epoch-millisecond timestamps for a time and position, and
 * stores them in public fields together with polarState. Results are read from the fields after
 * calling computeSunTimes, and each call overwrites them. getInstance hands out one lazily created
 * shared object, so callers that use it see each other's results.
 */
package unnamed;

public class SunriseCalculator {
    public long sunrise, sunset;
    public int polarState;
    public static SunriseCalculator instance;

    public SunriseCalculator(){
    }

    /**
     * Creates the shared instance on the first call and returns the same object afterwards; the
     * public constructor still allows separate instances.
     */
    public static SunriseCalculator getInstance(){
        if(instance == null){
            instance = new SunriseCalculator();
        }

        return instance;
    }

    public void computeSunTimes(long datetime, double latitude, double longitude) {
        // Days since 2000-01-01 12:00:00 UTC
        float daysFrom2000 = (datetime - 946728000000L) / 86400000f;

        // Mean anomaly
        float anomalyDegrees = 6.240060f + 0.01720197f * daysFrom2000;
        double anomalyRadians = anomalyDegrees;

        // Truth anomaly
        double lambdaRadians = anomalyRadians + 0.03341960161924362 * Math.sin(anomalyRadians) + 0.00034906598739326 * Math.sin(2 * anomalyRadians) + 5.236000106378924e-06 * Math.sin(3 * anomalyDegrees) + 1.796593063 + Math.PI;

        // Transit
        double transit = Math.round(daysFrom2000 - 0.0009f - (-longitude / 360)) + 0.0009f + (-longitude / 360) + 0.0053 * Math.sin(anomalyRadians) + -0.0069 * Math.sin(2 * lambdaRadians);

        // Declination
        double declinationRadians = Math.asin(Math.sin(0.4092797040939331) * Math.sin(lambdaRadians));

        // Elevation
        double elevationRadians = -0.10471975803375244;

        // Converts the latitude from degrees to radians for the trigonometry below.
        double latitudeRadians = 0.01745329238474369 * latitude;

        double hourAngleCos = (Math.sin(elevationRadians) - Math.sin(latitudeRadians) * Math.sin(declinationRadians)) / (Math.cos(latitudeRadians) * Math.cos(declinationRadians));
        // A cosine outside (-1, 1) has no arccosine, so no sunrise or sunset time is computed:
        // both fields become -1, with polarState 1 at or above 1 and 0 at or below -1.
        if(hourAngleCos >= 1.0){
            polarState = 1;
            sunset = sunrise = -1;
            return;
        } else if(hourAngleCos <= -1.0){
            polarState = 0;
            sunset = sunrise = -1;
            return;
        }

        // Turns the hour angle into a fraction of a day, the same unit as transit.
        float hourAngle = (float)(Math.acos(hourAngleCos) / (2 * Math.PI));

        // Day fractions go back to milliseconds from the reference instant; for example, transit
        // 0.5 and hourAngle 0.25 give sunrise 21600000 and sunset 64800000 ms past 946728000000.
        sunrise = Math.round((transit - hourAngle) * 86400000) + 946728000000L;
        sunset = Math.round((transit + hourAngle) * 86400000) + 946728000000L;

        // polarState is 0 only when the time falls after sunrise and before sunset as computed
        // here.
        if(sunrise < datetime && sunset > datetime)
            polarState = 0;
        else
            polarState = 1;
    }
}
