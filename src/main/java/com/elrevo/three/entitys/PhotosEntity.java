package com.elrevo.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PhotosEntity {
    /**
     * Left at 0, Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String path;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
