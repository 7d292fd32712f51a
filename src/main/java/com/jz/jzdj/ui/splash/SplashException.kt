/*
 * Defines the exception type raised for splash screen failures.
 */
package com.jz.jzdj.ui.splash

class SplashException(message: String) : Exception(message)
