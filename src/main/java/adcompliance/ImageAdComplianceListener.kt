package adcompliance

/**
 * Opens one of an image or video ad's compliance links (permissions, privacy) under its label.
 */
fun interface ImageAdComplianceListener {
    fun open(title: String, url: String)
}
