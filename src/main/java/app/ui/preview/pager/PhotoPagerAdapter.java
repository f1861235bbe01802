/*
 * Pager adapter that shows one zoomable image page per ImageInfo. instantiateItem inflates each
 * page and loads it from a web URL or a local path, then returns the page view itself as the page
 * key. setPrimaryItem records the visible page, so getPhotoView and getCurrentView can reach it.
 */
package app.ui.preview.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.example.framwork.R;

import java.util.List;

import app.ui.preview.ImageInfo;
import xyz.zpayh.hdimage.HDImageView;

public class PhotoPagerAdapter extends PagerAdapter {

    public Context appContext;
    public PhotoClickListener listener;
    public List<ImageInfo> imageList;
    public View currentView;

    public interface PhotoClickListener {
        void onPhotoClick();
    }

    public PhotoPagerAdapter(Context context, List<ImageInfo> list, PhotoClickListener listener) {
        this.imageList = list;
        // Keeps the application context, so the adapter holds no reference to the caller's
        // context.
        appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public HDImageView getPhotoView() {
        // currentView is null until the pager has called setPrimaryItem, so this works only after
        // a page has become primary.
        return ((HDImageView) currentView.findViewById(R.id.pv));
    }

    public View getCurrentView() {
        return currentView;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public int getCount() {
        return imageList.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        ImageInfo imageInfo;
        View view = LayoutInflater.from(appContext).inflate(R.layout.item_photoview, container, false);
        HDImageView photoView = (HDImageView) view.findViewById(R.id.pv);
        imageInfo = imageList.get(position);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoClick();
                }
            }
        });
        if (imageInfo.bigImageUrl.startsWith("http")) {
            photoView.setImageURI(imageInfo.bigImageUrl);
        } else {
            photoView.setImageURI("file://" + imageInfo.bigImageUrl);
        }
        container.addView(view);
        return view;
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view as its key.
        return view == object;
    }
}
