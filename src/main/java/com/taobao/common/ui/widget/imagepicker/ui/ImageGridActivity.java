/*
 * Activity that lists the device's images in a three-column grid under a "完成" button, with its UI
 * built in code. onCreate queries the media store, newest first, into one "所有图片" folder and hands
 * it to onItemsReady, which fills the adapter's list. Each tap becomes onItemChecked, which
 * applies the single or multi mode and select limit from the ImageDirProvider singleton to the
 * selected list. Both paths refresh the button count and the grid. The button returns the selected
 * list as a result extra.
 */
package com.taobao.common.ui.widget.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.common.ui.widget.imagepicker.ImageDirProvider;
import com.taobao.common.ui.widget.imagepicker.ImageItemCallback;
import com.taobao.common.ui.widget.imagepicker.ImageListCallback;
import com.taobao.common.ui.widget.imagepicker.bean.ImageFolder;
import com.taobao.common.ui.widget.imagepicker.model.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images. A tap checks or unchecks an image, up to the picker's select
 * limit; "完成" returns the checked images as the ArrayList extra "extra_result_items".
 */
public class ImageGridActivity extends Activity implements ImageListCallback, ImageItemCallback {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    /**
     * Holds the checked ImageItem objects. ImageItem does not override equals, so contains and
     * remove match by object identity. An item matches only if it is the same object as one in
     * images.
     */
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    /**
     * This is the same list object the adapter was built on. onItemsReady changes it in place and
     * then calls notifyDataSetChanged.
     */
    private final List<ImageItem> images = new ArrayList<>();
    private ArrayAdapter<ImageItem> adapter;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The ArrayList of Serializable ImageItem goes in as a Serializable extra under
                // EXTRA_RESULT_ITEMS.
                data.putExtra(EXTRA_RESULT_ITEMS, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(doneButton);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // simple_list_item_1 is a single TextView, which is why the cast in getView holds. Each
        // cell shows the file's display name, not the image.
        adapter = new ArrayAdapter<ImageItem>(this, android.R.layout.simple_list_item_1, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                ImageItem item = getItem(position);
                view.setText(item.name);
                // Checked items get the blue fill, others white. A recycled cell is always
                // repainted, so no stale highlight survives.
                view.setBackgroundColor(selected.contains(item) ? 0xFF08B8F7 : 0xFFFFFFFF);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = images.get(position);
                // The new check state is the opposite of the current one, so a tap toggles the
                // item.
                onItemChecked(position, item, !selected.contains(item));
            }
        });
        root.addView(grid);
        setContentView(root);
        // Called before loading, so the button shows "完成(0/limit)" from the start.
        updateDone();
        onItemsReady(loadFolders());
    }

    private List<ImageFolder> loadFolders() {
        List<ImageFolder> folders = new ArrayList<>();
        ImageFolder all = new ImageFolder();
        all.name = "所有图片";
        folders.add(all);
        // Reads only the file path and display name, sorted by DATE_ADDED descending. A null
        // cursor leaves the folder empty but still returns it.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                // Rows with no path, or whose file no longer exists, are skipped.
                if (item.path != null && new File(item.path).exists()) {
                    all.images.add(item);
                }
            }
            cursor.close();
        }
        return folders;
    }

    @Override
    public void onItemsReady(List<ImageFolder> items) {
        images.clear();
        // Only the first folder is shown. An empty folder list clears the grid.
        if (!items.isEmpty()) {
            images.addAll(items.get(0).images);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChecked(int index, ImageItem item, boolean isCheck) {
        ImageDirProvider provider = ImageDirProvider.getInstance();
        if (isCheck) {
            // In single mode the selection is cleared first, so at most one item stays checked.
            if (!provider.isMultiMode()) {
                selected.clear();
            }
            // At the limit a new check is ignored. With limit 9 and 9 items checked, a tenth tap
            // changes nothing, though the grid still refreshes.
            if (selected.size() < provider.getSelectLimit()) {
                selected.add(item);
            }
        } else {
            selected.remove(item);
        }
        updateDone();
        adapter.notifyDataSetChanged();
    }

    private void updateDone() {
        // Two checked items with limit 9 give "完成(2/9)".
        doneButton.setText("完成(" + selected.size() + "/" + ImageDirProvider.getInstance().getSelectLimit() + ")");
    }
}
