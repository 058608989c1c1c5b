/*
 * Room table row for a music item: an id plus title, chaper and mp3_url strings, exposed through
 * bean getters and setters that Room uses to read and fill columns.
 */
package com.elrevo.three.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class MusicEntity {
    /**
     * While it is 0, Room assigns a value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String chaper;
    private String mp3_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChaper() {
        return chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }
}
