// Stand-in for MagicIndicator's navigator adapter and title types (not served here), under the
// names one of the app's callers uses.
package indicator

typealias NavigatorAdapter = navigator.NavigatorAdapter
typealias TitleView = navigator.TitleView
