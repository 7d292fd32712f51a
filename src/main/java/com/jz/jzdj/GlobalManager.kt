package com.jz.jzdj

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.ShowPlayVipInfo
import com.jz.jzdj.ui.viewmodel.GlobalViewModel

//全局的模块用这个

object GlobalManager {

    //全局的viewModel
    val globalViewModel by lazy { GlobalViewModel.instance }

    /** Server switch: 1 means VIP goods can only be paid after login. */
    var isGaWu = 0

    /** Server switch: 1 means coin goods can only be paid after login. */
    var payLoginType = 0

    /** Display positions from the play VIP config, by sub_type (recommend tab / theater play). */
    val recommendTab = MutableLiveData<ShowPlayVipInfo>()
    val theaterPlay = MutableLiveData<ShowPlayVipInfo>()

    /** Episode the next player page opens at; -1 when none is pending (consumed once). */
    var targetTheaterNum = -1

}
