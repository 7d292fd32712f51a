/*
 * Mutable order fields; price starts as "19.90" and selectedIndex as -1.
 */
package app.observers2

class PayOrderInfo {
    var text = ""
    var price = "19.90"
    var extra = ""
    var desc = ""
    var selectedIndex = -1
}
