/*
 * Static image helpers: screen measurements for the picker grid and a compression pipeline.
 * compressImages calls saveAndGetUri for each item. That decodes a downscaled bitmap through
 * decodeSampledBitmap and calculateInSampleSize, names a target file with createImageFile, and
 * writes it with saveBitmapAsJpeg.
 */
package com.taobao.common.ui.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils{
    /**
     * Reads the internal status_bar_height dimension id by reflection and converts it to pixels;
     * any failure leaves the result at -1.
     */
    public static int getStatusBarHeight(Context mContext){
        int statusHeight = -1;
        try{
            Class<?> mClass = Class.forName("com.android.internal.R$dimen");
            Object mObject = mClass.newInstance();
            int temp = Integer.parseInt(mClass.getField("status_bar_height").get(mObject).toString());
            statusHeight = mContext.getResources().getDimensionPixelSize(temp);
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return statusHeight;
    }
    /**
     * Returns the pixel width of one column. The column count is the screen width in whole inches,
     * at least 3, with 2dp gaps between columns; 1080px at 480dpi and density 3.0 gives 3 columns,
     * 6px gaps, and (1080 - 12) / 3 = 356.
     */
    public static int getScreenColumns(Activity mActivity) {
        int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int densityDpi = mActivity.getResources().getDisplayMetrics().densityDpi;
        int column = screenWidth / densityDpi;
        if (column < 3)
            column = 3;
        int columnSpace = (int) (2 * mActivity.getResources().getDisplayMetrics().density);
        return (screenWidth - columnSpace * (column - 1)) / column;
    }

    /**
     * A card that is mounted read-only gives false.
     */
    public static boolean isExternalStorageMounted() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED))
            return true;
        return false;
    }

    public static DisplayMetrics getDisplayMetrics2(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * The first pass reads only the image size; the second decodes pixels at the sample size
     * chosen for a 480x800 target. Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        if (path.startsWith("file:")) {
            path = path.substring("file://".length());
        }

        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 480, 800);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Takes the smaller of the two rounded ratios so one side stays near the target. A 3000x4000
     * image against 480x800 gives ratios 6 and 5, so 5; an image within both limits keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * Returns compress's own result, or false when the file cannot be opened; a stream that was
     * opened is closed in finally.
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file, int quality){
        FileOutputStream fos = null;
        try{
            fos = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        }
        catch(FileNotFoundException ex){
            ex.printStackTrace();
            return false;
        }
        finally{
            if(fos != null){
                try{
                    fos.close();
                }
                catch(IOException ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the compressed copy's file URI string, or an empty string when decoding or saving
     * fails; the JPEG quality is 20.
     */
    public static String saveAndGetUri(String path, ImageDirProvider mProvider){
        Bitmap bitmap = decodeSampledBitmap(path);
        if(bitmap == null){
            return "";
        }
        File dir = mProvider.getImageDir(GlobalConfig.getApplication());
        File file = createImageFile(dir, "IMG_", ".jpg");
        boolean success = saveBitmapAsJpeg(bitmap, file, 20);
        return success? Uri.fromFile(file).toString():"";
    }

    /**
     * Makes sure the directory and its .nomedia marker exist, which hides the directory from
     * Android's media scanner. Returns a File not yet created, named prefix, then current
     * milliseconds, then suffix.
     */
    private static File createImageFile(File mediaDir, String prefix, String suffix){
        if(!mediaDir.exists() || !mediaDir.isDirectory()){
            mediaDir.mkdirs();
        }
        try{
            File noMedia = new File(mediaDir, ".nomedia");
            if(!noMedia.exists()){
                noMedia.createNewFile();
            }
        }
        catch(IOException ex){
            ex.printStackTrace();
        }
        String fileName = prefix + System.currentTimeMillis() + suffix;
        File image = new File(mediaDir, fileName);
        return image;
    }

    /**
     * Rewrites the path of each item that compresses, in place, and returns only those items.
     * Items that fail are left out of the result with their paths unchanged.
     */
    public static ArrayList<ImageItem> compressImages(List<ImageItem> items, ImageDirProvider mProvider){
        ArrayList<ImageItem> cmpImages = new ArrayList<>();
        for(ImageItem item:items){
            String compressPath = saveAndGetUri(item.path, mProvider);
            if(StringUtil.isNotEmpty(compressPath)){
                item.path = compressPath;
                cmpImages.add(item);
            }
        }
        return cmpImages;
    }
}
