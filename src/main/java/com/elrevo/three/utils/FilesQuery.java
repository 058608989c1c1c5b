/*
 * Reads device media through the ContentResolver. getPhoto, getVideo and getAudio share query,
 * which differs only in content URI and in the type tag stored in each FilesEntity. getmusic runs
 * a similar audio query that also reads the duration into Song. Results come newest first.
 */
package com.elrevo.three.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrevo.three.entitys.FilesEntity;
import com.elrevo.three.entitys.Song;

import java.util.ArrayList;
import java.util.List;

/** Device media from MediaStore: photos (type 0), videos (1), audio (2). */
public class FilesQuery {

    public static List<FilesEntity> getPhoto(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
    }

    public static List<FilesEntity> getVideo(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
    }

    public static List<FilesEntity> getAudio(Context context) {
        return query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 2);
    }

    private static List<FilesEntity> query(Context context, Uri uri, int type) {
        List<FilesEntity> list = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor; a null cursor ends the loop with an empty list.
        try (Cursor c = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Column indexes follow the projection: 0 is the name and 1 the file path.
                String path = c.getString(1);
                // Rows without a file path are skipped.
                if (path != null) {
                    list.add(new FilesEntity(c.getString(0), path, type));
                }
            }
        } catch (Exception e) {
            // Any query error is printed, and the rows read so far are returned.
            e.printStackTrace();
        }
        return list;
    }

    public static List<Song> getmusic(Context context) {
        List<Song> list = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION};
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(1);
                if (path != null) {
                    // Index 2 is MediaStore's duration, in milliseconds, as Song expects.
                    list.add(new Song(c.getString(0), path, c.getLong(2)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
