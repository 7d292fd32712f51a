/*
 * Describes one home tab by id and class_name; the remaining properties can only be read from
 * outside the class.
 */
package com.jz.jzdj.data.response

data class HomeTabBean(
    val class_name: String,
    val id: Int,
) {
    /**
     * Body properties are left out of the generated equals, hashCode and toString, and copy resets
     * them to their initial values.
     */
    var color: String? = null
        private set
    var created_at: String? = null
        private set
    var size: String? = null
        private set
    var sort: String? = null
        private set
    var status: Int = 0
        private set
    var updated_at: String? = null
        private set
    val level: Int? = 0
}
