package com.jz.jzdj.upload.state

/** Outcome of publishing an uploaded work. */
enum class UploadResult {
    SUCCESS,
    FAILURE
}
