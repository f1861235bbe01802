/*
 * Grid adapter for picked photos that adds an extra "add" cell after the photos unless the count
 * equals maxCount. Cells are square, sized from the screen width, the column count and the
 * spacing. When deletable, each photo cell shows a delete icon whose click reports the cell
 * position to SelectListener. Images load through ImageLoader as thumbnails or full images,
 * depending on thumbnailMode.
 */
package app.ui.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.framwork.R;

import app.ui.image.ImageLoader;
import app.ui.util.DensityUtils;

import java.util.List;

public class SelectAdapter extends BaseAdapter {
    public Context context = null;
    public List<PhotoItem> items = null;
    public LayoutInflater inflater = null;
    public SelectListener listener = null;
    public int maxCount = 1;//最大选择数
    public interface SelectListener {
        void onDelete(int item);
    }

    public int addIconRes;
    public int deleteIconRes;

    public boolean deletable;

    public boolean thumbnailMode = false;
    public int columns;
    public int screenWidth;
    public int spacing;

    public static SelectListener getListener(SelectAdapter adapter) {
        return adapter.listener;
    }

    public SelectAdapter(Context context, List<PhotoItem> items, int maxCount, int columns,int deleteIconRes,int addIconRes,float space, boolean thumbnailMode, SelectListener listener, boolean deletable) {
        this.context = context;
        this.items = items;
        this.thumbnailMode = thumbnailMode;
        this.columns = columns;
        this.listener = listener;
        this.maxCount = maxCount;
        // initLayout reads context and columns, so both must be assigned before this call.
        initLayout(space);
        this.deletable = deletable;
        this.addIconRes = addIconRes;
        this.deleteIconRes = deleteIconRes;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        notifyDataSetChanged();
    }

    public final void initLayout(float space) {
        inflater = LayoutInflater.from(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        // Total horizontal gap is one space per gutter, counting both outer edges, so 4 columns
        // with space 10 give 50.
        spacing = (int) (space * (columns + 1));
    }

    @Override
    public int getCount() {
        // 未达到最大数时多显示一张加号图片
        if (items.size() == maxCount) {
            // Only exact equality drops the extra cell, so any other size, including one above
            // maxCount, gets one.
            return items.size();
        } else {
            return (items.size() + 1);
        }

    }

    @Override
    public Object getItem(int position) {
        // The add cell's position has no PhotoItem behind it, so null is returned for it.
        return position >= items.size()?null:items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_select_img, null);
            convertView.setTag(holder);

            holder.imageView = (ImageView) convertView.findViewById(R.id.pic);
            holder.deleteView = (ImageView) convertView
                    .findViewById(R.id.del_pic);
            holder.deleteView.setImageResource(deleteIconRes);
            // The listener is attached once per inflated view and reads the position from the tag.
            // A recycled view therefore reports the position set on its latest bind.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer item = (Integer) v.getTag();
                    getListener(SelectAdapter.this).onDelete(item);
                }
            });
            // Width and height are equal, for example (1080 - 50) / 4 = 257 pixels after integer
            // division.
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(
                    (screenWidth - spacing) / columns,
                    (screenWidth - spacing) / columns);
            holder.imageView.setLayoutParams(l);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 传递index
        holder.deleteView.setTag(position);

        // A position equal to items.size() is the add cell, which exists only while the count
        // differs from maxCount.
        if (position == items.size()) {

            ImageLoader.loadResource(context, holder.imageView, addIconRes);
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            if (position == maxCount) {
                holder.imageView.setVisibility(View.GONE);
            }
            // With editing off, the add cell is hidden too, so no new photos can be added from the
            // grid.
            if (!deletable) {
                holder.imageView.setVisibility(View.GONE);
            }
        } else {
            if (deletable) {
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            // Both branches load from localPath; thumbnailMode chooses the thumbnail loader.
            if (thumbnailMode) {
                ImageLoader.loadThumbnail(context, holder.imageView, items.get(position).localPath);
            } else {
                ImageLoader.loadImage(context, holder.imageView, items.get(position).localPath);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView imageView = null;
        public ImageView deleteView = null;
    }
}
