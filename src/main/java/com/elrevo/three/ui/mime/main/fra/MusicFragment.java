/*
 * Shows the tracks of one category in a vertical list and forwards taps to a play listener. The
 * category name arrives as a fragment argument and is read in onCreate. On every resume the
 * presenter is asked to load that category. Its showAll callback replaces the adapter rows and
 * hands the same list to MusicService as the playlist. A tap passes the track and its list
 * position to whatever listener the host set with setPlayListener.
 */
package com.elrevo.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.three.databinding.FraMusicBinding;
import com.elrevo.three.entitys.MusicEntity;
import com.elrevo.three.ui.adapter.MusicAdapter;
import com.elrevo.three.ui.mime.music.MusicService;
import com.quk.dspzzsq.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends BaseFragment<FraMusicBinding, MusicPresenter> implements MusicView {
    private MusicAdapter adapter;

    /**
     * Argument key under which newInstance stores the category name and onCreate reads it back.
     */
    private static String ARG_PARAM1 = "PARAM1";
    /**
     * Default category, which onCreate overwrites with the argument.
     */
    private String type = "精选";
    public static List<MusicEntity> list = new ArrayList<>();

    public static MusicFragment newInstance(String type) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_music;
    }

    @Override
    public void initView() {
        // The presenter must exist before onResume, which calls loadCategory on it.
        createPresenter(new MusicPresenterImpl(this, mContext));
        // Starts with no data; rows arrive later through showAll.
        adapter = new MusicAdapter(mContext, null, R.layout.item_music);
        binding.ryMusic.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryMusic.setAdapter(adapter);
        binding.ryMusic.addItemDecoration(new ItemDecorationPading(20));
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicEntity>() {
            @Override
            public void onItemClick(View view, int position, MusicEntity data) {
                listener.onPlayItemClick(data, position);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    public interface PlayListener {
        void onPlayItemClick(MusicEntity entity, int position);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString(ARG_PARAM1);
    }

    @Override
    public void showAll(List<MusicEntity> musicEntities) {
        // A null result leaves both the rows and the service playlist as they were.
        if (musicEntities != null) {
            adapter.addAllAndClear(musicEntities);
            MusicService.setPlaylist(musicEntities);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadCategory(type);
    }

    public PlayListener listener;

    public void setPlayListener(PlayListener listener) {
        this.listener = listener;
    }
}
