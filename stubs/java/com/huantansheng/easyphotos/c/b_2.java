// Stand-in for the album picker: the short-named result listener (a cancel, b result).
package com.huantansheng.easyphotos.c;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface b_2 {
    void a();

    void b(ArrayList<Photo> photos, boolean isOriginal);
}
