/*
 * Immutable audio track from FilesQuery.getmusic: display name, file path and length. It is
 * Serializable, so it can travel in an Intent or Bundle extra.
 */
package com.elrevo.three.entitys;

import java.io.Serializable;

public class Song implements Serializable {
    /**
     * Fixed, so serialized copies stay readable while the fields match.
     */
    private static final long serialVersionUID = 1L;
    private final String name;
    private final String path;
    private final long duration;

    public Song(String name, String path, long durationMs) {
        this.name = name;
        this.path = path;
        this.duration = durationMs;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
