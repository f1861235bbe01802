/*
 * Shows a search screen with two wrapping chip lists: recent keywords read from shared preferences
 * as one comma-joined string, and hot keywords delivered by the presenter through the
 * OnHotHistoryListener callbacks. Setup builds both adapters first, because loading history and
 * attaching item listeners both use them, then loads history, wires listeners and asks the
 * presenter for hot keywords. Submitting text from the keyboard, or tapping a chip in either list,
 * opens HomeSearchActivity with the keyword in the "search" extra; only keyboard submission also
 * prepends the keyword to the stored history. The list is reloaded on a "HOMESEARCHHISTORY" event
 * and wiped after a confirmed delete.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeSearchHistoryAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeSearchHotHistoryAdapter;
import com.jalvimex.inquiry.ui.home.model.HomeSearchHistoryHotBean;
import com.jalvimex.inquiry.ui.home.presenter.HomeSearchHistoryPresenter;

import app.ui.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchHistoryActivity extends BaseActivity implements HomeSearchHistoryPresenter.OnHotHistoryListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_search)
    public EditText tvSearch;
    @BindView(R.id.rlv_search_history)
    public RecyclerView rlvSearchHistory;
    @BindView(R.id.rlv_search_hot)
    public RecyclerView rlvSearchHot;
    @BindView(R.id.iv_del_search_history)
    public ImageView ivDelSearchHistory;
    @BindView(R.id.iv_del_hot)
    public ImageView ivDelHot;

    /**
     * Both adapters stay null until initRecylerView runs; initHistoryData and initListener
     * dereference them without a null check.
     */
    public HomeSearchHistoryAdapter historyAdapter;
    public HomeSearchHotHistoryAdapter hotAdapter;
    public HomeSearchHistoryPresenter mPrsenter;
    /**
     * In-memory copy of the stored keywords, newest first; initHistoryData replaces it with a
     * fresh list each time history loads.
     */
    public List<String> mHistoryKeywords = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_search_history;
    }

    @Override
    public void initViewsAndEvents() {
        // Order matters: the adapters must exist before history is loaded into them and before
        // listeners are set on them.
        mPrsenter = new HomeSearchHistoryPresenter(mActivity, this);
        initRecylerView();
        initHistoryData();
        initListener();
        mPrsenter.getSearchHotHistory();
    }

    private void initHistoryData() {
        // The stored string holds keywords newest first, e.g. "b,a" becomes the list [b, a];
        // String.split drops trailing empty pieces, so "a," also yields just [a].
        String searchHistory = SpUtils.getSearchHistory();
        if (EmptyUtils.isNotEmpty(searchHistory)) {
            ivDelSearchHistory.setVisibility(View.VISIBLE);
            String[] split = searchHistory.split(",");
            List<String> datas = new ArrayList<>();
            for (String s : split) {
                datas.add(s);
            }
            mHistoryKeywords = datas;
            historyAdapter.addNewData(datas);
        } else {
            // With no stored history, the adapter and mHistoryKeywords keep their current
            // contents; only the delete icon is hidden.
            ivDelSearchHistory.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        this.tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false so default handling runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String s = tvSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        Intent intent = new Intent(HomeSearchHistoryActivity.this, HomeSearchActivity.class);
                        intent.putExtra("search", s);
                        startActivity(intent);
                        // save runs after the launch and reads the untrimmed field text, so the
                        // stored keyword may keep surrounding spaces that the launched search
                        // drops.
                        save();
                    } else {
                        toast("请输入搜索的关键字");
                    }
                    return true;
                }
                return false;
            }
        });
        this.historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a past keyword searches it again without saving it, so history order is
                // unchanged.
                String name = (String) adapter.getData().get(position);
                Intent intent = new Intent(HomeSearchHistoryActivity.this, HomeSearchActivity.class);
                intent.putExtra("search", name);
                startActivity(intent);
            }
        });
        this.hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hot items are beans; the bean's name is what gets searched, and it is not added
                // to history.
                HomeSearchHistoryHotBean bean = (HomeSearchHistoryHotBean) adapter.getData().get(position);
                Intent intent = new Intent(HomeSearchHistoryActivity.this, HomeSearchActivity.class);
                intent.putExtra("search", bean.name);
                startActivity(intent);
            }
        });
    }

    private void initRecylerView() {
        // Row direction with wrapping lays keywords out as chips that flow onto new lines;
        // vertical scrolling is turned off so the list itself never scrolls vertically.
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this,
                FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        FlexboxLayoutManager hotLayoutManager = new FlexboxLayoutManager(this,
                FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.rlvSearchHot.setLayoutManager(hotLayoutManager);
        this.rlvSearchHistory.setLayoutManager(historyLayoutManager);
        this.historyAdapter = new HomeSearchHistoryAdapter();
        this.hotAdapter = new HomeSearchHotHistoryAdapter();
        this.rlvSearchHot.setAdapter(hotAdapter);
        this.rlvSearchHistory.setAdapter(historyAdapter);
    }


    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        // Other event strings fall through the switch and are ignored after being passed to the
        // base class.
        if (EmptyUtils.isNotEmpty(msg))
            switch (msg) {
                case "HOMESEARCHHISTORY":
                    initHistoryData();
                    break;
            }
    }

    @OnClick({R.id.iv_back, R.id.iv_del_search_history, R.id.iv_del_hot})
    public void SearchHistoryClickListener(View v) {
        // iv_back closes the screen; iv_del_search_history deletes history only after the user
        // confirms in a popup.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del_search_history:
                displayDelSearchHistory();
                break;
        }
    }

    private void displayDelSearchHistory() {
        // Deletion happens only in onConfirm; dismissing the dialog leaves history intact.
        new XPopup.Builder(mActivity).asConfirm("是否删除搜索历史",
                "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        clean();
                    }
                }).show();
    }

    public void save() {
        String keyword = tvSearch.getText().toString();
        String history = SpUtils.getSearchHistory();
        // Duplicates are not removed: searching the same keyword twice stores it twice, e.g.
        // history "a" plus a new "a" becomes "a,a".
        if (!TextUtils.isEmpty(keyword)) {
            SpUtils.saveSearchHistory(keyword + "," + history);
            mHistoryKeywords.add(0, keyword);
        }
        // Reloading rebuilds mHistoryKeywords and the adapter from the stored string, so the
        // preferences stay the source of what is shown.
        initHistoryData();
    }

    public void clean() {
        // Clears the stored, in-memory and displayed copies together.
        SpUtils.removeSearchHistory();
        mHistoryKeywords.clear();
        if (historyAdapter != null) {
            historyAdapter.addNewData(new ArrayList<>());
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHotHistorySuccess(List<HomeSearchHistoryHotBean> node) {
        // A null or empty result leaves the hot list untouched; only a non-empty list is passed to
        // the adapter.
        if (EmptyUtils.isNotEmpty(node)) {
            if (node.size() > 0) {
                hotAdapter.addNewData(node);
            }
        }
    }

    @Override
    public void getHotHistoryError() {

    }
}
