/*
 * Hosts a DWebView page opened through the router path /app/web, reading its URL, an optional
 * return URL and a direct-close flag from the launching intent. onCreate builds the title bar,
 * installs a HybridWebViewClient that finishes the activity on the return URL, registers the asyn
 * JS API and loads the page, and onDestroy undoes these steps. EventBus events open the picker and
 * hand picked paths back to the pending JS callback. A LiveDataBus channel keyed per instance
 * carries navigation requests, and back presses walk web history first through handleBack.
 */
package com.lib.dsbridge.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base_module.permission.CommonPermissionDialog;
import com.lib.base_module.router.RouterJumpKt;
import com.lib.common.picker.PickerDialog;
import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.api.JsAsyncApi;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.pickimage.SystemPickImage;

import app.util.holder.ValueHolder;
import statusbar.StatusBarUtil;
import titlebar.TitleBarVisibilityListener;
import web.HybridWebChromeClient;
import web.WebDownloadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/web")
public class WebActivity extends AppCompatActivity implements View.OnClickListener, PickerDialog.OnPickerListener {
    /**
     * Passing this as marginTop to updateTitleBarAlpha selects the fully transparent title bar.
     */
    public static final int DEFAULT_VALUE = 0;
    public DWebView webView;
    public LinearLayout container;
    public CustomTitleBar titleBar;
    public ProgressBar progressBar;
    /**
     * Set only for style "1", from a dimension resource.
     */
    public int maxHeight;
    public SystemPickImage pickImage;
    public String url = "";
    /**
     * Set from hashCode in onCreate; it keys the navigation channel and is passed to JsAsyncApi,
     * so each instance gets its own channel.
     */
    public int activityId;
    /**
     * HybridWebViewClient reads this through ReturnUrlCallback, and loading exactly this URL
     * finishes the activity.
     */
    public String returnUrl;
    /**
     * Set just before the activity finishes from a back press.
     */
    public boolean isBackPressed = false;
    public boolean directClose = false;
    public HybridWebViewClient webViewClient;

    /*样式2使用的标题栏视图：黑色icon、标题栏背景等*/
    public ImageView blackLeftIcon;
    public ImageView blackCloseIcon;
    public View titleBarBackground;
    public View webBarParent;
    /**
     * Status bar height in pixels, added to the style-"1" bar heights.
     */
    public int statusBarHeight;

    /**
     * The show and reject callbacks only emit tracking events, and the granted callback receives
     * this activity.
     */
    @Override
    public final void requestCameraPermission() {
        CommonPermissionDialog.Companion.build(builder -> {
            builder.setPermissionTitle("相机使用权限申请");
            builder.setPermissionDescribe("该权限用于意见反馈、上传/更换头像等，便于用户拍照上传图片。");
            builder.setPermissionRejectTitle("相机权限申请");
            builder.setPermissionRejectDescribe("请前往「手机系统-设置-"+getString(R.string.app_name)+"-权限」中开启相机权限，以正常使用相关功能");
            builder.setOnGrantedCallback(new CameraGrantedCallback(this));
            builder.setPermissions(new String[]{android.Manifest.permission.CAMERA});
            builder.setOnPermissionShowCallback(new CameraShowCallback());
            builder.setOnPermissionRejectShowCallback(new CameraRejectCallback());
            // Returning null satisfies the Kotlin function type of the builder block.
            return null;
        }).tryShow(getSupportFragmentManager());
    }

    /**
     * Same dialog flow as the camera request, but which permissions it asks for depends on the API
     * level.
     */
    @Override
    public final void requestStoragePermission() {
        CommonPermissionDialog.Companion.build(builder -> {
            builder.setPermissionTitle("存储权限申请");
            builder.setPermissionDescribe("该权限用户上传头像、意见反馈、在线客服上传图片和视频场景中读取和写入相册和文件内容。");
            builder.setPermissionRejectTitle("储存权限申请");
            builder.setPermissionRejectDescribe("请前往「手机系统-设置-"+getString(R.string.app_name)+"-权限」中开启存储权限，以正常使用相关功能");
            // API 33 and above ask only for READ_MEDIA_IMAGES, while older releases ask for read
            // and write external storage together.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                builder.setPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            } else {
                builder.setPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
            builder.setOnGrantedCallback(new StorageGrantedCallback(this));
            builder.setOnPermissionShowCallback(new StorageShowCallback());
            builder.setOnPermissionRejectShowCallback(new StorageRejectCallback());
            return null;
        }).tryShow(getSupportFragmentManager());
    }

    /**
     * Goes back one step in web history when there is any. With no history, or when stepping back
     * lands on about:blank, it closes the page through onBackPressed. The about:blank check reads
     * the original URL right after goBack, so it sees whatever the WebView reports at that moment.
     */
    public final void handleBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            if ("about:blank".equals(this.webView.getOriginalUrl())) {
                this.onBackPressed();
                return;
            }
        } else {
            this.onBackPressed();
            return;
        }
    }

    /*设置标题栏透明度*/
    public final void updateTitleBarAlpha(final float alpha, int marginTop) {
        // A marginTop of DEFAULT_VALUE hides the bar and its background and shows the black back
        // icon over a transparent, light status bar. Any other value fades the white bar in
        // according to alpha.
        try {
            if (marginTop == DEFAULT_VALUE ) {
                //设置透明
                titleBar.setAlpha(0);
                titleBarBackground.setAlpha(0);
                blackLeftIcon.setVisibility(View.VISIBLE);
                blackCloseIcon.setVisibility(View.GONE);
                StatusBarUtil.setTransparent(this);
                StatusBarUtil.setLightMode(this);
            } else {
                // Maps alpha 0.5–1 onto 0–1, so the bar only appears past halfway, e.g. 0.75 gives
                // (0.75 - 0.5) * 2 = 0.5.
                float alphaTemp = ((alpha - 0.5f) * 2);
                titleBar.setAlpha(alphaTemp);
                titleBarBackground.setBackgroundColor(Color.WHITE);
                titleBarBackground.setAlpha(alphaTemp);
                blackLeftIcon.setVisibility(View.GONE);
                blackCloseIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // With the style-1 layout the black icons and bar background are never assigned, so
            // those null views throw and the exception is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag is set before super, so it is already true while the activity finishes.
        isBackPressed = true;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 未注册时才注册事件总线
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // The check runs under the bus lock; registering an already registered subscriber makes
        // EventBus throw, so a second registration is skipped.
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (!registered) {
            EventBus.getDefault().register(this);
        }

        pickImage = new SystemPickImage(this);
        // the picker's h0_2 callback exists nowhere and SystemPickImage never reads it; picked images come back through onEventBusCome

        setContentView(R.layout.web_page);
        // Keys the navigation channel, e.g. activityId 12345 gives event_navigation_push12345.
        activityId = hashCode();
        String navigationKey = "event_navigation_push" + activityId;
        f1.LiveDataBus.c(navigationKey).a(this, navigationObserver);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("WEB_BUNDLE");

        if (bundle == null) {
            bundle = new Bundle();
        }

        // url is loaded below, RETURN_URL feeds the client's close check, and DIRECT_CLOSE is kept
        // in directClose.
        url = getIntent().getStringExtra("url");
        returnUrl = getIntent().getStringExtra("RETURN_URL");
        directClose = getIntent().getBooleanExtra("DIRECT_CLOSE", false);
        String tradeTagStyle = null;
        if (TextUtils.equals("1", tradeTagStyle)) {
            maxHeight = this.getResources().getDimensionPixelSize(com.lib.common.R.dimen.qb_px_460);
        }
        container = findViewById(R.id.web_container);
        // Style "1" inflates web_page_style_2 with its own black icons, and any other value, null
        // included, inflates web_page_style_1.
        if (TextUtils.equals("1", tradeTagStyle)) {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_2, container, true);
            //修改leftButton 为黑色
            titleBar = findViewById(R.id.web_bar);
            titleBarBackground = findViewById(R.id.title_bar_bg);
            blackLeftIcon = findViewById(R.id.black_left_icon);
            blackCloseIcon = findViewById(R.id.black_close_icon);
            blackCloseIcon.setVisibility(View.GONE);
            webBarParent = findViewById(R.id.web_bar_parent);
            View leftBack = findViewById(R.id.black_left_btn);
            View closeIcon = findViewById(R.id.black_close_btn);
            leftBack.setOnClickListener(this);
            closeIcon.setOnClickListener(this);

            //标题栏高度加上状态栏高度
            statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            // The new RelativeLayout params carry only width and height, so each bar grows by the
            // status bar, e.g. a 44 px bar with a 24 px status bar becomes 68 px.
            titleBarBackground.setLayoutParams(new RelativeLayout.LayoutParams(titleBarBackground.getLayoutParams().width, titleBarBackground.getLayoutParams().height + statusBarHeight));
            int height = webBarParent.getLayoutParams().height + statusBarHeight;
            Log.d("TAG", "height : " + height);
            webBarParent.setLayoutParams(new RelativeLayout.LayoutParams(webBarParent.getLayoutParams().width, height));
            titleBar.setLayoutParams(new RelativeLayout.LayoutParams(titleBar.getLayoutParams().width, height));
        } else {
            LayoutInflater.from(this).inflate(R.layout.web_page_style_1, container, true);
            titleBar = findViewById(R.id.web_bar);
        }

        progressBar = findViewById(R.id.web_view_progress_bar);
        webView = findViewById(R.id.webview);
        // The title bar's back button walks web history through handleBack, while its close button
        // skips history through onBackPressed.
        titleBar.setLeftClickListener(this::handleBack);
        webView.setVisiableTitleBar(new TitleBarVisibilityListener(this));
        titleBar.setCloseListener((v) -> {
            onBackPressed();
        });
        HybridWebChromeClient webChromeClient = new HybridWebChromeClient(this);
        // The callback is set before setWebViewClient and loadUrl, so the first load already gets
        // the return-URL check.
        webViewClient = new HybridWebViewClient();
        webViewClient.callback = new ReturnUrlCallback(WebActivity.this);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // This setting applies to this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(webViewClient);
        // JsAsyncApi receives the same activityId that keys the navigation channel.
        JsAsyncApi asyn = new JsAsyncApi(this.activityId, webView);
        // 注册JS命名空间 asyn
        webView.a.put("asyn", asyn);
        webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // 允许访问本地文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // Loading starts only after the client, the asyn namespace and the settings are in place,
        // so the first page already has JavaScript and the bridge.
        webView.loadUrl(url);
        webView.setDownloadListener(new WebDownloadListener(this));
        // The scroll callback always passes marginTop 0, so every scroll takes the transparent
        // branch of updateTitleBarAlpha.
        if ("1".equals(tradeTagStyle)) {
            webView.setScrollListener((y) -> {
                updateTitleBarAlpha(y, 0);
                return null;
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(ValueHolder<Object> event) {
        // Events can arrive while the activity is going away, and showing a dialog or completing a
        // callback then would act on a dying screen.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }

        switch (event.code) {
            // Code 1110 opens the PickerDialog.
            case 1110: {
                new PickerDialog().show(getSupportFragmentManager(), "PickerDialog");
                break;
            }
            // Code 1111 carries the picked path. The pending JS handler is completed once and then
            // cleared, so a later event cannot complete it again. If no handler is pending, the
            // null dereference is caught and logged.
            case 1111: {
                try {
                    String path = event.value.toString();
                    JsAsyncApi.handlerPickImage.complete(path);
                    JsAsyncApi.handlerPickImage = null;
                } catch (Exception e) {
                    Log.e("JsCallback", e.getMessage());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Created at construction, so it already exists when onCreate subscribes it. Empty or null
     * URLs are ignored, and any other URL is routed from this activity.
     */
    private final Observer<String> navigationObserver = new Observer<String>() {
        @Override
        public void onChanged(String url) {
            if (!TextUtils.isEmpty(url)) {
                RouterJumpKt.routerBy(url, WebActivity.this);
            }
        }
    };

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here by handleBack instead of super, so web history is walked first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The WebView pauses before the activity does, and onResume resumes it after the activity.
     */
    @Override
    public final void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
        // The status bar style is applied again on each resume, not only in onCreate.
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public final void onDestroy() {
        // Drops the listener lambda, which references this activity.
        if (titleBar != null)
            titleBar.setLeftClickListener(null);
        try {
            //webView的销毁
            if (webView != null) {
                // The WebView leaves the view hierarchy before destroy is called on it.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                // Removes the asyn entry added in onCreate, so the WebView no longer holds the
                // JsAsyncApi.
                webView.a.remove("asyn");
                //销毁前注销JS监听，防止JS调用
                webView.getSettings().setJavaScriptEnabled(false);
                webView.setDownloadListener(null);
                //销毁前注销滑动监听
                webView.setScrollListener(null);
                webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            EventBus.getDefault().unregister(this);
            super.onDestroy();
        }
    }

    /**
     * Only the style-"1" buttons are wired to this listener. Black back walks web history, and
     * black close leaves directly.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.black_left_btn) {
            handleBack();
        } else if (viewId == R.id.black_close_btn) {
            onBackPressed();
        }
    }
}
