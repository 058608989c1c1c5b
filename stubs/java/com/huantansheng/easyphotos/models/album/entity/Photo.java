// Stand-in for the album picker: one chosen media file, c its path and i its duration in ms.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String c;
    public long i;
}
