/*
 * Process-wide settings for the image picker, reached through a lazily created singleton.
 * ImageGridActivity reads its multi-select flag and select limit. The remaining options are only
 * stored here. takePicture starts the camera app with a new file in the cache "images" folder and
 * remembers that file, so getTakeImageFile can return it when the activity result for the same
 * request comes back.
 */
package com.taobao.common.ui.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.taobao.common.ui.widget.imagepicker.loader.PickerImageLoader;
import com.taobao.common.ui.widget.imagepicker.view.ShapeStyle;

import java.io.File;

/**
 * The shared settings of the image picker, and the folder where compressed images are kept.
 */
public class ImageDirProvider {

    /**
     * Created on first getInstance and kept for the rest of the process, so settings persist
     * between pickers.
     */
    private static ImageDirProvider instance;

    private PickerImageLoader imageLoader = new PickerImageLoader();
    /**
     * Multi-select is on by default, so checking an image adds to the selection rather than
     * replacing it.
     */
    private boolean multiMode = true;
    private boolean crop;
    private boolean showCamera;
    private boolean saveRectangle;
    /**
     * Default limit of 9 checked images.
     */
    private int selectLimit = 9;
    private ShapeStyle style = ShapeStyle.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;
    private File takeImageFile;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ImageDirProvider getInstance() {
        if (instance == null) {
            instance = new ImageDirProvider();
        }
        return instance;
    }

    /**
     * This only builds the path, the "images" subfolder of the app cache directory. takePicture
     * creates the folder on disk.
     */
    public File getImageDir(Context context) {
        return new File(context.getCacheDir(), "images");
    }

    public PickerImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(PickerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public void setStyle(ShapeStyle style) {
        this.style = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /**
     * Asks the camera app for a picture, saved in the image folder; getTakeImageFile names it once
     * the result comes back under requestCode.
     */
    public void takePicture(Activity activity, int requestCode) {
        File dir = getImageDir(activity);
        // The result of mkdirs is ignored. It returns false when the folder already exists.
        dir.mkdirs();
        // The name comes from the current time in milliseconds, giving names like
        // camera_<millis>.jpg. Each call replaces the file remembered from the previous call.
        takeImageFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a content Uri from FileProvider, not a raw path. The authority is
        // the package name plus ".fileprovider". It must match a provider declared by the app
        // whose paths cover the cache images folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", takeImageFile));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null until takePicture has run. The file exists only once the camera app has written
     * to it.
     */
    public File getTakeImageFile() {
        return takeImageFile;
    }
}
