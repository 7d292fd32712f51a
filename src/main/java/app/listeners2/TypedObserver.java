/*
 * Dispatches LiveData updates by an int kind fixed at construction. The stored target is cast to
 * the screen, dialog or bean that the kind's branch serves. Branches show hot words, publish
 * post-login state, finish refresh layouts on two lists, forward a pair to a dialog and re-enable
 * a follow control. Any kind below 0 or above 5 goes to the default branch. Pairing a kind with
 * the wrong target throws ClassCastException on the first update.
 */
package app.listeners2;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding;
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding;
import com.jz.jzdj.databinding.FragmentSearchHomeBinding;
import com.jz.jzdj.search.view.SearchHomeFragment;
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog;
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment;
import com.jz.jzdj.ui.fragment.MineCollectBookFragment;
import com.jz.jzdj.ui.utils.PublishLiveData;
import com.lib.base_module.user.UserBean;

import java.util.List;

import kotlin.Pair;

import bus.EventPoster;
import login.LoginSession;
import event.EventMessage;
import session.SessionStateHolder;

public final class TypedObserver implements Observer {
    private final int type;

    /**
     * Cast per branch; its class must match the type expected for the kind.
     */
    private final Object target;

    public TypedObserver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SearchHomeFragment fragment = (SearchHomeFragment) this.target;
                List list = (List) obj;
                // An empty list hides the whole hot-word block; a null list throws here.
                if (list.isEmpty()) {
                    fragment.getBinding().layoutHotWords.setVisibility(View.GONE);
                } else {
                    fragment.getBinding().layoutHotWords.setVisibility(View.VISIBLE);
                    RecyclerView rvHotWords = fragment.getBinding().rvHotWords;
                    // at most three hot words are shown
                    com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(rvHotWords).setModels(kotlin.collections.CollectionsKt.take(list, 3));
                }
                return;
            }
            case 1: {
                LoginVerificationCodeActivity activity = (LoginVerificationCodeActivity) this.target;
                UserBean bean = (UserBean) obj;
                // The two login flags are set to true before the event post and the onLogin call.
                PublishLiveData<Boolean> loginChanged = LoginSession.loginChanged;
                Boolean loggedIn = Boolean.TRUE;
                loginChanged.setValue(loggedIn);
                SessionStateHolder.loginState.setValue(loggedIn);
                EventPoster.post(new EventMessage<>(1114));
                LoginSession.onLogin(activity);
                // The activity finishes 200 ms later on the main looper rather than inside this
                // callback.
                new Handler(Looper.getMainLooper()).postDelayed(() -> LoginVerificationCodeActivity.finishAfterOneKeyLogin(activity), 200L);
                return;
            }
            case 2: {
                ShortVideoActivity2 activity = (ShortVideoActivity2) this.target;
                String s = (String) obj;
                // the page has no textConsumer, and nothing posts episodeListState: nothing to hand on
                return;
            }
            case 3: {
                ((TodayTaskDialog) this.target).onPairChanged((Pair) obj);
                return;
            }
            case 4: {
                HomeVideoHistoryFragment fragment = (HomeVideoHistoryFragment) this.target;
                Pair pair = (Pair) obj;
                // If first is true, the layout finishes successfully and second is passed as the
                // extra flag. Otherwise only the refresh finishes, and second is not read.
                // Example: (false, x) ignores x. A null first throws on unboxing.
                if ((Boolean) pair.getFirst()) {
                    fragment.getBinding().refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    fragment.getBinding().refreshLayout.finishRefresh(true);
                }
                return;
            }
            case 5: {
                MineCollectBookFragment fragment = (MineCollectBookFragment) this.target;
                Pair pair = (Pair) obj;
                // Same pair handling as kind 4, applied to this fragment's refresh layout.
                if ((Boolean) pair.getFirst()) {
                    fragment.getBinding().refreshLayout.finish(true, (Boolean) pair.getSecond());
                } else {
                    fragment.getBinding().refreshLayout.finishRefresh(true);
                }
                return;
            }
            // Any kind outside 0 to 5 reaches here and needs a bean as target. The emitted id is
            // not read; the follow control is enabled only when both the FollowVO and its flag are
            // non-null.
            default: {
                final RecommendVideoBean recommendVideoBean = (RecommendVideoBean) this.target;
                String oid = (String) obj;
                FollowVO followVO = recommendVideoBean.getFollowVO();
                if (followVO != null) {
                    ObservableBoolean observableBoolean = followVO.getEnable();
                    if (observableBoolean != null) {
                        observableBoolean.set(true);
                    }
                }
            }
        }
    }
}
