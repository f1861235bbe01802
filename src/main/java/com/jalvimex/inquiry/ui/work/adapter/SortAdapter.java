/*
 * ListView adapter for SortModel rows grouped by first letter. getView shows the catalog letter
 * only on the first row of each letter group, which it finds through the SectionIndexer methods.
 * It caches the two text views in a ViewHolder stored as the view's tag. updateListView swaps in a
 * new list and redraws.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.SortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	public List<SortModel> list = null;
	public Context mContext;

	public SortAdapter(Context mContext, List<SortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		final SortModel mContent = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_sort, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// The section is the character code of the first sort letter, and the header shows only on
		// the first row with that letter; letters A, A, B show headers on rows 0 and 2.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getSortLetters());
		} else {
			viewHolder.tvLetter.setVisibility(View.GONE);
		}
		viewHolder.tvTitle.setText(this.list.get(position).getName());

		return view;

	}

	public static final class ViewHolder {
		public TextView tvLetter;
		public TextView tvTitle;
	}

	public void updateListView(List<SortModel> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public int getSectionForPosition(int position) {
		// sortLetters must be non-empty here, since charAt(0) throws on an empty string.
		return list.get(position).getSortLetters().charAt(0);
	}

	public int getPositionForSection(int section) {
		// Linear scan for the first row whose uppercased first letter equals the section code; it
		// returns -1 when no row matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}
