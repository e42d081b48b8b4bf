/*
 * Copies one file to another as a byte stream, and asks a listener before it overwrites an
 * existing target. The boolean reports whether the call ended without a failure, not whether bytes
 * were written.
 */
package com.renrivia.cgf_common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public interface OnReplaceListener {
        boolean onReplace();
    }

    /**
     * Copies srcFile to destFile. An existing destFile is replaced only when the listener agrees.
     */
    public static boolean copyFile(File srcFile, File destFile, OnReplaceListener listener) {
        if (srcFile == null || destFile == null || !srcFile.isFile() || srcFile.equals(destFile)) {
            return false;
        }
        if (destFile.exists()) {
            // A declined replace counts as success and leaves destFile untouched. With a null
            // listener, the old file is replaced without asking.
            if (listener != null && !listener.onReplace()) {
                return true;
            }
            if (!destFile.delete()) {
                return false;
            }
        }
        File parent = destFile.getParentFile();
        // Missing parent directories are created first, because FileOutputStream cannot create a
        // file inside a directory that does not exist.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            // Copies in 8 KB chunks. read returns -1 at the end of the file, and only the len
            // bytes actually read are written.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
