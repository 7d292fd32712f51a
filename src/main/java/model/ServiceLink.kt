package model

/** A customer-service entry: the page [url] that opens when it is clicked. */
data class ServiceLink(val url: String)
