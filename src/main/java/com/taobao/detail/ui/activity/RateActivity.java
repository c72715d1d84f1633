/*
 * Screen for writing a review of a POI. It reads the POI's id, type, image and names from the
 * launch intent, binds a RateViewModel to the layout, and adds a title bar whose right-hand text
 * publishes. Picked images come back through onActivityResult into a horizontal list adapter. On
 * publish, validateInput checks the text and rating. submit then either starts an ImageUploadTask,
 * which calls publishComment when it is done, or publishes at once with no images.
 * CommentPublishCallback closes the screen once the server accepts the review.
 */
package com.taobao.detail.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.taobao.base.network.HttpClient;
import com.taobao.common.app.LoginActivity;
import com.taobao.common.model.AddCommentRequest;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.common.ui.viewmaker.SuggestImageViewMaker;
import com.taobao.common.ui.widget.imagepicker.ImageDirProvider;
import com.taobao.common.ui.widget.imagepicker.loader.PickerImageLoader;
import com.taobao.common.ui.widget.imagepicker.ui.ImageGridActivity;
import com.taobao.common.ui.widget.imagepicker.view.ShapeStyle;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.pandora.sword.ViewBinder;
import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.ArrayList;
import java.util.List;

public class RateActivity extends LoginActivity {

    /**
     * Filled from the launch intent in renderView. id and type go into the request, and the image
     * URL and names go into the view model.
     */
    String id;
    String imageUrl;
    String name;
    String enName;
    String type;

    /**
     * Holds the picked images. Its items are what submit uploads and what the pick listener counts
     * against the limit of eight.
     */
    EasyAdapter adapter;

    EditText textInput;
    EasyRatingBar ratingBar;

    RateViewModel viewModel;
    ViewBinder swordBinder;

    /**
     * Shared picker settings; renderView fetches the instance again and configures it before the
     * pick listener opens the grid.
     */
    ImageDirProvider imagePicker =  ImageDirProvider.getInstance();

    @Override
    protected void renderView(@Nullable Bundle savedInstanceState) {
		setContentView(DetailLayoutIds.detail_activity_rate);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        imageUrl = intent.getStringExtra("imageUrl");
        name = intent.getStringExtra("name");
        enName = intent.getStringExtra("enName");
        type = intent.getStringExtra("type");

        viewModel = new RateViewModel(this);
        swordBinder = buildSword();
        // The view model passed here carries @Bind fields that name views in this layout, such as
        // the text watcher and the image-pick listener.
        swordBinder.bindActivity(this, viewModel);

        textInput = (EditText) findViewById(R.id.rate_text);
        ratingBar = (EasyRatingBar) findViewById(R.id.rating);

		// The right-hand text works as the publish button, and the right icon is hidden so only
		// the text shows.
		setTitleBar(new ActionBarBuilder(RateActivity.this)
        		.setTitle("点评")
        		.setRightTextVisible(View.VISIBLE)
        		.setRightVisible(View.GONE)
        		.setRightText("发布")
        		.setRightTextListener(new RateSubmitClickListener(RateActivity.this))
        		.build());

        RecyclerView img_list = (RecyclerView) findViewById(R.id.img_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        img_list.setLayoutManager(linearLayoutManager);
        // Shows the picked images in a horizontal list; SuggestImageViewMaker builds each item
        // view.
        adapter = new EasyAdapter(new SuggestImageViewMaker());
        img_list.setAdapter(adapter);
        
        imagePicker = ImageDirProvider.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(true);
        // Sets an overall cap of eight images; the pick listener lowers it to the free slots
        // before each pick.
        imagePicker.setSelectLimit(8);
        imagePicker.setStyle(ShapeStyle.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setSaveRectangle(true);
    }

    @Override
    public void renderData() {
        // Copies the intent values into the view model; the image URL string is turned into a Uri
        // for the bound image view.
        viewModel.name = name;
        viewModel.english_name = enName;
        viewModel.uri = Uri.parse(imageUrl);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1004 is the one the pick listener uses, and 1002 is accepted as well.
        // Picked items are appended, so repeated picks add to the earlier ones.
        if (data != null && (requestCode == 1004 || requestCode == 1002)) {
            ArrayList imageList = (ArrayList) data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS);
            if(imageList != null){
                adapter.addItems(imageList);
            }
        }
    }
    
    /**
     * Builds the launch intent; the extra keys must match the keys read in renderView.
     */
    public static void start(Context context, String id, String type, final String imageUrl, final String name, final String enName) {
        Intent intent = new Intent(context, RateActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("name", name);
        intent.putExtra("enName", enName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Shows the loading dialog before branching; CommentPublishCallback hides it on both success
     * and error. With images, uploading runs in the background first and publishComment follows.
     * With none, publishing starts at once with null URLs.
     */
    public void submit(String comment) {

        showLoadingDialog();

        List selectedItems = adapter.getItems();

        if(selectedItems.size() > 0) {
            ImageUploadTask imageUploadTask = new ImageUploadTask(this, selectedItems, comment);
            imageUploadTask.execute();
        }else{
            publishComment(comment, null);
        }

    }

    /**
     * Returns true only when the text has at least 10 characters and the rating bar reports a
     * score above zero. Otherwise it toasts the first failed check and returns false. For example,
     * 9 characters gives the text toast even when the score is also missing.
     */
    public boolean validateInput(){

        String comment = textInput.getText().toString();
        int score = ratingBar.getNumStars();

        if (comment.length() < 10 ) {
            AiTripToast.showToast(this, "请输入足够字数评论！");
        }else if(score <= 0) {
            AiTripToast.showToast(this, "请设置评分！");
        }else{
            return true;
        }

        return false;

    }

    public void publishComment(final String comment, final String[] imageUrls) {

        AddCommentRequest request = new AddCommentRequest();
        request.content = comment;
        request.poiId = id;
        request.type = type;
        request.score = ratingBar.getNumStars();
        // Image URLs are sent as a JSON array string; when there are none the images field is left
        // unset.
        if (imageUrls != null) {
            request.images = JSON.toJSONString(imageUrls);
        }

        // The reply is parsed as a Boolean and handed to CommentPublishCallback.
        HttpClient.send(request, Boolean.class, new CommentPublishCallback(this));

    }


}
