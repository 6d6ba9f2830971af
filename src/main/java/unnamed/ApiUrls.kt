package unnamed

/** Addresses of the PDF pages that the order timeline opens; the caller appends the order id and app key. */
object ApiUrls {
    private const val PDF_PROCESSORS = "https://pdfservice.example/v1.0/processors/"

    /**
     * Ends with orderId=, so the order id must follow directly.
     */
    fun inspectionPdfUrl(): String = PDF_PROCESSORS + "inspectionDiagnosisPdf.php?orderId="

    fun enginePdfUrl(): String = PDF_PROCESSORS + "engineCalPdf.php?orderId="
}
