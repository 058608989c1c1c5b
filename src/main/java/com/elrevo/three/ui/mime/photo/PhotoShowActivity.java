/*
 * Shows a three-column grid of one album's photos and lets the user add images to it. The album
 * comes from the "type" intent extra: "public", or the private album for any other value. initView
 * wires the presenter, DAO and adapter, and onResume reloads through the presenter, which calls
 * showList to refresh the grid. Adding runs from the add button through a storage-permission
 * prompt to the picker. onActivityResult then hands the chosen URIs to insertImagesSync, which
 * resolves them to file paths on an IO thread and stores each one on the main thread. Tapping a
 * photo opens a full-screen viewer over every photo in the current list.
 */
package com.elrevo.three.ui.mime.photo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.elrevo.three.dao.MyDatabase;
import com.elrevo.three.dao.PhotosDao;
import com.elrevo.three.databinding.ActivityPhotoShowBinding;
import com.elrevo.three.entitys.PhotosEntity;
import com.elrevo.three.ui.adapter.PhotoAdapter;
import com.elrevo.three.utils.GlideSimpleLoader;
import com.elrevo.three.utils.ImagePicker;
import com.elrevo.three.utils.ImageUtils;
import com.elrevo.three.utils.SDCardUtil;
import com.elrevo.three.utils.VTBStringUtils;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, PhotoPresenter> implements PhotoView {
    private static final int REQUEST_CODE_CHOOSE = 23;
    private ImageWatcherHelper iwHelper;
    /**
     * Starts as the same list the adapter was built with and is replaced by each list passed to
     * showList; the item-click handler reads it.
     */
    private List<PhotosEntity> list;
    private PhotoAdapter adapter;
    private PhotosDao dao;
    private String type;//公开和私密相册的类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
    }

    @Override
    public void initView() {
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
        type = getIntent().getStringExtra("type");
        // Only the exact value "public" gets the public title; every other value is treated as the
        // private album.
        if (type.equals("public")) {
            binding.tvTitle.setText("公开相册");
        } else {
            binding.tvTitle.setText("私密相册");
        }

        // The presenter must exist before onResume, which calls loadPhotos on it.
        createPresenter(new PhotoPresenterImpl(this, mContext));
        dao = MyDatabase.getPhotoDatabase(mContext).photosEntityDao();
        list = new ArrayList<>();

        adapter = new PhotoAdapter(mContext, list, R.layout.photo_item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.ry.setLayoutManager(gridLayoutManager);
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(5));

    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        adapter.setOnItemClickLitener((view, position, data) -> {
            List<Uri> uris = new ArrayList<>();
            // The URIs are built in list order, so the clicked position indexes the same photo in
            // the viewer.
            for (int i = 0; i < list.size(); i++) {
                uris.add(ImageUtils.getUriFromPath(list.get(i).getPath()));
            }
            iwHelper.show(uris, position);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the grid current after returning from other screens.
        if (type.equals("public"))
            presenter.loadPhotos("public");
        else
            presenter.loadPhotos("privacy");
    }

    @Override
    public void onClickCallback(View v) {
        int vid = v.getId();
        if (vid == R.id.iv_back) {
            finish();
        } else if (vid == R.id.layout_add) {
            // The gallery opens only when the permission result is true; a denial does nothing
            // further.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                    "当前功能需要使用存储权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isOk) {
                            if (isOk) {
                                callGallery();
                            }
                        }
                    },
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void callGallery() {
        ImagePicker.getImagesPath(mContext, 9, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results stop here, before the request code is checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            insertImagesSync(data);
        }
    }


    /**
     * 解析所选图片的路径并存入数据库
     *
     * @param data
     */
    private void insertImagesSync(final Intent data) {

        // The dialog stays up until the stream ends in onError or onComplete.
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {

                        // Any exception stops the remaining URIs and ends the stream with an
                        // error, and paths sent before the failure may already have been stored.
                        try {
                            for (Uri uri : Matisse.obtainResult(data)) {
                                // Resolving a URI to a file path runs on the IO thread.
                                String filePathByUri = SDCardUtil.getFilePathByUri(mContext, uri);
                                emitter.onNext(filePathByUri);
                            }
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
                    public void onNext(String path) {
                        PhotosEntity photosEntity = new PhotosEntity();
                        // Rows are tagged "public" or "privacy" by the same rule the title and
                        // onResume use.
                        if (type.equals("public")) {
                            photosEntity.setType("public");
                        } else {
                            photosEntity.setType("privacy");
                        }
                        photosEntity.setPath(path);
                        dao.insert(photosEntity);
                        // A reload follows each insert, so picking three images queues three
                        // loads. The grid grows as each row is stored and ends on the list that
                        // holds all three.
                        presenter.loadPhotos(type);

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showList(List<PhotosEntity> list) {
        if (list != null) {
            // Only a non-null list updates the grid and the field; after this, taps resolve
            // against the newest list.
            adapter.addAllAndClear(list);
            this.list = list;
        }
    }
}
