/*
 * Sums and deletes the contents of both cache dirs. Sizes come from a recursive walk and are shown
 * in the first unit, KB then MB, that keeps the value under 1024, with GB as the last step.
 */
package com.elrevo.three.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size and clearing of the app's cache dirs (internal and external). */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        clearContents(context.getCacheDir());
        clearContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        // The external cache dir can be null, as can listFiles on an unreadable dir; both count as
        // 0 bytes.
        if (file == null) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void clearContents(File dir) {
        // Only the children are deleted; the cache dirs themselves remain.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                VtbFileUtil.delete(child);
            }
        }
    }

    static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // For example, 1536 bytes is 1.5 KB, giving "1.5KB", while 1048576 bytes is 1024 KB and
        // falls through to "1MB".
        if (kb < 1024) {
            return round(kb) + "KB";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return round(mb) + "MB";
        }
        return round(mb / 1024) + "GB";
    }

    private static String round(double value) {
        // Rounds half-up to one decimal, then strips a trailing zero, so 5.0 becomes "5".
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
