package config

import com.google.gson.annotations.SerializedName
import com.jz.remote.config.rc.RemoteConfig

/**
 * The labelling of AI-made dramas: whether the label image shows, its image and size in dp, and
 * the style of the filing text under the player. Read from the remote config on first use; with
 * no config the label stays off and the text keeps the styler's defaults.
 */
object FilingConfig {

    data class Style(
        @SerializedName("text_size") val textSize: Int = 0,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("alpha") val alpha: Float = 0f
    )

    data class Bean(
        @SerializedName("enable") val enable: Int = 0,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("style") val style: Style? = null
    )

    @Volatile
    private var bean: Bean? = null

    /** Reads the config once; later calls keep the value read first. */
    @JvmStatic
    fun ensureLoaded() {
        if (bean == null) {
            bean = RemoteConfig.RemoteConfigAccessor.getValue(Bean(), "filing_config")
        }
    }

    private fun current(): Bean {
        ensureLoaded()
        return bean ?: Bean()
    }

    /** On only when the config turns it on and names an image. */
    @JvmStatic
    fun isEnabled(): Boolean = current().let { it.enable == 1 && !it.imageUrl.isNullOrEmpty() }

    @JvmStatic
    fun imageUrl(): String? = current().imageUrl

    @JvmStatic
    fun widthDp(): Int = current().width

    @JvmStatic
    fun heightDp(): Int = current().height

    @JvmStatic
    val style: Style?
        get() = current().style
}
