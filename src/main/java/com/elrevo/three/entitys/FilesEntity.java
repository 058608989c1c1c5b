/*
 * Immutable record of one media file's display name, absolute path and kind, as built by
 * FilesQuery and shown by MediaAdapter.
 */
package com.elrevo.three.entitys;

/** A local file; type 0 photo, 1 video, 2 audio. */
public class FilesEntity {
    private final String name;
    private final String path;
    private final int type;

    public FilesEntity(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
