// Stand-in for LFilePicker (com.leon.lfilepickerlibrary.ui.LFilePickerActivity), not served here. Needs a manifest entry.
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.leon.lfilepickerlibrary.utils.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists a folder of external storage: a tap on a folder opens it, ".." goes up, a tap on a file
 * returns it (in multi mode it is ticked, and the button returns the ticked files).
 */
public class LFilePickerActivity extends Activity {

    public static final String EXTRA_MUTILY_MODE = "mutilyMode";
    public static final String EXTRA_FILE_FILTER = "fileFilter";

    private ListView listView;
    private final List<File> files = new ArrayList<>();
    private boolean mutilyMode;
    private String[] fileFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mutilyMode = getIntent().getBooleanExtra(EXTRA_MUTILY_MODE, true);
        fileFilter = getIntent().getStringArrayExtra(EXTRA_FILE_FILTER);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(mutilyMode ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = files.get(position);
            if (file.isDirectory()) {
                open(file);
            } else if (!mutilyMode) {
                finishWith(new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
            }
        });
        if (mutilyMode) {
            Button done = new Button(this);
            done.setText("选中");
            done.setOnClickListener(v -> {
                ArrayList<String> paths = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    if (listView.isItemChecked(i) && files.get(i).isFile()) {
                        paths.add(files.get(i).getAbsolutePath());
                    }
                }
                finishWith(paths);
            });
            root.addView(done);
        }
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        open(Environment.getExternalStorageDirectory());
    }

    private void open(File folder) {
        files.clear();
        if (folder.getParentFile() != null) {
            files.add(folder.getParentFile());
        }
        File[] children = folder.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory() || accepts(child.getName())) {
                    files.add(child);
                }
            }
        }
        List<String> labels = new ArrayList<>();
        for (File file : files) {
            labels.add(file.equals(folder.getParentFile()) ? ".." : file.getName());
        }
        listView.clearChoices();
        listView.setAdapter(new ArrayAdapter<>(this, mutilyMode ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, labels));
    }

    private boolean accepts(String name) {
        if (fileFilter == null || fileFilter.length == 0) {
            return true;
        }
        for (String ending : fileFilter) {
            if (name.toLowerCase().endsWith(ending.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Constant.RESULT_INFO, paths));
        finish();
    }
}
