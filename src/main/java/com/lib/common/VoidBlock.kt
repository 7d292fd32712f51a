/*
 * A name for the type of a no-argument callback that returns nothing.
 */
package com.lib.common

typealias VoidBlock = () -> Unit
