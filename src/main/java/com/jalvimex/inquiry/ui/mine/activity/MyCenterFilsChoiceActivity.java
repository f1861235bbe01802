/*
 * Lists candidate files for the user to pick once storage permission is granted. If external
 * storage is not mounted or its root is not writable, only entries of the app's files directory
 * whose names contain ".db" are shown. Otherwise, names containing ".crt" are gathered from both
 * the app's files directory and the external storage root and shown in one list. Everything is
 * loaded in a single pass from initViewsAndEvents, so load-more is switched off and each
 * ChoiceFileInfo carries just a name and an absolute path.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.ui.mine.adapter.ChoiceFileAdapter;
import com.jalvimex.inquiry.ui.mine.model.ChoiceFileInfo;
import com.jalvimex.inquiry.ui.work.helper.PermissersUtils;

import app.ui.util.AssetUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class MyCenterFilsChoiceActivity extends BaseTitleActivity implements OnRefreshListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public ChoiceFileAdapter mAdapter;

    public LoadStatusController mLoadLayoutUtils;

    /**
     * Filled from the "type" extra when present, otherwise left as the empty string.
     */
    public String type = "";

    @Override
    public String getActionBarTitle() {
        return "文件选择";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_fils_choice;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // All files arrive in one pass, so only pull-to-refresh stays enabled on the layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        mLoadLayoutUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();

        // Listing runs only inside this callback and only when isOpen is true; when permission is
        // refused nothing is listed.
        PermissersUtils.getInstance().checkPermiser(FusionType.IMAGePERMISSION, mActivity, new PermissersUtils.OnPermissersListener() {
            @Override
            public void OnPermissersResult(boolean isOpen) {
                if (isOpen) {
                    // Without writable external storage only .db files of the app's files directory are listed
                    if (!sdCardIsAvailable()) {
                        // Searches the app's own files directory, keeping only regular files whose
                        // names pass the filter below.
                        List<File> files = AssetUtils.listFiles(getFilesDir(), new FileFilter() {
                            @Override
                            public boolean accept(File pathname) {
                                // Uses contains rather than an extension check, so any name with
                                // ".db" anywhere matches, e.g. "x.db-journal".
                                boolean isContain = AssetUtils.isFile(pathname) && pathname.getName().contains(".db");
                                return isContain;
                            }
                        });
                        List<ChoiceFileInfo> infos = new ArrayList<>();
                        // When no .db file is found the adapter is not touched at all.
                        if (EmptyUtils.isNotEmpty(files) && files.size() > 0) {
                            for (int i = 0; i < files.size(); i++) {
                                ChoiceFileInfo info = new ChoiceFileInfo();
                                info.fileName = files.get(i).getName();
                                info.filePath = files.get(i).getAbsolutePath();
                                infos.add(info);
                            }
                            mAdapter.addNewData(infos);
                        }
                        // Returning here keeps the .crt listing below from running.
                        return;
                    }

                    List<File> files = AssetUtils.listFiles(getFilesDir(), new FileFilter() {
                        @Override
                        public boolean accept(File pathname) {
                            // Same contains rule as the .db branch, so "a.crt.bak" also matches.
                            boolean isContain = AssetUtils.isFile(pathname) && pathname.getName().contains(".crt");

                            return isContain;
                        }
                    });
                    // Second source: the external storage root, searched with the same .crt rule.
                    List<File> filesSD = AssetUtils.listFiles(Environment.getExternalStorageDirectory(), new FileFilter() {
                        @Override
                        public boolean accept(File pathname) {
                            boolean isContain = AssetUtils.isFile(pathname) && pathname.getName().contains(".crt");
                            return isContain;
                        }
                    });
                    // Files-directory entries come first, then external storage entries, each
                    // keeping its name and absolute path.
                    List<ChoiceFileInfo> infos = new ArrayList<>();
                    if (EmptyUtils.isNotEmpty(files) && files.size() > 0) {
                        for (int i = 0; i < files.size(); i++) {
                            ChoiceFileInfo info = new ChoiceFileInfo();
                            info.fileName = files.get(i).getName();
                            info.filePath = files.get(i).getAbsolutePath();
                            infos.add(info);
                        }
                    }
                    if (EmptyUtils.isNotEmpty(filesSD) && filesSD.size() > 0) {
                        for (int i = 0; i < filesSD.size(); i++) {
                            ChoiceFileInfo info = new ChoiceFileInfo();
                            info.fileName = filesSD.get(i).getName();
                            info.filePath = filesSD.get(i).getAbsolutePath();
                            infos.add(info);
                        }
                    }
                    // Called even with an empty list, so in that case the adapter is reset to
                    // nothing.
                    mAdapter.addNewData(infos);

                }
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new ChoiceFileAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
        rvContent.setAdapter(mAdapter);
    }

    

    /**
     * Returns true only when the state is MEDIA_MOUNTED and the root directory reports canWrite;
     * e.g. MEDIA_MOUNTED_READ_ONLY or a removed card gives false.
     */
    public boolean sdCardIsAvailable()
    {
        String sdStatus = Environment.getExternalStorageState();
        boolean isCanWrite = false;
        if(!sdStatus.equals(Environment.MEDIA_MOUNTED))
        {
            isCanWrite =  false;
        }else{
            File sdDir = Environment.getExternalStorageDirectory();
            // A File for the same path as sdDir, used only to query canWrite.
            File testFile = new File(sdDir.getPath());
            isCanWrite =  testFile.canWrite();
        }
        return isCanWrite;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onReload(View v, int type) {
    }



}
