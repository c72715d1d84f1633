/*
 * Static helpers shared by the list view's parts: cache access, task submission, dp-to-pixel
 * conversion, and show, hide and visibility helpers that skip nulls. The page cache and the task
 * executor are process-wide static fields set through setters, so every caller shares them. With
 * no cache set, a get returns null and a put or remove returns false. Cache and executor
 * exceptions are logged and turned into those same fallback results instead of being thrown.
 */
package com.alibaba.android.easyrecyclerview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.alibaba.android.easyrecyclerview.cache.PageCache;
import com.alibaba.android.easyrecyclerview.log.EasyLog;
import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.task.DefaultTaskExecutor;
import com.alibaba.android.easyrecyclerview.task.TaskExecutor;
import com.alibaba.android.easyrecyclerview.view.EasyViewWrapper;

public final class EasyRecyclerUtils {

    private static PageCache pageCache;

    public static void setPageCache(PageCache pageCache) {
        EasyRecyclerUtils.pageCache = pageCache;
    }

    /**
     * Returns null both when no cache is set and when the cache throws, so callers cannot tell a
     * miss from a failure.
     */
    public static PageData getCache(String action, int pageNum, int pageSize) {
        if (pageCache != null) {
            try {
                return pageCache.getCache(action, pageNum, pageSize);
            } catch (Exception e) {
                EasyLog.error("getCache. action=" + action + ", pageNum=" + pageNum + ", pageSize=" + pageSize, e);
            }
        }
        return null;
    }

    /**
     * Returns false when no cache is set or when the cache throws; otherwise the cache's own
     * result is passed back.
     */
    public static boolean putCache(String action, int pageNum, int pageSize, PageData pageData) {
        if (pageCache != null) {
            try {
                return pageCache.putCache(action, pageNum, pageSize, pageData);
            } catch (Exception e) {
                EasyLog.error("putCache. action=" + action + ", pageNum=" + pageNum + ", pageSize=" + pageSize + ", data=" + pageData, e);
            }
        }
        return false;
    }

    public static boolean removeCache(String action, int pageNum, int pageSize) {
        if (pageCache != null) {
            try {
                return pageCache.removeCache(action, pageNum, pageSize);
            } catch (Exception e) {
                EasyLog.error("removeCache. action=" + action + ", pageNum=" + pageNum + ", pageSize=" + pageSize, e);
            }
        }
        return false;
    }

    /**
     * This field is public and can be assigned directly; getTaskExecutor installs a
     * DefaultTaskExecutor the first time it finds it null.
     */
    public static TaskExecutor taskExecutor;

    public static void setTaskExecutor(TaskExecutor pTaskExecutor) {
        taskExecutor = pTaskExecutor;
    }

    /**
     * Checks again under the class lock before creating the default, so two threads that both saw
     * null do not each install an executor.
     */
    private static TaskExecutor getTaskExecutor() {
        if (taskExecutor == null) {
            synchronized (EasyRecyclerUtils.class) {
                if (taskExecutor == null) {
                    taskExecutor = new DefaultTaskExecutor();
                }
            }
        }
        return taskExecutor;
    }

    /**
     * 添加任务
     * @param taskId taskId
     * @param task task
     */
    public static boolean addTask(String taskId, Runnable task) {
        // True only means the executor's addTask returned without throwing; any exception is
        // logged and reported as false.
        try {
            getTaskExecutor().addTask(taskId, task);
            return true;
        } catch (Exception e) {
            EasyLog.error("addTask. action=" + taskId, e);
        }
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Example: 10 dp at density 2.75 gives 27.5, which the int cast truncates to 27 rather
        // than rounding.
        return (int) (dp * displayMetrics.density);
    }

    /**
     * @param visibility {@link View#VISIBLE}, {@link View#INVISIBLE} or {@link View#GONE}
     * @param views      视图
     */

    public static void setViewsVisibility(int visibility, View... views) {
        // A null varargs array and null elements are skipped silently; the same rule holds for the
        // wrapper helpers below.
        if (null != views) {
            for (View view : views) {
                if (null != view) {
                    view.setVisibility(visibility);
                }
            }
        }
    }

    public static void showWrappers(EasyViewWrapper... easyViewWrappers) {
        if (null != easyViewWrappers) {
            for (EasyViewWrapper easyViewWrapper : easyViewWrappers) {
                if (null != easyViewWrapper) {
                    easyViewWrapper.show();
                }
            }
        }
    }

    public static void hideWrappers(EasyViewWrapper... easyViewWrappers) {
        if (null != easyViewWrappers) {
            for (EasyViewWrapper easyViewWrapper : easyViewWrappers) {
                if (null != easyViewWrapper) {
                    easyViewWrapper.hide();
                }
            }
        }
    }

    /**
     * A null wrapper counts as hidden, so callers can test optional wrappers without their own
     * null check.
     */
    public static boolean isWrapperShown(EasyViewWrapper easyViewWrapper) {
        return null != easyViewWrapper && easyViewWrapper.isShow();
    }
}
