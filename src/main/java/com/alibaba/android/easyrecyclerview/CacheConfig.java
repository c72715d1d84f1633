/*
 * Holds cache settings: an enabled flag, a page cache, a task executor and a log config, exposed
 * only through getters. Nothing in this class assigns the fields, so here they keep their defaults
 * of null or false.
 */
package com.alibaba.android.easyrecyclerview;

import com.alibaba.android.easyrecyclerview.cache.PageCache;
import com.alibaba.android.easyrecyclerview.log.LogConfig;
import com.alibaba.android.easyrecyclerview.task.TaskExecutor;

public class CacheConfig {
    private LogConfig logConfig;
    private boolean enabled;
    private PageCache pageCache;
    private TaskExecutor taskExecutor;

    public LogConfig getLogConfig() {
        return this.logConfig;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public PageCache getPageCache() {
        return pageCache;
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }
}
