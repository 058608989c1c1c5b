/*
 * Merges images picked from the gallery into an mp4 with ffmpeg. The add button asks for storage
 * permissions and opens the album only when they are granted. The album callback appends the
 * picked strings to list, which is the same list the horizontal adapter shows. The start button
 * checks the image count, asks for confirmation and calls start. start saves each image as a
 * numbered frame on an IO thread, then runs the command built by FFUtils.mergeAudio. Back on the
 * main thread it resets the preview and, if the frame folder is removed, empties the list.
 */
package com.elrevo.three.ui.mime.video;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.c.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.quk.dspzzsq.R;
import com.elrevo.three.databinding.ActivityPhotoPlayBinding;
import com.elrevo.three.ui.adapter.PhotoContentAdapter;
import com.elrevo.three.utils.CommonUtil;
import com.elrevo.three.utils.FFUtils;
import com.elrevo.three.utils.GlideEngine;
import com.elrevo.three.utils.ImageUtils;
import com.elrevo.three.utils.VTBStringUtils;
import com.elrevo.three.utils.VTBTimeUtils;
import com.elrevo.three.utils.VtbFileUtil;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PhotoPlayActivity extends WrapperBaseActivity<ActivityPhotoPlayBinding, BasePresenter> {
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    private PhotoContentAdapter adapter;
    /**
     * Shared by the album callback, the preview click, start and the adapter. It grows with each
     * pick and is emptied only after a merge whose frame folder was deleted.
     */
    private List<String> list;
    /**
     * Folder the merged video goes into, so each result sits at out_path/video_<time>.mp4.
     */
    private String out_path;
    public String framesDir;
    private int screenHeight, screenWidth;
    private int size = 0;
    private int index = 0;
    private SimpleDateFormat df;

    private void callGallery() {//调用相册方法
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .h("com.quk.dspzzsq.fileprovider")//「必须」适配Android 7.0+存储读写，认准"包名.fileprovider"
                .g(10)//最大可选择数量
                .m(new b_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                        // A null or empty result adds nothing, and so does a first photo whose c
                        // is empty. The c values of the later photos are not checked.
                        if (resultPhotos != null && resultPhotos.size() > 0) {
                            if (!TextUtils.isEmpty(resultPhotos.get(0).c)) {
                                for (Photo photo : resultPhotos) {
                                    // New picks go after the earlier ones, so picking 3 images and
                                    // then 4 more leaves 7 in list.
                                    list.add(photo.c);
                                }
                                adapter.addAllAndClear(list);
                            }
                        }
                    }
                });
    }

    /**
     * Frames are named image0.jpg, image1.jpg and so on from index. Each run removes the frames an
     * earlier run left behind and starts the index at 0.
     */
    private void start() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    VtbFileUtil.deleteDirectory(framesDir);
                    index = 0;
                    for (String bean : list) {
                        // Each entry is read through ImageUtils.getSmallBitmap with the screen
                        // width and height. It is then saved as a JPG under the "ffmpeg" name, so
                        // three images give image0.jpg, image1.jpg and image2.jpg.
                        Bitmap bitmap = ImageUtils.getSmallBitmap(bean, screenWidth, screenHeight);
                        VtbLogUtil.e("---------------", "path" + VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "ffmpeg", "image" + index + ".jpg", false));
                        index++;
                    }
                    // The same time-based name is used again to build the path that onFinish
                    // emits.
                    String outputName = "video_" + VTBTimeUtils.currentDateParserLong();
                    //合成视频
                    String[] command = FFUtils.mergeAudio(framesDir, outputName, out_path);
                    // The output path is emitted only from onFinish. onError hands the failure on,
                    // so the observer closes the dialog and shows the message.
                    RxFFmpegInvoke.getInstance().runCommand(command, new RxFFmpegSubscriber() {
                        @Override
                        public void onFinish() {
                            emitter.onNext(out_path + "/" + outputName + ".mp4");
                        }

                        @Override
                        public void onProgress(int progress, long progressTime) {
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(String message) {
                            VtbLogUtil.e("---------failed");
                            emitter.onError(new Exception(message));
                        }
                    });
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String str) {
                        // The large preview is cleared whether or not the frame folder can be
                        // deleted.
                        binding.ivContent.setImageResource(R.color.white);
                        // If deleting the frames fails, list and adapter keep their images and no
                        // success toast appears.
                        if (VtbFileUtil.deleteDirectory(framesDir)) {//合成完毕删除文件
                            list.clear();
                            adapter.addAllAndClear(list);
                            showToast("合成成功，已保存！--" + str);
                            index = 0;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // onNext never hides the loading dialog, so it stays until the stream
                        // completes or fails.
                        hideLoadingDialog();
                        size = list.size();
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.tvStart.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Marks the tapped row as chosen in the adapter and loads the same list entry into
                // the large preview with Glide.
                adapter.singleChoose(position);
                Glide.with(mContext).load(list.get(position)).into(binding.ivContent);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("制作视频");
        getToolBar().setBackground(null);
        // out_path is fixed here. framesDir is worked out again on every start tap.
        out_path = VtbFileUtil.getBaseFilePath(mContext, "video");
        screenWidth = CommonUtil.getScreenWidth(this);
        screenHeight = CommonUtil.getScreenHeight(this);
        list = new ArrayList<>();
        adapter = new PhotoContentAdapter(mContext, list, R.layout.item_list_img);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Horizontal strip of thumbnails. It is backed by the same list that the album callback
        // appends to.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(manager);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.layout_add:
                // Read and write storage permissions are requested together. callGallery runs only
                // when the listener reports granted; a denial does nothing more here.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted)
                            callGallery();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_start:
                // framesDir is set before the count check, so it is updated even when the check
                // stops the merge.
                framesDir = VtbFileUtil.getBaseFilePath(mContext, "ffmpeg");
                VtbLogUtil.e("path1----" + framesDir + "!");
                // Only 2 to 10 collected images, inclusive, go on to the confirm dialog.
                if (list.size() < 2 || list.size() > 10) {
                    showToast("不得少于2张图片或不得大于10张图片");
                    return;
                }
                // Nothing runs until the user confirms. Cancelling leaves list and any old frames
                // as they are.
                DialogUtil.showConfirmRreceiptDialog(mContext, "合成", "是否合成", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        start();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_play);
    }
}
