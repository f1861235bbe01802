/*
 * Base for BaseQuickAdapter lists that use one item layout; subclasses bind each item to a
 * BaseViewHolder.
 */
package app.ui.common.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 列表适配器基类
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The adapter is created without initial data; addNewData fills it later.
     */
    public BaseAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /**
     * 替换为新数据；null 清空列表
     */
    public void addNewData(List<T> list) {
        setList(list);
    }
}
