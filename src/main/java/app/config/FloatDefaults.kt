/*
 * Class built with or without a float argument, which defaults to zero; @JvmOverloads also gives
 * Java a no-argument constructor.
 */
package app.config

class FloatDefaults @JvmOverloads constructor(value: Float = 0f)
