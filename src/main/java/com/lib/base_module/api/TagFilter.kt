package com.lib.base_module.api

/**
 * The tags a detail page shows for this build. Empty and blank tags are dropped; no flavour of this
 * build hides further tags, so the rest keep their order. Null stays null.
 */
fun filterTagsByDiffApp(tags: List<String>?): List<String>? =
    tags?.filter { it.isNotBlank() }
