/*
 * Builds single-choice pick dialogs as a list or a three-column grid of PickerItem names. The one
 * shared instance remembers only the most recently created dialog and its adapter, so showDialog
 * always acts on the last create call and an earlier dialog must be shown through its returned
 * reference. Picking an item closes the dialog before the listener hears of it.
 */
package app.ui.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.model.PickerItem;

/**
 * 列表 / 网格选择弹窗
 * The dialogs read the list they are given, so refilling that list and calling showDialog()
 * shows the new items.
 */
public class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * Replaced by every createListDialog or createGridDialog call and null until the first one.
     */
    private Dialog dialog;

    /**
     * Kept with dialog so showDialog can refresh its rows before showing.
     */
    private BaseAdapter adapter;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PickerItem item);
    }

    public Dialog createListDialog(Context context, List<PickerItem> items, int themeColor, OnItemClickListener listener) {
        ListView listView = new ListView(context);
        return create(context, listView, items, themeColor, listener);
    }

    public Dialog createGridDialog(Context context, List<PickerItem> items, int themeColor, OnItemClickListener listener) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(3);
        return create(context, gridView, items, themeColor, listener);
    }

    private Dialog create(final Context context, AdapterView<? super BaseAdapter> view, final List<PickerItem> items,
                          final int themeColor, final OnItemClickListener listener) {
        // items must stay non-null, and must not shrink between layout and a click, since
        // getCount, getView and the click handler all index it directly.
        final BaseAdapter itemAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled TextView row is reused; padding, colour and text are set again on
                // every call, so a reused row never keeps an earlier item's name.
                TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                // 12 dp of padding on every side, for example 36 px at density 3.
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setGravity(Gravity.CENTER);
                // themeColor is read as a colour resource id, not a packed ARGB value, so an
                // R.color id must be passed.
                textView.setTextColor(context.getResources().getColor(themeColor));
                textView.setText(items.get(position).name);
                return textView;
            }
        };
        view.setAdapter(itemAdapter);
        final Dialog created = new AlertDialog.Builder(context).setView(view).create();
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Dismissing first lets the listener open another dialog without this one still on
                // screen.
                created.dismiss();
                if (listener != null) {
                    listener.onItemClick(position, items.get(position));
                }
            }
        });
        dialog = created;
        adapter = itemAdapter;
        return created;
    }

    /**
     * 显示最近创建的弹窗
     */
    public void showDialog() {
        if (dialog == null) {
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dialog.show();
    }
}
