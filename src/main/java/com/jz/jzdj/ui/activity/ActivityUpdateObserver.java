/*
 * Routes LiveData updates to one of three activities by the type fixed at construction: 0
 * completes a login, 1 toggles a toolbar action on the collection screen, and any other value
 * fills the theater detail screen from a loaded container. The detail branch resets views and
 * copies the theater bean's fields into the binding, with fallbacks for missing values. It then
 * works out the score, colour and update-schedule text, reattaches click handlers, loads the
 * section and chapter lists, and scrolls both to the activity's current indices. It reads and
 * writes the activity's sectionIndex and chapterIndex, and requires tagAdapter, sectionAdapter and
 * chapterAdapter to be assigned before any data arrives.
 */
package com.jz.jzdj.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import support.Intrinsics;

import app.filing.TagImageBinder;

import com.blankj.utilcode.util.ScreenUtils;
import com.drake.brv.BindingAdapter;
import com.jz.dldj.R;
import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.data.SectionTab;
import com.jz.jzdj.data.response.TagBean;
import com.jz.jzdj.data.response.TheaterBean;
import com.jz.jzdj.data.response.UpConfig;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.utils.PublishLiveData;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.QButton;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.ad.core.utils.SwitchClickListener;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.TimeDateUtils;

import app.agreement.ViewClickHelper;
import app.login2.LoginOneKeyUtils;
import app.ui.callbacks.LoginFinishRunnable;
import app.ui.events.BooleanEvents;
import app.util.holder.EventBus;
import app.util.holder.ValueHolder;
import app.log2.DimensionUtilsKt;
import app.log2.ViewUtils;
import model.order.PlayletContainer;
import app.tab.ListItem;
import time.TimeDateHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public final class ActivityUpdateObserver implements Observer {

    /**
     * Branch selector. 0 and 1 have their own cases, and every other value falls to the theater
     * detail case.
     */
    public final int type;

    public final BaseActivity activity;

    /**
     * The concrete class of the activity must match the type, because onChanged casts it without
     * checking.
     */
    public ActivityUpdateObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                UserBean userBean = (UserBean) obj;
                int loginStable = LoginActivity.$stable;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LoginActivity$wxLoginGo$1$1 loginActivity$wxLoginGo$1$1 = new LoginActivity$wxLoginGo$1$1(loginActivity);
                Set<String> set = EventTracker.excludedEventIds;
                // Logs the login-success action and hands the activity to the callback built
                // above.
                EventTracker.logActionEvent("login_success", "page_phone_login", ActionType.EVENT_TYPE_ACTION, loginActivity$wxLoginGo$1$1);
                LoginOneKeyUtils loginOneKeyUtils = LoginOneKeyUtils.INSTANCE;
                PublishLiveData<Boolean> loginEvent = LoginOneKeyUtils.loginEvent;
                Boolean loggedIn = Boolean.TRUE;
                // The same TRUE value goes to both event streams, and a holder event is posted.
                // All three are issued before the pending callback runs.
                loginEvent.setValue(loggedIn);
                BooleanEvents.booleanEvent.setValue(loggedIn);
                EventBus.post(new ValueHolder<>(1114));
                LoginOneKeyUtils.runPendingCallback(loginActivity);
                // The finishing step runs 200 ms later on the main looper rather than inline.
                new Handler(Looper.getMainLooper()).postDelayed(new LoginFinishRunnable(loginActivity), 200L);
                return;
            case 1:
                MineCollectActivity mineCollectActivity = (MineCollectActivity) this.activity;
                Boolean bool = (Boolean) obj;
                int collectStable = MineCollectActivity.$stable;
                Intrinsics.checkNotNullParameter(mineCollectActivity, "this$0");
                // Acts only while the pager shows its second page (index 1). On any other page the
                // update is ignored.
                if (((ActivityMineCollectBinding) mineCollectActivity.getBinding()).pager.getCurrentItem() == 1) {
                    // The right toolbar action is shown when the value is false and hidden when it
                    // is true.
                    ViewUtils.setVisible(((ActivityMineCollectBinding) mineCollectActivity.getBinding()).toolbarRight, !bool.booleanValue());
                    return;
                }
                return;
            default:
                TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) this.activity;
                PlayletContainer playletContainer = (PlayletContainer) obj;
                int theaterStable = TheaterDetailActivity.$stable;
                TagImageView tagImageView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivCover;
                Intrinsics.checkNotNullExpressionValue(tagImageView, "binding.ivCover");
                // First binds the top-left tag with no picture, which clears any tag left from
                // earlier data. The real tag is bound further down, once the bean is read.
                TagImageView.bindTagTopLeft$default(tagImageView, null, 20);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).layUpdateTime.setVisibility(View.GONE);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).layEmpty.setVisibility(View.GONE);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvChapter.setVisibility(View.VISIBLE);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).qbtnCollect.setOnClickListener(null);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).qbtnPlay.setOnClickListener(null);
                // Every field below comes from this bean, so a null container throws
                // NullPointerException here.
                TheaterBean theaterBean = playletContainer.getData();
                // Follow info is synced on the bean before it is bound, so the binding receives
                // the bean's updated follow state.
                theaterBean.syncBindingFollowInfo();
                theaterDetailActivity.getBinding().bindFollow(theaterBean.getFollowVM());
                com.bumptech.glide.manager.ImageLoadHelper.b(((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivCover, theaterBean.getCover_url(), 0, 30);
                TagImageView tagImageView2 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivCover;
                Intrinsics.checkNotNullExpressionValue(tagImageView2, "binding.ivCover");
                TagImageBinder.bindTagVisibility(tagImageView2, theaterBean.is_show_ai_icon());
                TextView textView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTitle;
                String title = theaterBean.getTitle();
                // A null title becomes an empty string, and both title views get the same text.
                if (title == null) {
                    title = "";
                }
                textView.setText(title);
                TextView textView2 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTopTitle;
                String title2 = theaterBean.getTitle();
                textView2.setText(title2 != null ? title2 : "");
                String ugc_uploader = theaterBean.getUgc_uploader();
                // An uploader counts only when it is non-null and non-empty. It is then shown with
                // a label prefix and 6 dp of end padding. Otherwise the text is empty and the end
                // padding is 0.
                boolean hasUploader = !(ugc_uploader == null || ugc_uploader.length() == 0);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUgc.setText(hasUploader ? android.support.v4.media.e.d("作者：").append(theaterBean.getUgc_uploader()).toString() : "");
                View ugcView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUgc;
                Intrinsics.checkNotNullExpressionValue(ugcView, "binding.tvUgc");
                ugcView.setPadding(ugcView.getPaddingLeft(), ugcView.getPaddingTop(), hasUploader ? DimensionUtilsKt.dpToPxInt(6) : 0, ugcView.getPaddingBottom());
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvIntro.setTextSize(14);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvIntro.setTextColor(Color.parseColor("#CCFFFFFF"));
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvIntro.setMoreTextColor(Color.parseColor("#FFFFD600"));
                MoreTextView moreTextView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvIntro;
                String introduction = theaterBean.getIntroduction();
                String str = introduction != null ? introduction : "";
                // A null or empty introduction shows the placeholder text instead.
                if (str.length() == 0) {
                    str = "暂无简介";
                }
                moreTextView.setText(str);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvIntro.setOnClickListener(new SwitchClickListener(4, theaterDetailActivity));
                String c_title = theaterBean.getC_title();
                // With no book title the entry row is hidden. Otherwise the row shows the title
                // and logs a show event each time new data arrives.
                boolean noBookTitle = c_title == null || c_title.length() == 0;
                if (noBookTitle) {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).enterBookLay.setVisibility(View.GONE);
                } else {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).enterBookLay.setVisibility(View.VISIBLE);
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvBookTitle.setText(theaterBean.getC_title());
                    TheaterDetailActivity$fillTheater$3 theaterDetailActivity$fillTheater$3 = new TheaterDetailActivity$fillTheater$3(theaterDetailActivity, theaterBean);
                    Set<String> set2 = EventTracker.excludedEventIds;
                    EventTracker.logActionEvent("page_playlet_detail-book_operation-show", "page_playlet_detail", ActionType.EVENT_TYPE_SHOW, theaterDetailActivity$fillTheater$3);
                }
                ConstraintLayout constraintLayout = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).enterBookLay;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.enterBookLay");
                // The click handler is attached whether or not the row is visible.
                ViewClickHelper.setOnClick(constraintLayout, new TheaterDetailActivity$fillTheater$4(theaterDetailActivity, theaterBean));
                // Theme text and view-count text depend on which of the two are present
                Collection<String> theme = theaterBean.getTheme();
                boolean noTheme = theme == null || theme.isEmpty();
                String pvHourAllDesc = theaterBean.getPv_hour_all_desc();
                boolean noPvDesc = pvHourAllDesc == null || pvHourAllDesc.length() == 0;
                // Neither present clears both views, and only one present shows just that one.
                // When both are present, ' / ' is appended to the view-count text.
                if (noTheme && noPvDesc) {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTheme.setText("");
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvPvDesc.setText("");
                } else if (noTheme) {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTheme.setText("");
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvPvDesc.setText(theaterBean.getPv_hour_all_desc());
                } else if (noPvDesc) {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTheme.setText(kotlin.collections.b.x(theaterBean.getTheme(), " ", null, null, null, 62));
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvPvDesc.setText("");
                } else {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvTheme.setText(kotlin.collections.b.x(theaterBean.getTheme(), " ", null, null, null, 62));
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvPvDesc.setText(theaterBean.getPv_hour_all_desc() + " / ");
                }
                BindingAdapter bindingAdapter2 = theaterDetailActivity.tagAdapter;
                if (bindingAdapter2 == null) {
                    // tagAdapter is assigned elsewhere on the activity. If data arrives before
                    // that, this throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
                    throw null;
                }
                bindingAdapter2.setModels(theaterBean.getClass_two());
                float scoreValue = 0.0f;
                try {
                    // A null score is read as "0.0", and a string that fails to parse leaves
                    // scoreValue at 0. Both cases therefore end in the no-rating branch.
                    String score = theaterBean.getScore();
                    if (score == null) {
                        score = "0.0";
                    }
                    scoreValue = Float.parseFloat(score);
                } catch (Exception ignored) {
                }
                TextView textView3 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvScore;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvScore");
                // Exactly zero shows the no-rating text with a grey star. Any other value shows
                // the raw score string with the unit and a coloured star, so "8.6" gives "8.6分".
                if (0.0f == scoreValue) {
                    textView3.setText("暂无评分");
                    textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(theaterDetailActivity, R.mipmap.icon_star_gray), null, null, null);
                    textView3.setTextColor(Color.parseColor("#999999"));
                } else {
                    textView3.setText(theaterBean.getScore() + "分");
                    textView3.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(theaterDetailActivity, R.mipmap.icon_star), null, null, null);
                    textView3.setTextColor(Color.parseColor("#FFBD13"));
                }
                // This fallback colour is kept when Color.parseColor throws on a malformed string.
                // A null string is replaced with "#000000" before parsing.
                int bgColor = -16777216;
                try {
                    String bg_color = theaterBean.getBg_color();
                    if (bg_color == null) {
                        bg_color = "#000000";
                    }
                    bgColor = Color.parseColor(bg_color);
                } catch (Exception ignored) {
                }
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivBlurBg.setFilterColor(bgColor);
                // The same colour tints the blurred cover and fills the root background.
                com.bumptech.glide.manager.ImageLoadHelper.b(((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivBlurBg, theaterBean.getCover_url(), 0, 30);
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).clRoot.setBackgroundColor(bgColor);
                ArrayList<TagBean> tags = theaterBean.getTags();
                // A null tags list gives a null tag, and so no picture on the cover.
                TagBean firstTag = tags != null ? kotlin.collections.b.s(tags) : null;
                TagImageView tagImageView3 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).ivCover;
                Intrinsics.checkNotNullExpressionValue(tagImageView3, "binding.ivCover");
                TagImageView.bindTagTopLeft$default(tagImageView3, firstTag != null ? firstTag.getPicture() : null, 20);
                int theater_parent_update_daily_status = theaterBean.getTheater_parent_update_daily_status();
                // Status 0 shows "finished" with the episode total, 1 shows "updating" with the
                // schedule, and 2 shows pending text. Any other value leaves both texts as they
                // were.
                if (theater_parent_update_daily_status != 0) {
                    if (theater_parent_update_daily_status != 1) {
                        if (theater_parent_update_daily_status == 2) {
                            ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUpdateStatus.setText("待更新");
                            ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUpdateTip.setText("后续剧集待更新");
                        }
                    } else {
                        ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUpdateStatus.setText(android.support.v4.media.e.d("更新中 ·").append(theaterBean.getTotal()).append("集全").toString());
                        // The schedule needs a non-null up_config and a non-null entry taken from
                        // it. Without them the update-time row stays hidden from the reset at the
                        // top.
                        ArrayList<UpConfig> up_config = theaterBean.getUp_config();
                        if (up_config != null) {
                            UpConfig upConfig = kotlin.collections.b.s(up_config);
                            if (upConfig != null) {
                                // The tip's episode numbers come from the view model's theater
                                // bean, not from the one just observed. When that bean is null the
                                // tip is left unchanged, but the row still becomes visible.
                                TheaterBean currentTheater = theaterDetailActivity.getViewModel().getTheaterBean();
                                if (currentTheater != null) {
                                    TimeDateHelper timeDateHelper = TimeDateUtils.Companion;
                                    // The update time is multiplied by 1000, turned into a
                                    // calendar and formatted as hour and minute.
                                    Date updateTime = TimeDateUtils.getCalendarAtOffset(upConfig.getTheater_parent_update_time() * 1000).getTime();
                                    Intrinsics.checkNotNullExpressionValue(updateTime, "calendar.time");
                                    String updateClock = TimeDateUtils.formatHourMinute(updateTime);
                                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUpdateTip.setText(currentTheater.getCurrent_num() + 1 + "-" + currentTheater.getTotal() + "待更新·每日" + updateClock + "更新" + upConfig.getNum() + "集");
                                }
                                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).layUpdateTime.setVisibility(View.VISIBLE);
                                long currentTimeMillis = System.currentTimeMillis();
                                long theater_parent_update_time = upConfig.getTheater_parent_update_time() * 1000;
                                StringBuilder sb = new StringBuilder();
                                Date parse;
                                try {
                                    // Formatting now as a date and parsing it back gives the start
                                    // of the current day. The difference below is therefore the
                                    // milliseconds elapsed since then.
                                    parse = new SimpleDateFormat("yyyy-MM-dd").parse(TimeDateUtils.formatTime(currentTimeMillis, "yyyy-MM-dd"));
                                } catch (ParseException e) {
                                    // parse() declares a checked exception; pass it on unchecked
                                    throw sneakyThrow(e);
                                }
                                Intrinsics.checkNotNullExpressionValue(parse, "SimpleDateFormat(format).parse(dateStr)");
                                // If the elapsed time is still below the scaled update time, the
                                // next update is today, otherwise tomorrow. For example, 72000
                                // scales to 72,000,000 ms. At 10:00 about 36,000,000 ms have
                                // passed, so the text says today.
                                if (currentTimeMillis - parse.getTime() < theater_parent_update_time) {
                                    sb.append(TimeDateUtils.formatTime(currentTimeMillis, "MM月dd日") + " 今日");
                                } else {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(currentTimeMillis);
                                    // Field 5 is Calendar.DAY_OF_MONTH, so this moves the time one
                                    // day ahead and rolls over month ends.
                                    calendar.add(5, 1);
                                    sb.append(TimeDateUtils.formatTime(calendar.getTimeInMillis(), "MM月dd日") + " 明日");
                                }
                                Date nextTime = TimeDateUtils.getCalendarAtOffset(theater_parent_update_time).getTime();
                                Intrinsics.checkNotNullExpressionValue(nextTime, "calendar.time");
                                // The hour and minute come from the same scaled update time used
                                // in the comparison above.
                                sb.append(" " + TimeDateUtils.formatHourMinute(nextTime) + "继续更新");
                                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvNextUpdate.setText(sb.toString());
                            }
                        }
                    }
                } else {
                    ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).tvUpdateStatus.setText(android.support.v4.media.e.d("已完结 ·").append(theaterBean.getTotal()).append("集全").toString());
                }
                ConstraintLayout constraintLayout2 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).qbtnCollect;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.qbtnCollect");
                // The click handlers removed at the start are attached again here, after every
                // field is filled.
                ViewClickHelper.setOnClick(constraintLayout2, new TheaterDetailActivity$registerListener$1(theaterDetailActivity));
                QButton qButton = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).qbtnPlay;
                Intrinsics.checkNotNullExpressionValue(qButton, "binding.qbtnPlay");
                ViewClickHelper.setOnClick(qButton, new TheaterDetailActivity$registerListener$2(theaterDetailActivity));
                // Finds the position of the first tab that is a SectionTab and accepts
                // chapterIndex. Non-section items still count toward the position. If items 0 and
                // 1 reject it and item 2 accepts, sectionPosition is 2, and if none accepts it
                // ends at -1.
                Iterator<ListItem> it = playletContainer.getTabs().iterator();
                int sectionPosition = 0;
                while (true) {
                    if (!it.hasNext()) {
                        sectionPosition = -1;
                        break;
                    }
                    ListItem next = it.next();
                    if ((next instanceof SectionTab) && ((SectionTab) next).in(theaterDetailActivity.chapterIndex)) {
                        break;
                    }
                    sectionPosition++;
                }
                // A miss keeps the previous sectionIndex instead of storing -1.
                if (sectionPosition >= 0) {
                    theaterDetailActivity.sectionIndex = sectionPosition;
                }
                // A chapter index at or past the end of the new chapter list is reset to -1, which
                // skips the chapter scroll below.
                if (theaterDetailActivity.chapterIndex >= playletContainer.getChapters().size()) {
                    theaterDetailActivity.chapterIndex = -1;
                }
                BindingAdapter bindingAdapter3 = theaterDetailActivity.sectionAdapter;
                if (bindingAdapter3 == null) {
                    // sectionAdapter and chapterAdapter must also be assigned before data arrives,
                    // or these throw as well.
                    Intrinsics.throwUninitializedPropertyAccessException("sectionAdapter");
                    throw null;
                }
                bindingAdapter3.setModels(playletContainer.getTabs());
                BindingAdapter bindingAdapter4 = theaterDetailActivity.chapterAdapter;
                if (bindingAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chapterAdapter");
                    throw null;
                }
                bindingAdapter4.setModels(playletContainer.getChapters());
                int sectionIndex = theaterDetailActivity.sectionIndex;
                // Scrolling comes after both setModels calls, so the indices refer to the new
                // lists.
                if (sectionIndex >= 0) {
                    RecyclerView recyclerView = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvSection;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSection");
                    CommExtKt.scrollToPositionWithOffset(recyclerView, sectionIndex, 0);
                }
                int chapterIndex = theaterDetailActivity.chapterIndex;
                if (chapterIndex >= 0) {
                    // The offset is half of ScreenUtils.getScreenWidth(), minus 23 dp, minus the list's start padding.
                    // For example, with 1080, 23 dp = 69 px and no padding, it is 540 − 69 = 471.
                    // The int cast truncates.
                    double offset = (ScreenUtils.getScreenWidth() / 2.0d) - DimensionUtilsKt.dpToPxInt(23) - ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvChapter.getPaddingStart();
                    RecyclerView recyclerView2 = ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvChapter;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvChapter");
                    CommExtKt.scrollToPositionWithOffset(recyclerView2, chapterIndex, (int) offset);
                }
                ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvChapter.post(new androidx.profileinstaller.d_2(4, theaterDetailActivity));
                return;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked generic cast lets a checked
     * exception pass, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
