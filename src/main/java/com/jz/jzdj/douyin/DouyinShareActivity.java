/*
 * Opens the Douyin record page with mini-app info taken from a ShareMinBean passed in the intent.
 * onCreate checks that Douyin is installed and that the bean is present, then asks for storage
 * permissions. Once they are granted the user picks an image, and onActivityResult adds its
 * resolved path to selectedPaths and calls openShareRecord, which builds the request and finishes.
 * A missing app, a missing bean, a denied permission or a cancelled pick also finish the activity.
 */
package com.jz.jzdj.douyin;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.OpenRecord;
import com.jz.jzdj.douyin.model.ShareMinBean;

import java.util.ArrayList;

public class DouyinShareActivity extends ComponentActivity {

    public static final int INITIAL_FLAG = 0;
    public DouYinOpenApi api;
    public ShareMinBean shareBean;
    /**
     * Holds the picked image path only while openShareRecord runs, then is emptied.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = DouYinOpenApiFactory.create(this);
        // A null API or a missing Douyin app shows a toast and finishes 500 ms later through a
        // Handler on the calling thread's looper; the return skips the rest of setup.
        if (api == null || !api.isAppInstalled()) {
            ToastUtils.showShort("您还没有安装抖音APP");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
            return;
        }

        // The bean must be under the key min_bean; without it the activity ends at once.
        shareBean = (ShareMinBean) getIntent().getSerializableExtra("min_bean");
        if (shareBean == null) {
            finish();
            return;
        }
        // Both storage permissions are requested together; the callback chooses between picking an
        // image and finishing.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            // Granted: the user picks the picture to share; its result comes back as request 10.
            @Override
            public void onGranted() {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10);
            }

            @Override
            public void onDenied() {
                finish();
            }
        });
        permissionUtils.request();
    }

    /**
     * Builds an OpenRecord request from shareBean and hands it to Douyin; with a null bean an
     * empty request is still sent. The activity finishes whatever openRecordPage returns.
     */
    public final void openShareRecord() {
        ShareMinBean shareMinBean = shareBean;
        OpenRecord.Request req = new OpenRecord.Request();
        if (shareMinBean != null) {
            // 1. 创建microAppInfo, 填充所需信息。
            MicroAppInfo microAppInfo = new MicroAppInfo();
            microAppInfo.setAppTitle(shareMinBean.appTitle);
            microAppInfo.setDescription(shareMinBean.description);
            microAppInfo.setAppId(shareMinBean.appId);
            microAppInfo.setAppUrl(shareMinBean.appUrl);
            // 2.把microAppInfo赋值给OpenRecord.Request
            req.mMicroAppInfo = microAppInfo;
            // shareId becomes the request state, and the task id and client key go into extras,
            // reusing any Bundle the request already had.
            req.mState = shareMinBean.shareId;
            Bundle bundle = req.extras;
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putLong("micro_app_task_id", shareMinBean.micro_app_task_id);
            bundle.putString("agent_client_key", shareMinBean.agent_client_key);
            req.extras = bundle;
        }
        boolean isShare = api.openRecordPage(req);
        Log.e("isShare", isShare + "");
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 continues to sharing; other OK results are ignored and leave the
        // activity open, while a cancel finishes it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                Uri imageUri = data.getData();
                selectedPaths.add(getRealPathFromUri(this, imageUri));
                openShareRecord();
                // 在选择新的图片前先把之前存放的图片置为空
                selectedPaths.clear();
            }
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    private static String getRealPathFromUri(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        String path = "";
        String filePathColumn = MediaStore.Images.Media.DATA;
        String scheme = contentUri.getScheme();
        if (TextUtils.isEmpty(scheme) || "file".equals(scheme)) {
            return contentUri.getPath();
        } else if ("http".equals(scheme)) {
            path = contentUri.toString();
            return path;
        } else if ("content".equals(scheme)) {
            Cursor cursor = null;
            try {
                // First try: query the given content Uri itself for the DATA column; an exception
                // only closes the cursor and leaves path empty.
                cursor = context.getContentResolver().query(contentUri, new String[]{filePathColumn}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                if (cursor != null) cursor.close();
            }
            // Fallback: take the last Uri segment as an image id, keep the part after the colon
            // when there is one, and look it up in external images; for example, the segment
            // image:42 gives id 42. If both lookups fail, a content Uri yields an empty string,
            // not null.
            if (TextUtils.isEmpty(path)) {
                try {
                    // id为图片对应的id
                    String id = contentUri.getLastPathSegment();
                    // 对id分割
                    if (!TextUtils.isEmpty(id) && id.contains(":")) {
                        id = id.split(":")[1];
                    }
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{filePathColumn}, "_id= ?", new String[]{id}, null);
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            return path;
        }
        return null;
    }
}
