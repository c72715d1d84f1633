/*
 * Runs the image part of publishing a review off the main thread. It compresses the selected
 * images, uploads each one to OSS in turn, and collects the returned URLs. It then hands them with
 * the comment text to the activity's publishComment on the main thread. A failed file gets a
 * toast, and the other uploads still go ahead.
 */
package com.taobao.detail.ui.activity;

import android.net.Uri;
import android.os.AsyncTask;

import com.taobao.common.oss.OssUploader;
import com.taobao.common.ui.widget.imagepicker.ImageUtils;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import java.util.ArrayList;
import java.util.List;

class ImageUploadTask extends AsyncTask<Void, Void, String[]> {

    final RateActivity activity;
    final List selectedItems;
    final String comment;

    ImageUploadTask(RateActivity activity, List selectedItems, String comment) {
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.comment = comment;
    }

    @Override
    protected String[] doInBackground(Void... params) {

        // Stays null when compression yields no images, so publishComment then receives null.
        String[] imageUrls = null;
        ArrayList<ImageItem> imagesToUpload = ImageUtils.compressImages(selectedItems,activity.imagePicker);
        int imagesNumber = imagesToUpload.size();

        if(imagesNumber > 0) {
            // prepare urls
            imageUrls = new String[imagesNumber];
            for (int i = 0; i < imagesNumber; i++) {

                String imagePath = Uri.parse(imagesToUpload.get(i).path).getPath();

                String imageUrl = OssUploader.upload(imagePath);
                if(imageUrl != null) {
                    // A failed upload leaves its slot null, so the array keeps one entry per
                    // compressed image, in the same order.
                    imageUrls[i] = imageUrl;
                }else{
                    //如果其中一个文件上传失败
                    String fileName = imagesToUpload.get(i).name;
                    // This loop runs on a background thread, so the toast is posted to the UI
                    // thread.
                    activity.runOnUiThread(new UploadFailureToast(this, fileName));
                }
            }

        }

        return imageUrls;

    }

    @Override
    protected void onPostExecute(String[] imageUrls) {
        super.onPostExecute(imageUrls);

        // Runs on the UI thread after every upload has been tried, so publishing always follows
        // the whole loop.
        activity.publishComment(comment, imageUrls);

    }
}
