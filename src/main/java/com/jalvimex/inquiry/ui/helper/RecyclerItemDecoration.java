/*
 * Sets horizontal gaps for rows of itemNum items: outer edges get itemSpaceLeft and inner edges
 * get a fifth of itemSpaceCenter.
 */
package com.jalvimex.inquiry.ui.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpaceLeft;
    public int itemSpaceCenter;
    public int itemNum;

    public RecyclerItemDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int linePosition = parent.getChildAdapterPosition(view);
        if(parent.getChildCount() > 0){
            // With itemNum 3, itemSpaceLeft 30 and itemSpaceCenter 20, positions 0 and 3 get left
            // 30 and right 4, position 1 gets 4 and 4, and position 2 gets 4 and 30. An itemNum of
            // zero throws ArithmeticException, and with 1 every item takes this first branch.
            if(linePosition % itemNum == 0){
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter/5;
            }else if(linePosition % itemNum == itemNum-1){
                outRect.left = itemSpaceCenter/5;
                outRect.right = itemSpaceLeft;
            }else {
                outRect.left = itemSpaceCenter/5;
                outRect.right = itemSpaceCenter/5;
            }
        }
    }
}
