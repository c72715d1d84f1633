/*
 * Wraps a native 7z decompressor. loadNative writes the bundled library bytes to an app directory
 * when the file is missing, then loads it, and the loaded flag skips later calls. decompress calls
 * the native dec7z and reports the outcome, so loadNative must run first. Each step sends a
 * WaStats event inside its own try, so a statistics failure does not stop loading or
 * decompression.
 */
package com.uc.webview.export.internal.utility;

import android.content.Context;

import com.uc.webview.export.internal.c.WaStats;
import com.uc.webview.export.loader.SetupTask;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Dec7zUtil {
	public static void loadNative(Context context){
		if (!loaded) {
			File filesdir = null;
			try {
				// Falls back to the app's private so_ucsdk directory when SetupTask cannot provide
				// one.
				filesdir = SetupTask.getOrCreateDir(context, "so_ucsdk");
			} catch (Exception e) {
				filesdir = context.getDir(
						"so_ucsdk", Context.MODE_PRIVATE);
			}
			loadNative = filesdir.getAbsolutePath();
			File libfile = new File(loadNative+"/libDec7z.so");
			// An existing file is reused as it is; the library is written only when the file is
			// missing.
			if (!libfile.exists()) {
				byte[][] parts = new byte[][] {
						LibDec7zPart1.data, LibDec7zPart2.data, LibDec7zPart3.data,
						LibDec7zPart4.data, LibDec7zPart5.data, LibDec7zPart6.data,
						LibDec7zPart7.data, LibDec7zPart8.data };
				writeFiles(parts, loadNative, "libDec7z.so");
			}
			try {
				WaStats.send("sdk_7z_l");
			} catch (Exception e) {}
			System.load(libfile.getAbsolutePath());
			try {
				WaStats.send("sdk_7z_ls");
			} catch (Exception e) {}
			// Set only after System.load returns, so a failed load leaves the next call to retry.
			loaded = true;
		}
	}
	public static int decompress(String arcPath, String desPath) {
		try {
			WaStats.send("sdk_7z");
		} catch (Exception e) {
		}
		int result = dec7z(arcPath, desPath);
		// A result of 0 counts as success and 1, 2 and 3 each get their own event; any other value
		// is returned without an event.
		if (result==0) {
			try {
				WaStats.send("sdk_7z_s");
			} catch (Exception e) {
			}
		}else if(result==1){
			try {
				WaStats.send("sdk_7z_e1");
			} catch (Exception e) {
			}
		}else if(result==2){
			try {
				WaStats.send("sdk_7z_e2");
			} catch (Exception e) {
			}
		}else if(result==3){
			try {
				WaStats.send("sdk_7z_e3");
			} catch (Exception e) {
			}
		}
		return result;
	}
	
	private static String loadNative = null;
	private static boolean loaded = false;
	
	private native static int dec7z(String arcPath, String desPath);
	
	private static void writeFiles(byte[][] data, String path, String name){
		BufferedOutputStream bufferedOutputStream = null;
		FileOutputStream fileOutputStream = null;
		 try {
			 try {
				 WaStats.send("sdk_7z_f");
			 } catch (Exception e) {
			 }
			 File dir = new File(path);
	         if (!dir.exists() && dir.isDirectory()) {// 判断文件目录是否存在  
	             dir.mkdirs();  
	         }  
			 
			 File file = new File(path+"/"+name);
	         fileOutputStream = new FileOutputStream(file);   
	         bufferedOutputStream = new BufferedOutputStream(fileOutputStream);  
	         // Writes exactly the first eight arrays, in order, so data needs at least eight
	         // entries; with fewer, the index error is caught and the partial file is deleted.
	         for (int i = 0; i < 8; i++) {
	        	 bufferedOutputStream.write(data[i]);
			}
	         bufferedOutputStream.flush();
	         try {
				 WaStats.send("sdk_7z_fs");
			 } catch (Exception e) {
			 }
		 } catch (Exception e) {
			 // Any failure deletes the partial file, so the next loadNative finds it missing and
			 // writes it again.
			 new File(path+"/"+name).delete();
		 }finally{
			 if (bufferedOutputStream!=null) {
				 try {
					bufferedOutputStream.close();
				} catch (IOException e) {
				}
			}
			 if (fileOutputStream!=null) {
				 try {
					 fileOutputStream.close();
				} catch (IOException e) {
				}
			}
		 }
	 }
}
