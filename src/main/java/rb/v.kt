package rb

/**
 * The lock states' marker: the same named marker as symbols.Symbol.
 */
typealias v = symbols.Symbol
