package state

import androidx.lifecycle.MutableLiveData

/** What the edit-profile page shows: each field is observed by the page. */
class UiState {
    /** Avatar shown: a drawable id until the profile's avatar url (or a picked image) arrives. */
    val avatarUrl = MutableLiveData<Any?>()
    val avatarStatusText = MutableLiveData<String?>()
    val avatarEditable = MutableLiveData<Boolean>()

    val nickname = MutableLiveData<String?>()
    val nicknameDisplay = MutableLiveData<String?>()
    val nicknameEditable = MutableLiveData<Boolean>()
    /** e.g. "2/15". */
    val nicknameCount = MutableLiveData<String>()

    val mobile = MutableLiveData<String>()
    val genderText = MutableLiveData<String?>()
    val birthdayText = MutableLiveData<String?>()

    /** Notice above the inputs (e.g. while a change is reviewed) and whether inputs take edits. */
    val alertText = MutableLiveData<String?>()
    val alertVisible = MutableLiveData<Boolean>()
    val inputEnabled = MutableLiveData<Boolean>()

    /** True once the edited profile differs from the loaded one. */
    val saveEnabled = MutableLiveData<Boolean>()
}
