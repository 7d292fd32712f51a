/*
 * Loads a Meishu draw ad for a DrawAdLoader and hands the caller a MeishuDrawAd that wraps a
 * ready-to-show view. loadAd picks a path from the slot's pattern type. The image path inflates
 * ms_draw_ad_layout, downloads the first image URL, and shows it as a GIF or a bitmap. The video
 * path asks AdNative for an ad and binds its media view into the same layout. Either path wraps
 * the root view in a TouchAdContainer and calls onAdLoaded then onAdReady on the loader listener,
 * while failures are posted there as MSPlatformError, usually after a report to the slot's first
 * error URL. The fields meishuDrawAd, hasExposed and hasloaded are shared by all the callbacks and
 * click listeners the two paths install.
 */
package com.meishu.sdk.platform.ms.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meishu.sdk.R;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.ad.AdType;
import com.meishu.sdk.core.ad.BaseAdSlot;
import com.meishu.sdk.core.ad.draw.DrawAdListener;
import com.meishu.sdk.core.ad.draw.DrawAdLoader;
import com.meishu.sdk.core.ad.draw.IDrawAd;
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener;
import com.meishu.sdk.core.bquery.AbstractBQuery;
import com.meishu.sdk.core.bquery.BQuery;
import com.meishu.sdk.core.domain.HttpResponse;
import com.meishu.sdk.core.exception.ErrorCodeUtil;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.utils.ClickHandler;
import com.meishu.sdk.core.utils.DefaultHttpGetWithNoHandlerCallback;
import com.meishu.sdk.core.utils.DimensionUtils;
import com.meishu.sdk.core.utils.HttpGetBytesCallback;
import com.meishu.sdk.core.utils.HttpUtil;
import com.meishu.sdk.core.utils.LogUtil;
import com.meishu.sdk.core.utils.MacroUtil;
import com.meishu.sdk.core.utils.RecordUtil;
import com.meishu.sdk.core.utils.UiUtil;
import com.meishu.sdk.core.view.DownloadView;
import com.meishu.sdk.core.view.TouchAdContainer;
import com.meishu.sdk.core.view.TouchPositionListener;
import com.meishu.sdk.core.view.gif.GifImageView;
import com.meishu.sdk.meishu_ad.AdNative;
import com.meishu.sdk.meishu_ad.draw.MeishuDrawRootView;
import com.meishu.sdk.meishu_ad.nativ.INativeAdListener;
import com.meishu.sdk.meishu_ad.nativ.NativeAdData;
import com.meishu.sdk.meishu_ad.nativ.NativeAdSlot;
import com.meishu.sdk.meishu_ad.nativ.NormalMediaView;
import com.meishu.sdk.platform.ms.MSPlatformError;
import com.meishu.sdk.platform.ms.MeishuLoader;
import com.meishu.sdk.platform.ms.recycler.MeishuAdMediaListenerAdapter;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

public class MeishuDrawAdWrapper extends MeishuLoader {
    private static final String TAG = "MeishuDrawAdWrapper";
    /**
     * Created once in the constructor from the loader's context and used only by loadVideo to
     * request the ad.
     */
    private AdNative adNative;
    /**
     * Holds the ad handed to the listener. loadImage assigns it before its download starts;
     * loadVideo assigns it only inside onADLoaded. Click, close and video callbacks read it when
     * they fire, so they see whichever instance was assigned last.
     */
    private MeishuDrawAd meishuDrawAd;
    /**
     * Shared by both exposure paths so that the exposure monitors and listener callbacks run once
     * per wrapper.
     */
    private boolean hasExposed = false;
    /**
     * Set by the first onVideoLoaded; later calls return before touching it again.
     */
    private boolean hasloaded = false;
    /**
     * The AdNative instance needs the same context as the loader, so it is built here rather than
     * per load.
     */
    public MeishuDrawAdWrapper(DrawAdLoader adLoader, NativeAdSlot nativeAdSlot) {
        super(adLoader, nativeAdSlot);
        adNative = new AdNative(adLoader.getContext());
    }

    /**
     * Precondition: bytes must hold at least four entries, or System.arraycopy throws
     * IndexOutOfBoundsException. In loadImage, a 1 to 3 byte body therefore ends up in the catch
     * block as a resource error.
     */
    private boolean isGif(byte[] bytes) {
        byte[] gifBytes = new byte[4];
        System.arraycopy(bytes, 0, gifBytes, 0, 4);
        // Signum 1 reads the four bytes as an unsigned magnitude, so a byte like 0xFF counts as
        // 255 and the hex text has no minus sign. toString(16) drops leading zeros, so bytes 0x00
        // 0x00 0x01 0x00 give "100" and cannot match the prefix.
        BigInteger value = new BigInteger(1, gifBytes);

        String gifBit = value.toString(16);
        // "GIF8" file signature
        if (gifBit.startsWith("47494638")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Image path for pattern types 1 and 12. It builds the view and the MeishuDrawAd
     * synchronously, then downloads only the first image URL. The ad is delivered from the
     * download callback once the image is set, and every failure branch posts a resource-load
     * error instead.
     */
    private void loadImage() {
        // 布局inflate
        final MeishuDrawRootView drawRootView = (MeishuDrawRootView) LayoutInflater.from(context)
                .inflate(R.layout.ms_draw_ad_layout, null).findViewById(R.id.ms_draw_rootView);
        // Callbacks raised by the inflated root view. Only render failure, exposure and error do
        // work here; the load, ready, close and platform-error hooks are empty.
        drawRootView.setAdListener(new DrawAdListener() {
            @Override
            public void onAdLoaded(IDrawAd ad) {

            }

            @Override
            public void onAdRenderFail(String msg, int code) {
                // Only the first error URL receives the report, and it is sent before the error is
                // posted to the loader listener.
                if (((NativeAdSlot) adSlot).getErrorUrl() != null)
                    HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], code, msg);
                MSPlatformError platformError = new MSPlatformError(msg, code);
                platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
            }

            @Override
            public void onAdExposure() {
                // Exposure is reported at most once per wrapper. The flag is set before the
                // report is queued, so a second callback queues nothing.
                if (!hasExposed){
                    // The flag is set only when there is a view to post to, so exposure work
                    // always runs through the view's message queue.
                    final View view = drawRootView;
                    if (view != null){
                        hasExposed = true;
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                RecordUtil.saveAction(((NativeAdSlot) getAdSlot()).getPosId(),3);
                                String[] monitors = ((NativeAdSlot) getAdSlot()).getMonitorUrl();
                                if (monitors != null) {
                                    LogUtil.d(TAG, "send onAdExposure");
                                    for (String monitor : monitors) {
                                        if (!TextUtils.isEmpty(monitor)){
                                            // Each non-empty monitor URL first gets its act-type
                                            // macro filled with the slot's act type and
                                            // AdType.DRAW, then its exposure macros, and is
                                            // fetched asynchronously with a WebView user agent.
                                            // Empty entries are skipped.
                                            String url = MacroUtil.replaceActType(monitor,
                                                    ((NativeAdSlot) getAdSlot()).getAct_type(),
                                                    AdType.DRAW);
                                            HttpUtil.asyncGetWithWebViewUA(
                                                    getContext(),
                                                    MacroUtil.replaceExposureMacros(url),
                                                    new DefaultHttpGetWithNoHandlerCallback());
                                        }
                                    }
                                }
                                ((DrawAdListener)getLoaderListener()).onAdExposure();
                            }
                        });
                    }
                }
            }
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdError() {
                // Reports the failure with code -1 when error URLs exist, then posts the same
                // message and code to the loader listener in every case.
                String[] urls = ((NativeAdSlot) adSlot).getErrorUrl();
                if (urls != null ){
                    HttpUtil.asyncGetErrorReport(
                            ((NativeAdSlot) adSlot).getErrorUrl()[0],
                            -1, "图片加载失败");
                }
                MSPlatformError platformError = new MSPlatformError("图片加载失败", -1);
                platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
            }

            @Override
            public void onAdReady(IDrawAd ad) {

            }

            @Override
            public void onAdPlatformError(AdPlatformError error) {

            }

        });
        // BQuery is rooted at drawRootView, so id lookups below resolve to views inside this
        // layout.
        AbstractBQuery bQuery = new BQuery(drawRootView);
        // The ad starts with a null view; the real view is attached only after the image is shown
        // successfully.
        meishuDrawAd = new MeishuDrawAd(getAdSlot(), null);
        final GifImageView imageView = drawRootView.findViewById(R.id.ms_draw_ad_image);
        ImageView ms_draw_ad_detail_logo = drawRootView.findViewById(R.id.ms_draw_ad_detail_logo);
        TextView drawAdDetailTitle = drawRootView.findViewById(R.id.draw_ad_detail_title);
        TextView ms_draw_ad_detail_desc = drawRootView.findViewById(R.id.ms_draw_ad_detail_desc);
        ImageView ms_draw_close_button = drawRootView.findViewById(R.id.ms_draw_close_button);
        drawAdDetailTitle.setText(((NativeAdSlot) adSlot).getTitle());
        ms_draw_ad_detail_desc.setText(((NativeAdSlot) adSlot).getContent());

        // Close only forwards to the app's interaction listener; the view is not removed here.
        ms_draw_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meishuDrawAd.getInteractionListener()!=null){
                    meishuDrawAd.getInteractionListener().onAdClosed();
                }
            }
        });

        // A null or zero-length image list skips straight to the empty-srcUrls error. Otherwise
        // only index 0 is ever downloaded.
        if (((NativeAdSlot) adSlot).getImageUrls() != null && ((NativeAdSlot) adSlot).getImageUrls().length != 0) {
            if (((NativeAdSlot) adSlot).getAdPatternType() == 1
                    || ((NativeAdSlot) adSlot).getAdPatternType() == 12) {
                // When the config turns logos off, the tag view is hidden. When logos are on and
                // the slot has a fromLogo URL, that image replaces the tag. Otherwise the layout's
                // default tag stays.
                if (!AdSdk.adConfig().showLogo()) {
                    ((BQuery) bQuery.id(R.id.ms_img_meishu_ad_tag)).visibility(View.GONE);
                } else if (!TextUtils.isEmpty(((NativeAdSlot) adSlot).getFromLogo())) {
                    ((BQuery) bQuery.id(R.id.ms_img_meishu_ad_tag)).image(((NativeAdSlot) adSlot).getFromLogo());
                }
                // Network failure posts a resource-load error without the error-URL report that
                // the other failure branches send.
                HttpUtil.asyncGetFile(((NativeAdSlot) adSlot).getImageUrls()[0], new HttpGetBytesCallback() {

                    @Override
                    public void onFailure(IOException e) {
                        MSPlatformError platformError = new MSPlatformError("图片资源加载错误",
                                ErrorCodeUtil.RES_LOAD_ERROR);
                        platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
                    }

                    @Override
                    public void onResponse(HttpResponse response) throws IOException {
                        // Any Throwable in handling the body, including a decode failure or a
                        // short body hitting isGif, is caught below and reported like the other
                        // failures.
                        try {
                            if (response.isSuccessful()) {
                                byte[] body = (byte[]) response.getResponseBody();
                                if (null != body && body.length > 0) {
                                    // GIF bytes are handed raw to GifImageView for animation;
                                    // anything else must decode through BitmapFactory.
                                    if (isGif(body)) {
                                        if (imageView != null) {
                                            imageView.setBytes(body);
                                            imageView.startAnimation();
                                        }
                                    } else {
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                                        // decodeByteArray returns null for bytes it cannot decode.
                                        // The return keeps the ad from being delivered with an
                                        // empty image.
                                        if (bitmap == null) {
                                            if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                                                HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                                UiUtil.handleRenderErrorEvent(((NativeAdSlot) adSlot).getErrorUrl(),
                                                        ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                            }
                                            MSPlatformError platformError = new MSPlatformError("图片资源加载错误",
                                                    ErrorCodeUtil.RES_LOAD_ERROR);
                                            platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
                                            return;
                                        }
                                        imageView.setImageBitmap(bitmap);
                                    }
                                    // Delivery needs a loader listener. The TouchAdContainer wraps
                                    // the root view and feeds touch positions to a
                                    // TouchPositionListener built on meishuDrawAd. That container
                                    // becomes the ad's view before onAdLoaded and onAdReady
                                    // receive the same object, in that order.
                                    if (getLoaderListener() != null) {
                                        TouchAdContainer touchAdContainer = new TouchAdContainer(context);
                                        touchAdContainer.setTouchPositionListener(
                                                new TouchPositionListener(meishuDrawAd));
                                        touchAdContainer.addView(drawRootView );
                                        meishuDrawAd.setAdView(touchAdContainer);
                                        ((DrawAdListener) getLoaderListener()).onAdLoaded(meishuDrawAd);
                                        ((DrawAdListener) getLoaderListener()).onAdReady(meishuDrawAd);
                                    }
                                } else {
                                    // Successful response with a null or empty body.
                                    if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                                        HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                        UiUtil.handleRenderErrorEvent(((NativeAdSlot) adSlot).getErrorUrl(),
                                                ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                    }
                                    MSPlatformError platformError = new MSPlatformError("图片资源加载错误",
                                            ErrorCodeUtil.RES_LOAD_ERROR);
                                    platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
                                }
                            } else {
                                // Non-successful HTTP response; nothing in the body is read.
                                if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                                    HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                    UiUtil.handleRenderErrorEvent(((NativeAdSlot) adSlot).getErrorUrl(),
                                            ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                }
                                MSPlatformError platformError = new MSPlatformError("图片资源加载错误",
                                        ErrorCodeUtil.RES_LOAD_ERROR);
                                platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
                            }
                        } catch (Throwable e) {
                            // Reports first, then posts to the listener, then prints the stack
                            // trace.
                            if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                                HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                                UiUtil.handleRenderErrorEvent(((NativeAdSlot) adSlot).getErrorUrl(),
                                        ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                            }
                            MSPlatformError platformError = new MSPlatformError("图片资源加载错误",
                                    ErrorCodeUtil.RES_LOAD_ERROR);
                            platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
                            e.printStackTrace();
                        }
                    }
                });
                // The listener is attached before the download finishes, so the card is clickable
                // as soon as it is displayed. onAdClicked goes to the app here only when the
                // slot's cbc is 0. The slot's click act type is set to 1 before ClickHandler takes
                // over.
                drawRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adSlot!=null
                                && ((NativeAdSlot) adSlot).getCbc()==0){
                            if (meishuDrawAd.getInteractionListener()!=null){
                                meishuDrawAd.getInteractionListener().onAdClicked();
                            }
                        }
                        if (meishuDrawAd.getAdSlot() instanceof BaseAdSlot){
                            ((BaseAdSlot)meishuDrawAd.getAdSlot()).setClkActType(1);
                        }
                        ClickHandler.handleClick(meishuDrawAd);
                    }
                });
            } else {
                // Pattern types other than 1 and 12 that reach this method end here with an
                // UNSUPPORTED_TYPE error, preceded by the resource-error report when error URLs
                // exist.
                LogUtil.i(TAG, "unsupported type: " + ((NativeAdSlot) adSlot).getAdPatternType());
                if (((NativeAdSlot) adSlot).getErrorUrl() != null) {
                    HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                    UiUtil.handleRenderErrorEvent(((NativeAdSlot) adSlot).getErrorUrl(),
                            ErrorCodeUtil.RES_LOAD_ERROR, "图片资源加载错误");
                }
                MSPlatformError error = new MSPlatformError("unsupported type", ErrorCodeUtil.UNSUPPORTED_TYPE);
                error.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
            }
        } else {
            // Unlike the other failures, an empty image list sends no error-URL report.
            LogUtil.i(TAG, "empty srcUrls");
            MSPlatformError error = new MSPlatformError("empty srcUrls", ErrorCodeUtil.EMPTY_SRC_URL);
            error.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
        }
    }

    /**
     * Same GIF-or-bitmap choice as the download callback, with the same four-byte minimum
     * inherited from isGif.
     */
    private void showImage(byte[] bytes, GifImageView imageView) {
        if (isGif(bytes)) {
            if (imageView != null) {
                imageView.setBytes(bytes);
                imageView.startAnimation();
            }
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /**
     * Wrapped by MeishuAdMediaListenerAdapter in loadVideo. Only completion, first load and error
     * act; start, pause, resume and progress are ignored.
     */
    private RecyclerAdMediaListener recyclerAdMediaListener = new RecyclerAdMediaListener() {
        @Override
        public void onVideoStart() {}

        @Override
        public void onVideoPause() {}

        @Override
        public void onVideoResume() {}

        @Override
        public void onVideoCompleted() {
            // meishuDrawAd or its video listener may be unset when playback ends, so both are
            // checked before playCompletion is forwarded.
            if (meishuDrawAd!=null && meishuDrawAd.getDrawVideoListener()!=null){
                meishuDrawAd.getDrawVideoListener().playCompletion();
            }
        }

        @Override
        public void onProgressUpdate(long current, long duration) {}

        @Override
        public void onVideoLoaded() {
            if (hasloaded){
                return;
            }
            hasloaded=true;
        }

        @Override
        public void onVideoError() {
        // Video errors reach the loader listener as onAdRenderFail with code -1, without an
        // error-URL report or an MSPlatformError.
        if (((DrawAdLoader) getAdLoader()).getLoaderListener() != null) {
            ((DrawAdListener) ((DrawAdLoader) getAdLoader()).getLoaderListener()).onAdRenderFail("视频加载失败", -1);
        }
        }
    };

    /**
     * Video path for pattern type 2. AdNative.loadPasterAd gets the slot, a listener, and the
     * loader's accepted width and height converted from pixels with DimensionUtils.px2dip.
     * Everything else happens in the listener: building the view, binding media, wiring clicks,
     * and reporting exposure.
     */
    private void loadVideo() {
        /*
         * width: 广告宽度。 单位：dpi.
         * height：广告高度.单位：dpi.
         */
        adNative.loadPasterAd(((NativeAdSlot)adSlot), new INativeAdListener() {
            @Override
            public void onADLoaded(List adList) {
                // A null or empty list is reported through the listener's onAdError rather than as
                // an MSPlatformError.
                if(null == adList || adList.isEmpty()){
                    if (((DrawAdLoader) getAdLoader()).getLoaderListener() != null) {
                        ((DrawAdListener) ((DrawAdLoader) getAdLoader()).getLoaderListener()).onAdError();
                    }
                    return;
                }
                // Only the first ad is used, and its media view must be a NormalMediaView; any
                // other type ends with onAdError.
                final NativeAdData nativeAdData = (NativeAdData) adList.get(0);
                if (!(nativeAdData.getMediaView() instanceof NormalMediaView)) {
                    if (((DrawAdLoader) getAdLoader()).getLoaderListener() != null) {
                        ((DrawAdListener) ((DrawAdLoader) getAdLoader()).getLoaderListener()).onAdError();
                    }
                    return;
                }
                final View adView = nativeAdData.getAdView();
                MeishuDrawRootView drawRootView = (MeishuDrawRootView) LayoutInflater.from(context)
                        .inflate(R.layout.ms_draw_ad_layout, null).findViewById(R.id.ms_draw_rootView);
                // DownloadView adjusts the inflated root view using the slot's data before the
                // other views are filled in.
                new DownloadView().handleDownloadView(drawRootView,((BaseAdSlot)adSlot));
                FrameLayout ms_draw_ad_video = drawRootView.findViewById(R.id.ms_draw_ad_video);
                AbstractBQuery bQuery = new BQuery(drawRootView);
                ImageView ms_draw_ad_detail_logo = drawRootView.findViewById(R.id.ms_draw_ad_detail_logo);
                TextView drawAdDetailTitle = drawRootView.findViewById(R.id.draw_ad_detail_title);
                TextView ms_draw_ad_detail_desc = drawRootView.findViewById(R.id.ms_draw_ad_detail_desc);
                TextView ms_draw_ad_detail_btn = drawRootView.findViewById(R.id.ms_draw_ad_detail_btn);
                ImageView ms_draw_close_button = drawRootView.findViewById(R.id.ms_draw_close_button);

                // The logo view is loaded from the icon URL, but only when the slot has a
                // non-empty video cover.
                if (!TextUtils.isEmpty(((NativeAdSlot) adSlot).getVideo_cover())) {
                    ((BQuery) bQuery.id(R.id.ms_draw_ad_detail_logo)).image(((NativeAdSlot) adSlot).getIconUrl());
                }
                drawAdDetailTitle.setText(((NativeAdSlot) adSlot).getTitle());
                ms_draw_ad_detail_desc.setText(((NativeAdSlot) adSlot).getContent());

                // Replaces any earlier meishuDrawAd, so later clicks and video callbacks use this
                // instance.
                meishuDrawAd = new MeishuDrawAd(getAdSlot(), adView);
                TouchAdContainer touchAdContainer = new TouchAdContainer(context);
                // Here touch positions go to nativeAdData, whereas the image path feeds them to
                // meishuDrawAd.
                touchAdContainer.setTouchPositionListener(new TouchPositionListener(nativeAdData));
                touchAdContainer.addView(drawRootView);

                // With a null adView, no media is bound, no close or click handlers are set, and
                // the ad's view is never set to the container. onAdLoaded and onAdReady are still
                // called below.
                if (null!= adView){
                    // The adapter translates media events from nativeAdData into calls on
                    // recyclerAdMediaListener.
                    nativeAdData.bindMediaView(ms_draw_ad_video,
                            new MeishuAdMediaListenerAdapter(getContext(),
                                    (NativeAdSlot) adSlot,
                                    recyclerAdMediaListener));
                    if (adView instanceof NormalMediaView) {
                        getContext().getResources().getDisplayMetrics();
                        /**
                         * 设置为非自动播放模式，由我主动去管控视频的播放逻辑
                         */
                        ((NormalMediaView)adView).setRecycler(true);
                    }

                    /**
                     * 设置当前容器自身的显示情况来暂停或者播放绑定的视频
                     */
                    drawRootView.setOnVisibilityChangeListener(new MeishuDrawRootView.OnVisibilityChangeListener() {
                        @Override
                        public void onVisibility(int isVisible) {
                            if (adView instanceof NormalMediaView) {
                                // Any value other than View.VISIBLE, whether INVISIBLE or GONE,
                                // pauses the video.
                                if (isVisible == View.VISIBLE) {
                                    ((NormalMediaView)adView).resume();
                                }else {
                                    ((NormalMediaView)adView).pause();
                                }
                            }
                        }
                    });

                    // The container, not drawRootView, is what the app receives as the ad's view.
                    meishuDrawAd.setAdView(touchAdContainer);
                    ms_draw_close_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (meishuDrawAd.getInteractionListener()!=null){
                                meishuDrawAd.getInteractionListener().onAdClosed();
                            }
                        }
                    });
                    // The detail button records click act type 2 while a tap elsewhere on the card
                    // records 1. Both copy the ad's interaction listener onto nativeAdData at
                    // click time, so a listener set after loading is still used.
                    ms_draw_ad_detail_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (adSlot!=null
                                    && ((NativeAdSlot) adSlot).getCbc()==0){
                                if (meishuDrawAd.getInteractionListener()!=null){
                                    meishuDrawAd.getInteractionListener().onAdClicked();
                                }
                            }
                            nativeAdData.setInteractionListener(meishuDrawAd.getInteractionListener());
                            nativeAdData.getAdSlot().setClkActType(2);
                            ClickHandler.handleClick(nativeAdData);
                        }
                    });
                    drawRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (adSlot!=null
                                    && ((NativeAdSlot) adSlot).getCbc()==0){
                                if (meishuDrawAd.getInteractionListener()!=null){
                                    meishuDrawAd.getInteractionListener().onAdClicked();
                                }
                            }
                            nativeAdData.setInteractionListener(meishuDrawAd.getInteractionListener());
                            nativeAdData.getAdSlot().setClkActType(1);
                            ClickHandler.handleClick(nativeAdData);
                        }
                    });
                }
                // Called in this order even when adView was null, as long as a loader listener
                // exists.
                if (getLoaderListener() != null) {
                    ((DrawAdListener) getLoaderListener()).onAdLoaded(meishuDrawAd);
                    ((DrawAdListener) getLoaderListener()).onAdReady(meishuDrawAd);
                }
            }


            // Load errors from AdNative are logged and posted to the loader listener.
            @Override
            public void onADError(String msg, Integer code) {
                LogUtil.d(TAG,msg);
                // A null code from AdNative is posted as -1.
                MSPlatformError platformError = new MSPlatformError(msg, code == null ? -1 : code);
                platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
            }

            @Override
            public void onADExposure() {
                // Unlike the image path, this work runs directly in the callback without posting.
                // It notifies both the ad's interaction listener and the loader listener, and sets
                // the flag only after all the work is done.
                if (!hasExposed) {
                    RecordUtil.saveAction(((NativeAdSlot) getAdSlot()).getPosId(),3);
                    String[] monitors = ((NativeAdSlot) getAdSlot()).getMonitorUrl();
                    if (monitors != null) {
                        LogUtil.d(TAG, "send onADExposure");
                        for (String monitor : monitors) {
                            if (!TextUtils.isEmpty(monitor)){
                                String url = MacroUtil.replaceActType(monitor,
                                        ((NativeAdSlot) getAdSlot()).getAct_type(),
                                        AdType.DRAW);
                                HttpUtil.asyncGetWithWebViewUA(
                                        getContext(),
                                        MacroUtil.replaceExposureMacros(url),
                                        new DefaultHttpGetWithNoHandlerCallback());
                            }
                        }
                    }
                    if (meishuDrawAd!=null && meishuDrawAd.getInteractionListener()!=null){
                        meishuDrawAd.getInteractionListener().onAdExposure();
                    }
                    if (getLoaderListener() != null) {
                        ((DrawAdListener) getLoaderListener()).onAdExposure();
                    }
                    hasExposed = true;
                }
            }

            @Override
            public void onAdRenderFail(String msg, int code) {
                // Same report-then-post handling as the image path's render failure.
                if (((NativeAdSlot) adSlot).getErrorUrl() != null)
                    HttpUtil.asyncGetErrorReport(((NativeAdSlot) adSlot).getErrorUrl()[0], code, msg);
                MSPlatformError platformError = new MSPlatformError(msg, code);
                platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
            }
        }, DimensionUtils.px2dip(getContext(), ((DrawAdLoader) getAdLoader()).getAccept_ad_width().intValue()), DimensionUtils.px2dip(getContext(), ((DrawAdLoader) getAdLoader()).getAccept_ad_height().intValue()));
    }


    /**
     * Pattern type 2 takes the video path and every other type goes to loadImage, which accepts
     * only 1 and 12. Exceptions thrown synchronously here are printed and posted to the loader
     * listener as an error.
     */
    @Override
    public void loadAd() {
        // Only exceptions thrown before loadImage or loadVideo return are caught. Failures inside
        // later network or AdNative callbacks are handled by those callbacks.
        try {
            if (((NativeAdSlot) adSlot).getAdPatternType() == 2) {
                loadVideo();
            } else {
                loadImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null" rather than
            // passing null on.
            MSPlatformError platformError = new MSPlatformError(String.valueOf(e.getMessage()), -1);
            platformError.post(((DrawAdLoader) getAdLoader()).getLoaderListener());
        }
    }
}
