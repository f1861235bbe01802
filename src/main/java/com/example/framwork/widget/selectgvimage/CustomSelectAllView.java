/*
 * A LinearLayout that shows chosen photos in a grid, reads its settings from XML attributes, and
 * keeps the chosen files in the list `items`, which is also handed to the adapter and redrawn with
 * notifyDataSetChanged after each change. Tapping the cell after the last photo either calls a
 * registered listener or opens the PictureSelector gallery or camera, and tapping a photo opens a
 * preview. Picker results come back only through onActivityResult, which the host activity must
 * forward. readAttributes must run before initView, because the adapter and grid are built from
 * the attribute values.
 */
package com.example.framwork.widget.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.framwork.R;
import com.example.framwork.widget.CustomerGridView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.EmptyUtils;
import app.ui.util.FileSizeUtil;
import app.ui.base.util.FileTypeUtil;
import app.ui.util.ToastUtil2;
import app.ui.select.SelectAdapter;
import app.ui.select.PhotoItem;
import app.ui.preview.ImageInfo;
import app.ui.base.navigation.Navigator;
import app.ui.base.config.PictureStyleConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 自定义选择图片
 */
public class CustomSelectAllView extends LinearLayout implements SelectAdapter.SelectListener {
    public OnPhotoClickListener listener;
    public float horizontalSpacing, verticalSpacing;
    /**
     * requestCode defaults to 290 and is matched against incoming results; the aspect defaults are
     * overwritten in initView from cropMode.
     */
    public int addIconRes, deleteIconRes, maxCount, columns, mode, cropMode, aspectX = 1, aspectY = 1, requestCode = 290;
    /**
     * camera starts true, so the add cell opens the camera unless setCamera(false) is called.
     */
    public boolean thumbnailMode, crop, clickEnabled = true, camera = true;
    public SelectAdapter adapter;
    public Context context;
    public List<PhotoItem> items;
    public AppCompatActivity activity;
    public GridView gridView;

    /**
     * The order is required: initView reads context, maxCount, columns and the spacing fields, all
     * of which readAttributes fills.
     */
    public CustomSelectAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    /**
     * Called back by the adapter through SelectListener; removes the entry at position from the
     * shared list and redraws, and does nothing while the list is empty.
     */
    @Override
    public void onDelete(int position) {
        if (items.size() > 0 && items.size() >= position) {
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public List<PhotoItem> getSelectImageList() {
        return items;
    }

    /**
     * Returns the first item's local path, or an empty string when nothing is selected.
     */
    public String getSelectsImage() {
        if (items.size() != 0) {
            return items.get(0).localPath;
        } else {
            return "";
        }
    }

    /**
     * Collects local paths in list order; the result is an empty list when nothing is selected.
     */
    public List<String> getSelectsImageList() {
        List<String> longs = new ArrayList<>();
        if (items.size() != 0) {
            for (PhotoItem bean : items) {
                longs.add(bean.localPath);
            }
        }
        return longs;
    }

    /**
     * With cropMode 1 the crop ratio is 1:1; any other value, including the default 2, gives 6:4.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_select_image, this, true);
        items = new ArrayList<>();
        adapter = new SelectAdapter(context, items, maxCount, columns, deleteIconRes, addIconRes, horizontalSpacing, thumbnailMode, this, clickEnabled);
        gridView = (CustomerGridView) findViewById(R.id.gv_img);
        gridView.setNumColumns(columns);
        gridView.setAdapter(adapter);
        gridView.setHorizontalSpacing((int) horizontalSpacing);
        gridView.setVerticalSpacing((int) verticalSpacing);
        if (cropMode == 1) {
            aspectX = 1;
            aspectY = 1;
        } else {
            aspectX = 6;
            aspectY = 4;
        }
        setItemClickListener();
    }

    /**
     * Unset attributes fall back to 9 photos, 3 columns, mode 2, cropMode 2, no cropping, clicks
     * enabled, and the bundled add and delete icons.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // activity stays null unless the context is an AppCompatActivity. The picker and the file size lookup both
        // receive this field.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        horizontalSpacing = arr.getDimension(R.styleable.CustomSelectImageView_csiv_horizontalSpacing, 0);
        verticalSpacing = arr.getDimension(R.styleable.CustomSelectImageView_csiv_verticalSpacing, 0);
        clickEnabled = arr.getBoolean(R.styleable.CustomSelectImageView_csiv_is_click, true);
        addIconRes = arr.getResourceId(R.styleable.CustomSelectImageView_csiv_add_src, R.drawable.ic_add_photo);
        deleteIconRes = arr.getResourceId(R.styleable.CustomSelectImageView_csiv_del_src, R.drawable.ic_photo_del);
        maxCount = arr.getInt(R.styleable.CustomSelectImageView_csiv_max_photo, 9);
        columns = arr.getInt(R.styleable.CustomSelectImageView_csiv_columns_num, 3);
        thumbnailMode = arr.getBoolean(R.styleable.CustomSelectImageView_csiv_is_circular, true);
        mode = arr.getInt(R.styleable.CustomSelectImageView_csiv_mode, 2);
        cropMode = arr.getInt(R.styleable.CustomSelectImageView_csiv_cropmode, 2);
        crop = arr.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop, false);
        // The TypedArray must be recycled once read; every value is copied into fields first.
        arr.recycle();
    }

    /**
     * Scans items in order and stops at the first path FileTypeUtil reports as video; an empty
     * list gives false.
     */
    public final boolean containsVideo() {
        if (EmptyUtils.isEmpty(items)) {
            return false;
        }

        if (items.size() <= 0) {
            return false;
        }

        for (int i = 0; i < items.size(); i++) {
            boolean video = FileTypeUtil.isVideo(items.get(i).localPath);
            if (video) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onActivityResult; the host activity forwards its own result here.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Results are ignored unless resultCode is RESULT_OK and the code equals this.requestCode, so
     * a host using several pickers must give each view its own code via setRequestCode.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && localMedia.size() != 0) {
                for (int i = 0; i < localMedia.size(); i++) {
                    LocalMedia media = localMedia.get(i);
                    PhotoItem bean = new PhotoItem();
                    // The compressed file is preferred. Otherwise, on Android Q and later the
                    // transformed copy path is used, which the picker produces because
                    // isAndroidQTransform(true) is set; older versions use the original path.
                    if (media.isCompressed()) {
                        bean.localPath = media.getCompressPath();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            bean.localPath = media.getAndroidQToPath();
                        } else {
                            bean.localPath = media.getPath();
                        }
                    }
                    // Size is in whole kilobytes by integer division: a 1023-byte file gives 0, is
                    // reported as damaged, and the break stops the loop. Items added before it are
                    // kept and still shown.
                    bean.photoSize = (int) (FileSizeUtil.getInstance().getFileSize(activity, bean.localPath) / 1024);
                    if (bean.photoSize == 0) {
                        ToastUtil2.show(activity, "所选图片已损坏");
                        break;
                    }
                    items.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * With n items the adapter positions 0 to n-1 are photos and position n is the add cell; for
     * example, with 2 photos, tapping position 2 starts adding.
     */
    public final void setItemClickListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == items.size()) {
                    // A registered listener replaces the built-in picker entirely, and
                    // clickEnabled is not checked on that path.
                    if (listener != null) {
                        listener.onPhotoClick();
                    } else {
                        if (clickEnabled) {
                            if (!camera) {
                                // Once the list holds a video, the gallery offers only images;
                                // otherwise it offers all media types.
                                PictureSelectionModel builder = PictureSelector
                                        .create(activity)
                                        .openGallery(containsVideo() ? PictureMimeType.ofImage() : PictureMimeType.ofAll());
                                builder.videoMaxSecond(20);
                                builder.imageEngine(PictureStyleConfig.getDefaultStyle());// 全局媒体样式
                                builder.minSelectNum(1);
                                // Only the remaining slots can be picked: with maxCount 9 and 4
                                // items, at most 5 more.
                                builder.maxSelectNum(maxCount - items.size());// 最大图片选择数量
                                builder.imageSpanCount(4);// // 设置相册图片列表几列显示
                                builder.selectionMode(mode);// PictureConfig.MULTIPLE OR SINGLE
                                builder.isAndroidQTransform(true);
                                builder.isPreviewImage(true);// 是否启动预览功能
                                builder.isEnableCrop(crop);// 是否裁剪
                                builder.isCamera(true);// 是否显示拍照按钮
                                builder.withAspectRatio(aspectX, aspectY);// 裁剪宽高比，设置如果大于1比1，expand_outer_cropmode='true'有效
                                builder.isEnablePreviewAudio(false);// 是否可播放音频
                                builder.minimumCompressSize(100);// 设置录制视频最大时长秒
                                builder.isOriginalImageControl(true);// 是否压缩
                                builder.isAndroidQTransform(true);
                                // The result returns to the activity's onActivityResult, which
                                // must call handleActivityResult for the items to appear.
                                builder.forResult(requestCode);
                            } else {
                                // Opens the camera for images only, with the same slot limit and
                                // crop settings as the gallery but no video length or minimum
                                // selection.
                                PictureSelectionModel builder = PictureSelector
                                        .create(activity)
                                        .openCamera(PictureMimeType.ofImage());
                                builder.imageEngine(PictureStyleConfig.getDefaultStyle());// 全局媒体样式
                                builder.maxSelectNum(maxCount - items.size());// 最大图片选择数量
                                builder.imageSpanCount(4);// // 设置相册图片列表几列显示
                                builder.selectionMode(mode);// PictureConfig.MULTIPLE OR SINGLE
                                builder.isAndroidQTransform(true);
                                builder.isPreviewImage(true);// 是否启动预览功能
                                builder.isEnableCrop(crop);// 是否裁剪
                                builder.isCamera(true);// 是否显示拍照按钮
                                builder.withAspectRatio(aspectX, aspectY);// 裁剪宽高比，设置如果大于1比1，expand_outer_cropmode='true'有效
                                builder.isEnablePreviewAudio(false);// 是否可播放音频
                                builder.minimumCompressSize(100);// 设置录制视频最大时长秒
                                builder.isOriginalImageControl(true);// 是否压缩
                                builder.isAndroidQTransform(true);
                                builder.forResult(requestCode);
                            }
                        }
                    }
                } else {
                    // The preview gets every selected path in order and opens at the tapped
                    // photo's index.
                    List<ImageInfo> previewItems = new ArrayList<>();
                    for (PhotoItem photoItem : items) {
                        ImageInfo previewItem = new ImageInfo();
                        previewItem.setPath(photoItem.localPath);
                        previewItems.add(previewItem);
                    }
                    Navigator.toImagePreviewActivity(context, previewItems, position);
                }
            }
        });
    }

    /**
     * Takes effect on the next tap of the add cell; false switches to the gallery.
     */
    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    /**
     * Also tells the adapter whether delete icons are allowed, so items can be removed only while
     * clicks are enabled.
     */
    public void setClickEnable(boolean clickEnable) {
        this.clickEnabled = clickEnable;
        adapter.setDeletable(clickEnable);
        adapter.notifyDataSetChanged();
    }

    /**
     * Pass null to fall back to the built-in picker.
     */
    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set this before the picker opens, because forResult and the result check both read it.
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Appends to the current selection rather than replacing it; an empty list changes nothing,
     * and a null list throws on size().
     */
    public void setSelectList(List<PhotoItem> list) {
        if (list.size() > 0) {
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wraps each path string in a PhotoItem and appends it; an empty list changes nothing.
     */
    public void setStringList(List<String> list) {
        if (list.size() > 0) {
            for (String photoItem : list) {
                items.add(new PhotoItem(photoItem));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one path and redraws the grid.
     */
    public void setStringUrl(String string) {
        items.add(new PhotoItem(string));
        adapter.notifyDataSetChanged();
    }

    /**
     * Implemented by hosts that want to handle the add cell themselves.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick();
    }
}
