/*
 * Receives the media picker's selection and routes it to an editing screen. A selection whose
 * first item fails the ".mp4" test produces a toast asking for an MP4, and nothing opens.
 * Otherwise the requestCode held by the MainActivityPermissionCallback picks the screen, and that
 * callback's activity supplies the context or the skipAct call used to open it.
 */
package com.elrevo.three.ui.mime.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.elrevo.three.ui.mime.video.CuttingActivity;
import com.elrevo.three.ui.mime.video.SpeedActivity;
import com.elrevo.three.ui.mime.video.TrimVideoActivity;
import com.elrevo.three.ui.mime.video.VideoMagicActivity;
import com.elrevo.three.ui.mime.video.VideoMusicActivity;
import com.elrevo.three.ui.mime.video.VideoSplicingActivity;

import java.util.ArrayList;
import java.util.List;

class MediaSelectCallback extends SelectCallback {

    final MainActivityPermissionCallback permissionCallback;

    MediaSelectCallback(MainActivityPermissionCallback permissionCallback) {
        super();
        this.permissionCallback = permissionCallback;
    }

    /**
     * Cancelling the picker does nothing, so the user stays on MainActivity.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(ArrayList<Photo> resultArray, boolean success) {
        // Only the first selected path is tested, and the test is a case-insensitive substring
        // match, so a path ending in ".MP4" passes too.
        if (resultArray.get(0).c.toLowerCase().contains(".mp4")) {
            // requestCode is the value MainActivity passed to start, so each popup item lands in
            // its own branch; a code with no matching case does nothing.
            switch (permissionCallback.requestCode) {
                case MainActivity.REQUEST_CODE_CHOOSE_46://加音乐
                    VideoMusicActivity.startActivity(permissionCallback.activity.mContext, resultArray.get(0).c);
                    break;
                case MainActivity.REQUEST_CODE_CHOOSE_25://加特效
                    VideoMagicActivity.startActivity(permissionCallback.activity.mContext, resultArray.get(0).c, resultArray.get(0).i);
                    break;
                case MainActivity.REQUEST_CODE_CHOOSE_26://调速
                    if (resultArray.size() > 0 && !TextUtils.isEmpty(resultArray.get(0).c)) {
                        SpeedActivity.startActivity(permissionCallback.activity.mContext, resultArray.get(0).c);
                    }
                    break;
                case MainActivity.REQUEST_CODE_CHOOSE:
                    if (resultArray.size() > 0 && !TextUtils.isEmpty(resultArray.get(0).c)) {
                        TrimVideoActivity.startActivity(permissionCallback.activity.mContext, resultArray.get(0).c);
                    }
                    break;
                case MainActivity.REQUEST_CODE_CHOOSE_27:
                    // With exactly one item a toast asks for two videos and nothing opens;
                    // otherwise the c value of every item is passed on.
                    if (resultArray.size() == 1) {
                        ToastUtils.showShort("请选择两个视频进行拼接");
                        return;
                    }
                    List<String> videoList = new ArrayList<>();
                    for (Photo photo : resultArray) {
                        videoList.add(photo.c);
                    }
                    Bundle bundle = new Bundle();
                    // The c values go into a String array under "VideoFilePath" in resultArray
                    // order, so two items give a two-element array.
                    bundle.putStringArray("VideoFilePath", videoList.toArray(new String[resultArray.size()]));
                    permissionCallback.activity.skipAct(VideoSplicingActivity.class, bundle);
                    break;
                case MainActivity.REQUEST_CODE_CHOOSE_28:
                    if (resultArray.size() > 0 && !TextUtils.isEmpty(resultArray.get(0).c)) {
                        Bundle extras = new Bundle();
                        // The cutting screen receives its single value under the "videoPath" key
                        // in a Bundle, while the other branches pass it through each screen's own
                        // startActivity.
                        extras.putString("videoPath", resultArray.get(0).c);
                        permissionCallback.activity.skipAct(CuttingActivity.class, extras);
                    }
                    break;
            }
        } else
            permissionCallback.activity.showToast("请选择Mp4格式的视频");
    }

}
