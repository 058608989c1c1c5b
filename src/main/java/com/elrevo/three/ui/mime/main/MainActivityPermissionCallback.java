/*
 * Carries the picker settings chosen in MainActivity through the permission request. When
 * permission is granted, it opens the EasyPhotos album with the given camera flag, passes maxCount
 * to the builder, and hands the selection to a MediaSelectCallback, which reads activity and
 * requestCode back from this object.
 */
package com.elrevo.three.ui.mime.main;

import com.huantansheng.easyphotos.EasyPhotos;
import com.elrevo.three.utils.GlideEngine;
import com.viterbi.common.utils.XXPermissionManager;

class MainActivityPermissionCallback implements XXPermissionManager.PermissionListener {

    final MainActivity activity;
    final boolean showCamera;
    final int maxCount;
    final int requestCode;

    MainActivityPermissionCallback(MainActivity activity, boolean showCamera, int maxCount, int requestCode) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.maxCount = maxCount;
        this.requestCode = requestCode;
    }

    @Override
    public void requestResult(boolean success) {
        if (success) {
            EasyPhotos.createAlbum(activity.mContext, showCamera, true, GlideEngine.getInstance())
                    .e()
                    .k(3)
                    .g(maxCount)
                    .start(new MediaSelectCallback(this));
        }
    }
}
