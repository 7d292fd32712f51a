package repo

/**
 * Data source of the media (cover image, work) the upload screen publishes; one shared instance.
 */
class MediaRepo private constructor() {
    companion object {
        @JvmStatic
        val instance: MediaRepo by lazy { MediaRepo() }
    }
}
