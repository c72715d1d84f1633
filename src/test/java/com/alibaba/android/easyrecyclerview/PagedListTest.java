/*
 * Drives a refreshable EasyRecyclerView through a paged load under Robolectric. A PageLoader
 * subclass serves pages from the static pages list and records each page number asked for in
 * requested, and a PageListener wires its results to the list's error, recycler, more-progress and
 * empty views. The task executor is replaced by one that runs each task at once on the calling
 * thread, so a load ends inside loadNextPage or refresh, and idle() then runs what was posted to
 * the main looper. The test walks a failed first load, a retry, two row types, scrolling to the
 * end, and a refresh to an empty list.
 */
package com.alibaba.android.easyrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.paging.LoadMode;
import com.alibaba.android.easyrecyclerview.paging.LoadType;
import com.alibaba.android.easyrecyclerview.paging.PageListener;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;
import com.alibaba.android.easyrecyclerview.task.TaskExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.taobao.aitrip.R;
import com.taobao.common.model.TravelsResponse;
import com.taobao.common.ui.viewmaker.RouteViewMaker;
import com.taobao.common.ui.viewmaker.TravelsViewMaker;

import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;
import easier.taobao.com.easyadapter.ItemTypeSelector;

@RunWith(RobolectricTestRunner.class)
public class PagedListTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();


    /** Pages of the list, by page number; a null page fails to load. */
    static final List<List<Object>> pages = new ArrayList<>();
    /**
     * Page numbers in the order loadPage was called with them, compared with whole expected
     * sequences below.
     */
    static final List<Integer> requested = new ArrayList<>();

    /**
     * Serves pages by their 1-based number from pages: a null entry gives a page with error code
     * FAIL_SYS, and a number past the list's end gives an empty page.
     */
    static class TravelsLoader extends PageLoader<Object> {
        TravelsLoader() {
            setLoadMode(LoadMode.HasData);
        }

        @Override
        public PageData loadPage(int requestId, LoadType loadType) {
            requested.add(getCurrentPage());
            PageData<Object> page = new PageData<>();
            // Page numbers start at 1, so page n is pages.get(n - 1); with two pages, page 3 fails
            // the size check and gets a new empty list.
            List<Object> items = getCurrentPage() <= pages.size() ? pages.get(getCurrentPage() - 1) : new ArrayList<>();
            if (items == null) {
                page.setErrorCode("FAIL_SYS");
            } else {
                page.setData(items);
            }
            return page;
        }
    }

    /**
     * A travel item with the given title and an image URL on the loopback address built from it.
     */
    static TravelsResponse travels(String title) {
        TravelsResponse travels = new TravelsResponse();
        travels.title = title;
        travels.mainImageUrl = "http://127.0.0.1/" + title + ".jpg";
        return travels;
    }

    /**
     * Collects the text of every visible TextView under view, depth first; a view that isn't
     * VISIBLE skips its whole subtree, so labels of hidden views never count.
     */
    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * The executor and both static lists outlive a test, so they are reset here.
     */
    @org.junit.After
    public void backToTheDefaultExecutor() {
        EasyRecyclerUtils.setTaskExecutor(null);
        pages.clear();
        requested.clear();
    }

    @Test
    public void rowsOfTwoTypesPageOnScrollShowErrorEndEmptyAndRefresh() {
        // The JVM has no native library folder; Fresco's loader only lists it.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // Runs each task inline on the caller's thread, so a page has loaded by the time
        // loadNextPage or refresh returns.
        EasyRecyclerUtils.setTaskExecutor(new TaskExecutor() {
            @Override
            public void addTask(String taskId, Runnable task) {
                task.run();
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The refreshable attribute is set to "true" as it would be from a layout file.
        final EasyRecyclerView list = new EasyRecyclerView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.refreshable, "true").build());
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        list.setLayoutManager(new LinearLayoutManager(activity));
        final EasyAdapter adapter = new EasyAdapter(new RouteViewMaker(), new TravelsViewMaker());
        adapter.setItemTypeSelector(new ItemTypeSelector() {
            @Override
            public Class setItemType(int position, List items) {
                // TravelsResponse rows use TravelsViewMaker; any other item, here the "header"
                // string, uses RouteViewMaker.
                return items.get(position) instanceof TravelsResponse ? TravelsViewMaker.class : RouteViewMaker.class;
            }
        });
        list.setAdapter(adapter);

        final TravelsLoader loader = new TravelsLoader();
        loader.setListener(new PageListener() {
            public void onLoadStart(String key) {
            }

            // With nothing shown yet the full error view, with its retry, appears; once rows are
            // shown only the load-more footer shows the error.
            public void onLoadError(String key, String errno, String message) {
                if (adapter.getItemCount() == 0) {
                    list.showError();
                } else {
                    list.showMoreProgressError();
                }
            }

            public void onLoadSuccess(String key) {
                // Replaces the adapter's items with loader.getData(), which by the counts below
                // holds every page loaded so far: 13 after page 1, 15 after page 2.
                adapter.setItems(loader.getData());
                list.showRecycler();
            }

            public void onLoadComplete(String key) {
                list.showMoreProgressFinish();
            }
        });
        list.setOnLoadMoreListener(new EasyLoadMoreListener() {
            public void onLoadMore() {
                loader.loadNextPage();
            }
        });
        list.setOnErrorRetryListener(new EasyErrorRetryListener() {
            public void onErrorRetry() {
                // A retry after a failure asks for page 1 again, which is why requested starts
                // with 1, 1.
                loader.loadNextPage();
            }
        });
        list.setOnRefreshListener(new EasyRefreshListener() {
            public void onRefresh() {
                loader.refresh();
            }
        });

        // The first load fails: the error view offers a retry.
        pages.add(null);
        // pages holds one null entry, so page 1 fails with FAIL_SYS.
        loader.loadNextPage();
        idle();
        assertTrue(texts(list.getErrorView(), new ArrayList<String>()).contains("网络连接失败"));

        List<Object> first = new ArrayList<>();
        first.add("header");
        for (int i = 1; i <= 12; i++) {
            first.add(travels("游记" + i));
        }
        // Page 1 becomes the header plus 12 travels, 13 items; page 2 adds two more.
        pages.set(0, first);
        pages.add(Arrays.<Object>asList(travels("游记13"), travels("游记14")));
        // Tapping the error view's retry text fires onErrorRetry, which loads page 1 again.
        AppStarter.tap(AppStarter.withText(list.getErrorView(), "重新加载"));
        idle();
        // Measured and laid out at 480x800 by hand, so the recycler binds the rows that fit before
        // its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView recycler = list.getRecyclerView();
        assertEquals(13, adapter.getItemCount());
        List<String> holders = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            holders.add(recycler.getChildViewHolder(recycler.getChildAt(i)).getClass().getSimpleName());
        }
        // Both holder types must be on screen: the header's row and travel rows.
        assertTrue(holders.toString(), holders.contains("RouteViewHolder") && holders.contains("TravelsViewHolder"));
        assertTrue(texts(recycler, new ArrayList<String>()).contains("游记1"));

        // Scrolling to the end loads page 2; page 3 is empty, which shows the end.
        recycler.scrollBy(0, 100000);
        idle();
        // Page 1 twice (the failure and the retry), then 2 from the scroll and 3, whose empty
        // result shows the end.
        assertEquals(Arrays.asList(1, 1, 2, 3), requested);
        // 13 rows from page 1 plus 2 from page 2.
        assertEquals(15, adapter.getItemCount());
        assertTrue(texts(list.getMoreProgressView(), new ArrayList<String>()).contains("无更多内容"));

        // Pull to refresh reloads from page 1; an empty list shows the empty view.
        pages.clear();
        // Page 1 now returns an empty list.
        pages.add(new ArrayList<Object>());
        list.refresh();
        idle();
        // The refresh starts again from page 1, appended after the earlier requests.
        assertEquals(Arrays.asList(1, 1, 2, 3, 1), requested);
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    }

    static void idle() {
        // Runs every task now due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
