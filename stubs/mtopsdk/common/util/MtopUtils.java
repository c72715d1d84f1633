package mtopsdk.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Stand-in for the mtop SDK's helpers: an object written to and read from a file in a folder. */
public class MtopUtils {
    public static boolean writeObject(Serializable object, File dir, String name) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            TBSdkLog.w("mtopsdk.MtopUtils", "writeObject failed", e);
            return false;
        }
    }

    public static Serializable readObject(File dir, String name) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, name)))) {
            return (Serializable) in.readObject();
        }
    }
}
