package unnamed;

/** The report pages that the order detail screen opens; the caller appends the order id and app key. */
public class UrlConfig {

    /**
     * Both report URLs share this base. Each ends in "orderId=", so the id is appended directly.
     */
    private static final String REPORTS = "https://api.autocare.example/v1.0/processors/";

    public static String inspectionDiagnosisUrl() {
        return REPORTS + "inspectionDiagnosisReport.php?orderId=";
    }

    public static String engineUrl() {
        return REPORTS + "engineReport.php?orderId=";
    }
}
