/*
 * A mutable pair of a video id and a watch duration.
 */
package app.misc

data class VideoWatchInfo(var vid: Int, var duration: Int)
