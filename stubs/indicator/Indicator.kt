// Stand-in for MagicIndicator's navigator adapter (not served here), under the name one of the
// app's callers uses.
package indicator

typealias NavigatorAdapter = navigator.NavigatorAdapter
