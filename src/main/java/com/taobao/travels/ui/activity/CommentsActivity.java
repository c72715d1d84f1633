/*
 * Lists the comments on one article and lets the user post a new one. onCreate reads the article
 * id and title from the intent, binds the view model through the ViewBinder, installs a
 * single-type adapter and then fetches comments. publishComment sends the typed text, and on
 * success it fetches the list again, clears the input and hides the keyboard. The loading dialog
 * opened by the publish click is closed by getComments' callbacks after a successful post, or
 * directly by publishComment when the post fails.
 */
package com.taobao.travels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.taobao.base.network.HttpClient;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.model.AddCommentRequest;
import com.taobao.common.model.Comment;
import com.taobao.common.model.CommentsRequest;
import com.taobao.common.ui.actionbar.ActionBarBuilder;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.travels.LayoutRes2;
import com.taobao.travels.R;
import com.taobao.travels.ui.viewmaker.CommentViewMaker;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.Arrays;

public class CommentsActivity extends BaseActivity{

    /**
     * These are the extra keys that startActivity writes and onCreate reads for the article id and
     * the title bar.
     */
    public static String ID = "id";
    public static String TITLE = "title";

    String articleId;

    EasyAdapter rEasyAdapter;
    ViewBinder swordBind;
    CommentsActivity$ViewModel viewModel;

    int offset = 0;
    int limit = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.travels_activity_comments);

        Intent intent = getIntent();
        articleId = intent.getStringExtra(ID);
        setTitleBar(new ActionBarBuilder(this).setTitle(getIntent().getStringExtra(TITLE)).build());

        viewModel = new CommentsActivity$ViewModel(this);
        swordBind = buildSword();
        swordBind.bindActivity(this, viewModel);

        viewModel.linearLayoutManager = new LinearLayoutManager(this);
        rEasyAdapter = new EasyAdapter(new CommentViewMaker());
        viewModel.adapter = rEasyAdapter;

        showLoading("正在加载中...");
        getComments();
    }

    public void getComments(){
        CommentsRequest request = new CommentsRequest();
        request.objectId = articleId;
        request.offset = offset;
        request.limit = limit;
        // The request uses the same type string and article id that publishComment sends, so
        // posted comments belong to this list.
        request.type = "ARTICLE";

        HttpClient.send(request, Comment[].class, new ResponseCallback<Comment[]>() {
            @Override
            public void onSuccess(Comment[] response) {
                hideLoading();
                hideLoadingDialog();
                // setItems replaces the whole list instead of appending, so a refresh after
                // posting shows a single page fetched from the current offset.
                rEasyAdapter.setItems(Arrays.asList(response));
            }

            @Override
            public void error(NetworkError error) {
                hideLoading();
                hideLoadingDialog();
                // Every failed fetch shows the retry screen, including the refresh after a post,
                // and the retry repeats the same request.
                showException(7, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading("加载中...");
                        getComments();
                    }
                }, true);
            }
        });
    }

    public static void startActivity(Context context, String id,  String title){
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    public void publishComment(String text){
        AddCommentRequest request = new AddCommentRequest();
        request.content = text;
        request.poiId = articleId;
        request.type = "ARTICLE";
        HttpClient.send(request, Boolean.class, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                getComments();
                // The text is cleared through the two-way bound field rather than on the view
                // directly.
                viewModel.edit_comments = "";
                // The bound EditText is looked up by id so that it can lose focus and supply the
                // window token needed to hide the keyboard.
                EditText editText = (EditText) swordBind.getView(R.id.edit_comments);
                editText.clearFocus();
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }

            @Override
            public void error(NetworkError error) {
                // A failed post only closes the dialog and leaves the typed text in place, so the
                // user can press publish again.
                hideLoadingDialog();
            }
        });
    }
}
