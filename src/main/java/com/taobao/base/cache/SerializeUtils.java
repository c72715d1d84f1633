/*
 * Converts cache values to and from bytes: bitmaps through PNG encoding and decoding, and other
 * objects through standard Java serialization, with objectToBytes and bytesToObject as inverses.
 */
package com.taobao.base.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

final class SerializeUtils {
    
    static final Charset ASCII = Charset.forName("US-ASCII");
    static final Charset UTF8 = Charset.forName("UTF-8");
    
    public static byte[] bitmapToBytes(Bitmap bmp) {
        byte[] data = null;
        if (bmp != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            data = baos.toByteArray();
        }
        
        return data;
    }
    
    public static Bitmap bytesToBitmap(byte[] content) {
        // A null array throws here, and bytes that do not decode as an image give null.
        return BitmapFactory.decodeByteArray(content, 0, content.length);
    }
    
    public static Object bytesToObject(byte[] content) {
        Object obj = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(content);
            ObjectInputStream fis = new ObjectInputStream(in);
            obj = fis.readObject();
            
            in.close();
            fis.close();
        } catch (Exception e) {
            Log.e("ByteUtil", "exception in byteToObject.", e);
            e.printStackTrace();
        }
        return obj;
    }
    
    @SuppressWarnings("unchecked")
    public static <T> T fromBytes(byte[] content, Type type) {
        // The type argument is ignored, so a mismatch shows up as a ClassCastException where the
        // caller assigns the result.
        return (T) bytesToObject(content);
    }
    
    public static byte[] objectToBytes(Object obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream fos = new ObjectOutputStream(out);
        // Throws NotSerializableException if the object graph holds a class that is not
        // Serializable.
        fos.writeObject(obj);
        
        byte[] result = out.toByteArray();
        out.close();
        fos.close();
        
        return result;
    }
}
