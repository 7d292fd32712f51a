/*
 * Binds each SignInTask model of a sign-in dialog list to one row layout through the BRV
 * BindingAdapter. All per-row styling happens in onBind, which picks the coin icon, background,
 * text colors, label and dimming from the task's state together with its isAdWatched and isDoubled
 * flags. SingInItemDecoration casts the list's adapter to this class and reads its models by
 * position, so both must be attached to the same RecyclerView.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.ItemDialogSignInTaskNormalBinding
import app.signin.model.SignInTask
import viewext.setClickListener as setOnClickViewListener

class SignInDailogAdapter : BindingAdapter() {

    init {
        // Registers SignInTask as the only model type, so every row inflates this one layout and
        // getModel<SignInTask>() in the callbacks below reads that type.
        addType<SignInTask>(R.layout.item_dialog_sign_in_task_normal)
        onCreate {
            val binding = getBinding<ItemDialogSignInTaskNormalBinding>()
            binding.root.setOnClickViewListener {
                val item = getModel<SignInTask>()
            }
        }

        onBind {
            val binding = getBinding<ItemDialogSignInTaskNormalBinding>()
            val item = getModel<SignInTask>()
            // Rows are recycled, so full opacity is restored on every bind before the branches
            // that show a finished day set 0.6; without this reset a reused row would stay faded.
            binding.clCoinRoot.alpha = 1F
            when (item.state) {
                // Day not yet signed in: the icon shows the doubled gift when isDoubled is set,
                // and isAdWatched chooses between the highlighted today style with a claim-today
                // label and the plain style whose label is the day prefix followed by buttonText.
                SignInTaskState.Not_CheckIN -> {
                    if (!item.isDoubled) {
                        binding.ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_normal) //正常金币
                    } else {
                        binding.ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift)    //加倍金币
                    }
                    if (item.isAdWatched) {
                        //已看过广告
                        binding.clCoinBg.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvDay.text = item.days.toString()
                        binding.tvDay.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvDesc.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvDesc.text = "今日可领"
                    } else {
                        binding.clCoinBg.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        binding.tvDay.text = item.days.toString()
                        binding.tvDay.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvDesc.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvDesc.text=  "第${item.buttonText}"
                    }
                }
                // Day signed in earlier: styled only when isAdWatched is false, giving the
                // received icon, plain background, a signed-in label and 0.6 opacity; when
                // isAdWatched is true this branch changes no view.
                SignInTaskState.CheckIN_At_Before ->{
                    if (!item.isAdWatched) {
                        binding.clCoinBg.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_normal)
                        if (!item.isDoubled) {
                            binding.ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_receive) //正常金币
                        } else {
                            binding.ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift_ok)    //加倍金币
                        }
                        binding.tvDay.text = item.days.toString()
                        binding.tvDay.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.tvDesc.setTextColor(Color.parseColor("#FF999999"))
                        binding.tvDesc.text=  "已签到"
                        binding.clCoinRoot.alpha = 0.6F
                    }
                }
                // Both ad-doubling states share one rendering that applies only when isAdWatched
                // is true: received or doubled-received icon, today background with highlighted
                // colors, a signed-in label and 0.6 opacity.
                SignInTaskState.Not_WatchAd_Double, SignInTaskState.WatchAd_Double -> {
                    if (item.isAdWatched) {  //已看广告
                        if (!item.isDoubled) {
                            binding.ivCoinIcon.setImageResource(R.mipmap.icon_sign_in_coin_receive) //正常金币
                        } else {
                            binding.ivCoinIcon.setImageResource(R.mipmap.icon_daily_gift_ok)    //加倍金币
                        }
                        binding.clCoinBg.setBackgroundResource(R.drawable.shape_item_sign_in_task_bg_today)
                        binding.tvDay.text = item.days.toString()
                        binding.tvDay.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.tvDesc.setTextColor(Color.parseColor("#FFFF0055"))

                        binding.tvDesc.text=  "已签到"
                        binding.clCoinRoot.alpha = 0.6F
                    }
                }

                else -> {}
            }
        }
    }



}
