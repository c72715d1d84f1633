/*
 * Debug-only settings and log screen. onCreate rejects non-debuggable apps, inflates the layout,
 * binds views, fills the controls from RemoteConfig and only then attaches listeners. Each
 * listener writes its change back to RemoteConfig or acts on the device. Two tabs switch between
 * the settings panel and a log list backed by LogBuffer's adapter. The static visible flag marks
 * whether an instance has passed setup and not yet been destroyed.
 */
package com.prirovio.appex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.prirovio.appex.Layouts;
import com.prirovio.appex.R;
import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.server.RawServer;
import com.prirovio.appex.log.LogBuffer;

public class SettingsActivity
  extends Activity
{
  /**
   * Set true once setup passes the debug check and false in onDestroy. It is static, so all
   * instances share it.
   */
  public static boolean visible = false;
  private Switch remoteExecSwitch;
  private RecyclerView logList;
  private Switch remoteViewAttrSwitch;
  private FrameLayout container;
  private Switch remoteLogSwitch;
  /**
   * Package-private, like the tab views and queueSizeEdit, because the tab and queue-size
   * listeners read these fields directly.
   */
  ScrollView settingsView;
  private Spinner logLevelSpinner;
  TextView settingsTab;
  TextView logTab;
  EditText queueSizeEdit;
  private Button setQueueButton;
  private Switch rawServerSwitch;
  private Switch showFpsSwitch;
  private TextView verifyCodeView;
  private TextView versionView;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    // Calling finish alone would let onCreate carry on, so throwing stops the rest of setup from
    // running in a non-debuggable build.
    if (!isDebugBuild(this)) {
      finish();
      throw new IllegalStateException("Can only open SettingsActivity on debug mode.");
    }
    setContentView(Layouts.appex_activity_settings);
    
    bindViews();
    
    // Settings are loaded before the listeners are attached, so the setChecked calls here reach no
    // listener. They therefore neither rewrite RemoteConfig nor start FpsMonitor.
    loadSettings();
    visible = true;
    versionView.setText("AppEx版本：2.0.4-SNAPSHOT");
    
    logList.setLayoutManager(new LinearLayoutManager(this));
    // The list displays entries through LogBuffer's own adapter rather than one built here.
    logList.setAdapter(LogBuffer.getAdapter());
    
    settingsTab.setOnClickListener(new ShowSettingsTabClickListener(this));
    
    logTab.setOnClickListener(new HideSettingsTabClickListener(this));
    
    findViewById(R.id.clear_log).setOnClickListener(new ClearLogClickListener(this));
    
    // Log level value for each spinner position
    logLevelSpinner.setOnItemSelectedListener(new LogLevelSelectedListener(this, new int[] { 2, 3, 4, 5, 6, 10 }));
    
    // The typed queue size takes effect only when this button is pressed, not as the text changes.
    setQueueButton.setOnClickListener(new SendQueueSizeClickListener(this));
    
    remoteLogSwitch.setOnCheckedChangeListener(new RemoteLogCheckedListener(this));
    
    remoteViewAttrSwitch.setOnCheckedChangeListener(new ShowAllAttrsListener(this));
    
    remoteExecSwitch.setOnCheckedChangeListener(new AllowExecListener(this));
    
    rawServerSwitch.setOnCheckedChangeListener(new RawSocketListener(this));
    
    showFpsSwitch.setOnCheckedChangeListener(new ShowFpsCheckedListener(this));
    
    findViewById(R.id.shortcut_dev).setOnClickListener(new DevSettingsClickListener(this));
    
    findViewById(R.id.shortcut_battery).setOnClickListener(new PowerUsageClickListener(this));
    
    findViewById(R.id.shortcut_location).setOnClickListener(new LocationSettingsClickListener(this));
    
    findViewById(R.id.shortcut_setting).setOnClickListener(new SystemSettingsClickListener(this));
    
    findViewById(R.id.shortcut_info).setOnClickListener(new ShowAppInfoClickListener(this));
    
    findViewById(R.id.shortcut_del).setOnClickListener(new DeleteAppClickListener(this));
    
    findViewById(R.id.shortcut_lab).setOnClickListener(new LabOpenClickListener(this));
  }
  
  protected void onDestroy()
  {
    super.onDestroy();
    visible = false;
  }
  
  private void loadSettings()
  {
    // A stored 0 is treated as unset, so the first run stores and shows 1000. A user-entered 0 is
    // likewise replaced by 1000 on the next open.
    int queueSize = RemoteConfig.getInt("queue_size");
    if (queueSize == 0)
    {
      queueSize = 1000;
      RemoteConfig.putInt("queue_size", 1000);
    }
    queueSizeEdit.setText(queueSize + "");
    
    int level = RemoteConfig.getInt("log_level");
    
    // log_level holds the spinner position saved by LogLevelSelectedListener, so it is passed to
    // setSelection as is.
    logLevelSpinner.setSelection(level);
    
    boolean allowLog = RemoteConfig.getBoolean("allow_remote_log");
    
    remoteLogSwitch.setChecked(allowLog);
    
    boolean showAllAttrs = RemoteConfig.getBoolean("show_all_attrs");
    
    remoteViewAttrSwitch.setChecked(showAllAttrs);
    
    boolean allowExec = RemoteConfig.getBoolean("allow_exec");
    
    remoteExecSwitch.setChecked(allowExec);
    
    // Unlike the other switches, this read passes an explicit default of true. The value also
    // decides whether the verify code is shown.
    Boolean rawEnabled = RemoteConfig.getBoolean("raw_socket", true);
    rawServerSwitch.setChecked(rawEnabled.booleanValue());
    updateVerifyCode(rawEnabled.booleanValue());
    
    boolean showFps = RemoteConfig.getBoolean("show_fps");
    showFpsSwitch.setChecked(showFps);
  }
  
  /**
   * Shows the raw server's verification code while the option is on. A code of -1 is shown as a
   * separate not-connected message; any other code, such as 4821, is shown after the label.
   */
  void updateVerifyCode(boolean isChecked)
  {
    if (isChecked)
    {
      verifyCodeView.setVisibility(View.VISIBLE);
      int code = RawServer.getVerifyCode();
      String cs = code == -1 ? "服务端未连接" : "校验码: " + code;
      verifyCodeView.setText(cs);
    }
    else
    {
      // INVISIBLE rather than GONE keeps the view's space in the layout, so the controls around it
      // do not shift.
      verifyCodeView.setVisibility(View.INVISIBLE);
    }
  }
  
  /**
   * Must run after setContentView; an id missing from the layout leaves its field null.
   */
  private void bindViews()
  {
    remoteExecSwitch = ((Switch)findViewById(R.id.remote_exec));logList = ((RecyclerView)findViewById(R.id.log_list));
    remoteViewAttrSwitch = ((Switch)findViewById(R.id.remote_view_attr));container = ((FrameLayout)findViewById(R.id.container));
    remoteLogSwitch = ((Switch)findViewById(R.id.remote_log));settingsView = ((ScrollView)findViewById(R.id.settings));
    logLevelSpinner = ((Spinner)findViewById(R.id.spinner));settingsTab = ((TextView)findViewById(R.id.btn_setting));
    logTab = ((TextView)findViewById(R.id.btn_log));queueSizeEdit = ((EditText)findViewById(R.id.queue_size));
    setQueueButton = ((Button)findViewById(R.id.set_queue));rawServerSwitch = ((Switch)findViewById(R.id.raw_server));
    showFpsSwitch = ((Switch)findViewById(R.id.show_fps));verifyCodeView = ((TextView)findViewById(R.id.verify_code));
    versionView = ((TextView)findViewById(R.id.appex_version));
  }
  
  private boolean isDebugBuild(Context context)
  {
    // 0x2 is ApplicationInfo.FLAG_DEBUGGABLE
    return (context.getApplicationInfo().flags & 0x2) != 0;
  }
}
