/*
 * Sets up the avatar screen in renderView: layout, title, a sword-bound view model, then the
 * ImageDirProvider configured for picking. renderData reads the cached userinfo and also asks the
 * server for the profile, each through its own callback. onActivityResult turns a returned picture
 * into a local path, shows a loading dialog and hands the file to OssUploader with
 * HeaderUploadListener.
 */
package com.taobao.person.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.taobao.base.cache.CacheManager;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.model.MyInfoResponse;
import com.taobao.common.oss.OssUploader;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.widget.imagepicker.ImageDirProvider;
import com.taobao.common.ui.widget.imagepicker.loader.PickerImageLoader;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;
import com.taobao.common.ui.widget.imagepicker.ui.ImageGridActivity;
import com.taobao.person.LayoutIds;
import com.taobao.person.model.MyInfoRequest;
import com.taobao.pandora.sword.ViewBinder;

import java.io.File;
import java.util.ArrayList;

/**
 * Changes the avatar: a picture from the album (1004) or the camera (1001) is uploaded, saved to
 * the profile and handed back to the caller with result code 3.
 */
public class HeaderChangeActivity extends LoginActivity {

    HeaderChangeActivity$ViewModel viewModel;
    ViewBinder sword;
    ImageDirProvider imagePicker;

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
        setContentView(LayoutIds.person_activity_header_change);
        setTitleBar(new ActionBarBuilder(this).setTitle("修改头像").build());
        viewModel = new HeaderChangeActivity$ViewModel(this);
        sword = buildSword();
        sword.bindActivity(this, viewModel);
        // Picker set for one image per pick, camera entry off and cropping on, each time the
        // screen renders.
        imagePicker = ImageDirProvider.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(true);
    }

    @Override
    protected void renderData() {
        // The cache read and the profile request run independently, so their callbacks may arrive
        // in either order.
        CacheManager.getDefaultCache().getObjectAsync("userinfo", MyInfoResponse.class, new HeaderUserInfoCallback(this));
        HttpClient.send(new MyInfoRequest(), MyInfoResponse.class, new HeaderIconCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        // Album pick (1004) needs only non-null data; the first ImageItem's path is taken, and a
        // missing or empty list leaves path null.
        if (requestCode == 1004 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS);
            if (images != null && !images.isEmpty()) {
                path = images.get(0).path;
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK && imagePicker.getTakeImageFile() != null) {
            path = imagePicker.getTakeImageFile().getAbsolutePath();
        }
        if (path != null) {
            String localPath = Uri.parse(path).getPath();
            showLoadingDialog("上传中...");
            OssUploader.upload(localPath, new HeaderUploadListener(this, Uri.fromFile(new File(localPath))));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HeaderChangeActivity.class));
    }
}
