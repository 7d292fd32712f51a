/*
 * LiveData observer for the delivery-user dialog response. It acts only when the resource is
 * successful, the bean enables the login pop-up, and the delay is positive: then it stores the
 * bean in DeliveryUserPresent and starts its show-dialog timer. Failures, null data, disabled
 * pop-ups and delays of zero or less leave the presenter untouched.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.presenter.DeliveryUserPresent;
import com.jz.jzdj.data.response.DeliveryUserDialogBean;
import com.jz.jzdj.data.response.Resource;
import com.jz.jzdj.ui.activity.MainActivity;

public final class DeliveryUserObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.isSuccessful()) {
            DeliveryUserDialogBean deliveryUserDialogBean = (DeliveryUserDialogBean) resource.getData();
            // Defaults to 0, so without a delay from the bean the timer branch is skipped.
            long j = 0;
            if (deliveryUserDialogBean != null && deliveryUserDialogBean.isPopLoginEnabled()) {
                DeliveryUserDialogBean deliveryUserDialogBean2 = (DeliveryUserDialogBean) resource.getData();
                if (deliveryUserDialogBean2 != null) {
                    j = deliveryUserDialogBean2.getDelaySeconds();
                }
                // For example, delaySeconds 5 starts the timer, while 0 or -1 skips it.
                if (j > 0) {
                    MutableLiveData<Boolean> showDialog = DeliveryUserPresent.INSTANCE.getShowDialogLiveData();
                    // The bean is stored before the timer starts, so it is in place when the timer
                    // runs.
                    DeliveryUserPresent.INSTANCE.setDialogBean((DeliveryUserDialogBean) resource.getData());
                    DeliveryUserDialogBean data = (DeliveryUserDialogBean) resource.getData();
                    if (data != null) {
                        data.getPopLoginBackground();
                    }
                    DeliveryUserPresent.INSTANCE.startShowDialogTimer();
                }
            }
        }
    }
}
