/*
 * Loads the signed-in user's profile, shows it through `uiState` and saves edits back to the
 * server. `getUserInfo` stores the loaded profile as `userInfo` and a copy as `editedInfo`. The
 * screen's setters change `editedInfo`, and `checkChanged` compares the two to enable saving.
 * `saveChange` first uploads a newly picked avatar: it asks the server for a token, then the
 * shared upload manager sends a compressed copy of the image. It then posts the form and sets
 * `saveDone`. Saving can't be enabled before `getUserInfo` has set `userInfo`.
 */
package com.jz.jzdj.mine.viewmodel

import app.agreement.AgreementText
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.getAppContext
import com.jz.dldj.R
import com.jz.jzdj.data.response.AvatarUploadInfo
import com.jz.jzdj.data.response.UserInfoBean
import com.jz.jzdj.mine.view.Gender
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.showToast
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.norderel.NetConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import state.UiState

/**
 * The opt-in is needed for `typeOf(...).javaType`, which the requests below use to build their
 * parsers.
 */
@OptIn(ExperimentalStdlibApi::class)
class EditProfileViewModel : BaseViewModel() {
    companion object {
        /**
         * One upload manager is shared by every instance of this view model. Its zone is fixed (the default one asks the
         * storage service's own hosts for it) and each upload goes to the server that the app's setting names, as the
         * app's other requests do (NetConfig).
         */
        private val uploadManager = UploadManager(Configuration.Builder().zone(FixedZone.zone0).urlConverter { url ->
            NetConfig.serverUrl.toHttpUrl().let { url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build().toString() }
        }.build())
    }

    /**
     * Stays null until `getUserInfo` succeeds. A null server result is replaced by an empty bean,
     * so once loading ends this is never null.
     */
    var userInfo: UserInfoBean? = null
    /**
     * Set to true only after the `save_info` request has returned without error.
     */
    val saveDone = MutableLiveData<Boolean>()
    /**
     * Before loading, the avatar shows the bundled default image. The mobile number comes masked
     * from the cached user, or from an empty string if there is none.
     */
    val uiState = UiState().apply {
        avatarUrl.value = R.mipmap.icon_new_avatar
        mobile.value = AgreementText.maskPhone(User.get()?.mobile ?: "")
    }
    /**
     * Formats birthdays, which the code multiplies by 1000 before formatting, so they are taken as
     * seconds.
     */
    val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    /**
     * The working copy that edits change; `checkChanged` and `saveChange` compare it with
     * `userInfo`.
     */
    var editedInfo: UserInfoBean = UserInfoBean()

    /**
     * Call after every edit. Saving stays disabled while nothing is loaded or the copy still
     * equals the loaded profile.
     */
    fun checkChanged() {
        uiState.saveEnabled.value = userInfo != null && userInfo != editedInfo
    }

    /** A picked image becomes the edited avatar; it is uploaded on save. */
    fun setAvatarUri(uri: Uri) {
        // Stores a `Uri` where a loaded avatar is read as a `String`, so a picked image differs
        // from the loaded one and `saveChange` uploads it.
        editedInfo.avatar = uri
        uiState.avatarUrl.value = uri
        checkChanged()
    }

    /** A taken photo becomes the edited avatar, as a file uri. */
    fun setAvatarFile(file: File) {
        setAvatarUri(Uri.fromFile(file))
    }

    /**
     * Fetches the profile and fills every display and enable flag from it. Errors only show a
     * toast.
     */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.get("app/user/v1/get_info")
                request.setDomainToMainIfAbsent()
                // Parse with ResParser, wrapped when the requested type is a response wrapper
                val type = typeOf<UserInfoBean?>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val result = request.toAwait((if (actualType != type) OkResponseParser(parser) else parser) as Parser<UserInfoBean?>).await()
                userInfo = result ?: UserInfoBean()
                editedInfo = userInfo?.copy() ?: UserInfoBean()
                if (result == null) {
                    // With no profile returned, both fields become editable and every other
                    // display value keeps its default.
                    uiState.avatarEditable.value = true
                    uiState.nicknameEditable.value = true
                } else {
                    (result.avatar as? String)?.takeIf { it.isNotBlank() }?.let { uiState.avatarUrl.value = it }

                    // Status 1 shows as under review and 3 as not approved. Any other value shows
                    // no label.
                    uiState.avatarStatusText.value = when (result.avatarAuditStatus) {
                        1 -> "审核中"
                        3 -> "未通过"
                        else -> null
                    }
                    // The avatar can't be changed while its review (status 1) is pending.
                    uiState.avatarEditable.value = result.avatarAuditStatus != 1

                    uiState.nickname.value = result.nickname
                    // The suffixed form is built for every review status, not only status 1.
                    uiState.nicknameDisplay.value = result.nickname+"（审核中）"
                    uiState.nicknameEditable.value = result.nicknameAuditStatus != 1

                    // The counter reads, for example, "5/15" for a five-character nickname, and
                    // "0/15" when there is none.
                    uiState.nicknameCount.value = "${result.nickname?.length ?: 0}/15"
                    // Codes that match none of the `Gender` types leave the text null.
                    uiState.genderText.value = when (result.gender) {
                        Gender.UNKNOWN.type -> "未知"
                        Gender.MALE.type -> "男"
                        Gender.FEMALE.type -> "女"
                        else -> null
                    }
                    // For example, 946684800 becomes 946684800000 ms, which formats as
                    // "2000/01/01" in a UTC+8 default time zone. The result depends on the
                    // device's zone.
                    uiState.birthdayText.value = result.birthday?.let { dateFormatter.format(Date(it * 1000)) }
                    // The input and alert flags change only when there is a non-blank alert;
                    // otherwise they keep their previous values.
                    result.alertMsg?.takeIf { it.isNotBlank() }?.let {
                        uiState.alertText.value = it
                        // A rejection of either field takes precedence over a pending review,
                        // which hides the alert and enables input.
                        if (result.avatarAuditStatus == 3 || result.nicknameAuditStatus == 3) {
                            uiState.inputEnabled.value = false
                            uiState.alertVisible.value = true
                        } else if (result.avatarAuditStatus == 1 || result.nicknameAuditStatus == 1) {
                            uiState.inputEnabled.value = true
                            uiState.alertVisible.value = false
                        } else {
                            uiState.inputEnabled.value = false
                            uiState.alertVisible.value = false
                        }
                    }

                }
            }
            // Shows the error message, if there is one, and leaves `userInfo` unchanged.
            onError = {
                it.message?.let { showToast(it) }
            }
        }

    }

    /**
     * Uploads the avatar if needed, then posts nickname, gender and birthday. `saveEnabled` is
     * turned off for the duration of the request.
     */
    fun saveChange() {
        // A nickname is required only when the loaded profile already had one.
        if (!userInfo?.nickname.isNullOrBlank() && editedInfo.nickname.isNullOrBlank()) {
            showToast("请输入昵称")
            return
        }
        rxHttpRequest {
            onRequest = {
                uiState.saveEnabled.value = false
                var avatarUrl: String? = null
                if (editedInfo.avatar != userInfo?.avatar) {
                    // The upload happens only for a `Uri` avatar. Anything else sends no avatar
                    // field.
                    editedInfo.avatar?.let { uri ->
                        if (uri is Uri) {
                            // Asks for upload credentials. `AvatarUploadInfo` supplies the file
                            // key, the token and the final image URL.
                            val request = RxHttp.get("app/user/v1/get_upload_token")
                            request.setDomainToMainIfAbsent()
                            val type = typeOf<AvatarUploadInfo>().javaType
                            val actualType = type.getActualTypeIfResponse() ?: type
                            val parser = ResParser<Any>(actualType)
                            @Suppress("UNCHECKED_CAST")
                            val uploadInfo = request.toAwait((if (actualType != type) OkResponseParser(parser) else parser) as Parser<AvatarUploadInfo>).await()
                            // Turns the callback-based upload into a suspend call. Compression and
                            // the upload start on the IO dispatcher, and the completion handler
                            // resumes this coroutine.
                            avatarUrl = suspendCancellableCoroutine { continuation ->
                                val context = getAppContext()
                                viewModelScope.launch(Dispatchers.IO) {
                                    // The same cache file name is used for every save, so each
                                    // compression overwrites the last one.
                                    val compressionFile = File(context.cacheDir, "avatar_temp_file_compress.jpg")
                                    try {
                                        BitmapUtils.compressImageFromUri(context, editedInfo.avatar as Uri, compressionFile)
                                    } catch (e: Exception) {
                                        // A compression failure ends the save through `onError`,
                                        // which re-enables the button.
                                        continuation.resumeWithException(e)
                                        return@launch
                                    }
                                    // Uploads the compressed file, not the picked original, under
                                    // the server-issued token.
                                    uploadManager.put(compressionFile, uploadInfo.generateFileKey(), uploadInfo.token, object : UpCompletionHandler {
                                        override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
                                            if (info.isOK) {
                                                // The resumed URL becomes the `avatar` form field
                                                // sent to `save_info`.
                                                continuation.resume(uploadInfo.finalImgUrl())
                                            } else {
                                                // Any non-OK upload ends the save with an "avatar
                                                // upload failed" message.
                                                continuation.resumeWithException(IllegalStateException("头像上传失败"))
                                            }
                                        }
                                    }, UploadOptions(null, null, false, { _, _ -> }, null))
                                }
                            }
                        }
                    }
                }
                val nickname = editedInfo.nickname
                val gender = editedInfo.gender
                val birthday = editedInfo.birthday
                val request = RxHttp.postForm("app/user/v1/save_info")
                request.setDomainToMainIfAbsent()
                avatarUrl?.let { request.add("avatar", it, true) }
                nickname?.let { request.add("nickname", it, true) }
                request.add("gender", gender, true)
                birthday?.let { request.add("birthday", birthday, true) }
                val type = typeOf<Any>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                request.toAwait((if (actualType != type) OkResponseParser(parser) else parser) as Parser<Any>).await()
                saveDone.value = true
            }
            // Re-enables the save button that `onRequest` turned off, so the user can retry.
            onError = {
                uiState.saveEnabled.value = true
                it.message?.let { showToast(it) }
            }
        }
    }
}
