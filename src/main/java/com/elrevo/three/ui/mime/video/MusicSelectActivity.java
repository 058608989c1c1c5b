/*
 * Shows the device's songs in a vertical list and returns the one the user taps to the screen that
 * opened this one. initView builds the adapter and calls getList, which loads songs through
 * FilesQuery on an IO thread and fills the adapter on the main thread. bindEvent needs that
 * adapter to exist already. A tap puts the Song into the result under the "music" key with
 * RESULT_OK and closes the screen.
 */
package com.elrevo.three.ui.mime.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.three.databinding.ActivityMusicSelectBinding;
import com.elrevo.three.entitys.Song;
import com.elrevo.three.ui.adapter.MusicSelectAdapter;
import com.elrevo.three.utils.FilesQuery;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MusicSelectActivity extends WrapperBaseActivity<ActivityMusicSelectBinding, BasePresenter> {
    /**
     * Created empty in initView and filled by getList once the query returns.
     */
    private MusicSelectAdapter adapter;

    /**
     * The loading dialog is hidden on the main thread when the single list arrives. A null list
     * leaves the adapter as it was, so the screen stays empty.
     */
    private void getList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<Song>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Song>> emitter) throws Exception {
                emitter.onNext(FilesQuery.getmusic(mContext));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Song>>() {
                    @Override
                    public void accept(List<Song> list) throws Exception {
                        hideLoadingDialog();
                        if (list != null) adapter.addAllAndClear(list);
                    }
                });

    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Song>() {
            @Override
            public void onItemClick(View view, int position, Song item) {
                Intent intent = new Intent();
                // Bundle数据包
                Bundle bundle = new Bundle();
                // putSerializable compiles only because Song is Serializable. The caller reads the
                // song back under the same "music" key.
                bundle.putSerializable("music", item);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("请选择音频");
        // The null data argument starts the list empty until getList replaces its contents.
        adapter = new MusicSelectAdapter(mContext, null, R.layout.item_music_list);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);
        binding.ry.addItemDecoration(new ItemDecorationPading(10));
        getList();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_select);
    }
}
