/*
 * Shows a list of VIP rights in a centred, full-width dialog that neither an outside touch nor the
 * back key can cancel, so the close icon, the confirm button or a dismiss call from code are the
 * ways out. The binding is inflated at construction, and onCreate lays out the window and binds
 * the stored rights into a vertical BRV list, one row per bean with its icon, title and
 * description.
 */
package com.jz.jzdj.ui.dialog

import util.ImageUtils
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import viewext.setOnClick
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.DialogVipRightsBinding
import com.jz.jzdj.databinding.LayoutDialogVipRightsItemBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * VIP权益弹窗
 */
class VipRightsDialog(activity: NewVipRechargeActivity, rights: List<VipRightsBean>?) : Dialog(activity, R.style.MyDialog) {

    /**
     * Holds the list given to the constructor; onCreate reads it once, so a reassignment before
     * the dialog is first shown changes what is listed, while later ones do not.
     */
    var rights: List<VipRightsBean>? = ArrayList()
    val binding: DialogVipRightsBinding

    init {
        // Inflated here rather than in onCreate, so binding can be used as soon as the dialog is
        // constructed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_vip_rights, null, false)
        this.rights = rights
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 宽度全屏
        window?.setGravity(Gravity.CENTER)
        var lp: WindowManager.LayoutParams  = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度为充满全屏
        window?.attributes = lp
        // 点击外部不可取消
        setCanceledOnTouchOutside(false)
        //设置点击返回键
        setCancelable(false)

        binding.rvRights.linear(RecyclerView.VERTICAL).setup {
            addType<VipRightsBean>(R.layout.layout_dialog_vip_rights_item)
            onBind {
                val itemBinding = getBinding<LayoutDialogVipRightsItemBinding>()
                val bean =  getModel<VipRightsBean>()
                ImageUtils.loadImage(itemBinding.rightIcon, bean.image, 0, 30)
                itemBinding.rightDesc.text=bean.desc
                itemBinding.rightTitle.text=bean.title
            }
        }.models = rights


        binding.ivClose.setOnClick {
            dismiss()
        }
        binding.tvConfirm.setOnClick {
            dismiss()
        }
    }
}
