package com.prirovio.appex;

/**
 * The inspector's resources, as the app's R holds them.
 */
public final class R {
    public static final class id {
        public static final int appex_version = com.taobao.aitrip.R.id.appex_version;
        public static final int btn_log = com.taobao.aitrip.R.id.btn_log;
        public static final int btn_setting = com.taobao.aitrip.R.id.btn_setting;
        public static final int clear_log = com.taobao.aitrip.R.id.clear_log;
        public static final int connect_server = com.taobao.aitrip.R.id.connect_server;
        public static final int container = com.taobao.aitrip.R.id.container;
        public static final int corner = com.taobao.aitrip.R.id.corner;
        public static final int field_name = com.taobao.aitrip.R.id.field_name;
        public static final int field_type = com.taobao.aitrip.R.id.field_type;
        public static final int indicator = com.taobao.aitrip.R.id.indicator;
        public static final int info = com.taobao.aitrip.R.id.info;
        public static final int item = com.taobao.aitrip.R.id.item;
        public static final int list = com.taobao.aitrip.R.id.list;
        public static final int log_list = com.taobao.aitrip.R.id.log_list;
        public static final int message = com.taobao.aitrip.R.id.message;
        public static final int name = com.taobao.aitrip.R.id.name;
        public static final int queue_size = com.taobao.aitrip.R.id.queue_size;
        public static final int raw_server = com.taobao.aitrip.R.id.raw_server;
        public static final int release_server = com.taobao.aitrip.R.id.release_server;
        public static final int remote_exec = com.taobao.aitrip.R.id.remote_exec;
        public static final int remote_log = com.taobao.aitrip.R.id.remote_log;
        public static final int remote_view_attr = com.taobao.aitrip.R.id.remote_view_attr;
        public static final int set_queue = com.taobao.aitrip.R.id.set_queue;
        public static final int settings = com.taobao.aitrip.R.id.settings;
        public static final int shortcut_battery = com.taobao.aitrip.R.id.shortcut_battery;
        public static final int shortcut_del = com.taobao.aitrip.R.id.shortcut_del;
        public static final int shortcut_dev = com.taobao.aitrip.R.id.shortcut_dev;
        public static final int shortcut_info = com.taobao.aitrip.R.id.shortcut_info;
        public static final int shortcut_lab = com.taobao.aitrip.R.id.shortcut_lab;
        public static final int shortcut_location = com.taobao.aitrip.R.id.shortcut_location;
        public static final int shortcut_setting = com.taobao.aitrip.R.id.shortcut_setting;
        public static final int show_fps = com.taobao.aitrip.R.id.show_fps;
        public static final int spinner = com.taobao.aitrip.R.id.spinner;
        public static final int title = com.taobao.aitrip.R.id.title;
        public static final int type = com.taobao.aitrip.R.id.type;
        public static final int value = com.taobao.aitrip.R.id.value;
        public static final int verify_code = com.taobao.aitrip.R.id.verify_code;
        public static final int view_id = com.taobao.aitrip.R.id.view_id;
        public static final int view_name = com.taobao.aitrip.R.id.view_name;
        public static final int view_tree = com.taobao.aitrip.R.id.view_tree;
    }

    public static final class layout {
        public static final int appex_logcat_item = com.taobao.aitrip.R.layout.appex_logcat_item;
    }
}
