package adcompliance

/**
 * Opens one of an ad's compliance links (permissions, privacy) under its label.
 */
fun interface ComplianceLinkListener {
    fun open(title: String, url: String)
}
